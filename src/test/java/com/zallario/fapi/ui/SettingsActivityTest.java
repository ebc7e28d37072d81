/*
 * Walks through the settings screen opened from the drawer. MainActivity is built with a token and
 * syncs the push groups from DataServerProcess. The test follows the started intent into
 * SettingsActivity and waits for the preference tree to fill. It then checks the tree's layout,
 * that entries stay disabled until the permission is granted, and what team switches do to
 * Config.getAlarmStateForMatch and to the subscription the server stores. It ends with the
 * developer options behind ten taps on the version. Shared preferences link the steps: the
 * fragment writes switch states there, and Config and the "SENT_CONFIG" checks read them.
 */
package com.zallario.fapi.ui;

import static android.os.Looper.getMainLooper;
import static com.zallario.fapi.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogMultiChoiceExtKt;
import com.google.android.material.navigation.NavigationView;
import com.zallario.fapi.Config;
import com.zallario.fapi.DataServerProcess;
import com.zallario.fapi.R;
import com.zallario.fapi.ui.dialogs.DevSettingsEnum;
import com.zallario.fapi.ui.fragments.SettingsFragment;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.push.PushGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's settings, as a user goes through them, with the sample data synced from the
 * stand-in server (push groups 1 with teams 101-108, and 2 without a team selector).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void showsThePushGroupsAndTeamsSendsAChangedTeamAndOpensTheDeveloperOptions() throws Exception {
        try (DataServerProcess ignored = new DataServerProcess()) {
            // The server's stored subscription is fetched later by this token.
            prefs.edit().putString("FCMToken", "device-1").apply();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            NavigationView drawer = main.get().findViewById(R.id.nav_view);
            main.get().onNavigationItemSelected(drawer.getMenu().findItem(R.id.settings));
            // Robolectric records the intent instead of opening the activity, so the test builds
            // SettingsActivity from it.
            Intent intent = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
            ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
            SettingsFragment fragment = (SettingsFragment) settings.get().getSupportFragmentManager().findFragmentByTag("settingsFragment");
            // the groups and teams come in as the main screen syncs them
            assertTrue(waitFor(() -> fragment.findPreference("push_cmd_1_108") != null));
            main.pause().stop();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

            // a category per group, its switch and, for group 1, its teams by name
            List<String> screen = new ArrayList<>();
            PreferenceScreen root = fragment.getPreferenceScreen();
            // Every top-level entry is cast to a category; each category's title, followed by ":",
            // is listed before its children's titles.
            for (int i = 0; i < root.getPreferenceCount(); i++) {
                PreferenceCategory category = (PreferenceCategory) root.getPreference(i);
                screen.add(category.getTitle() + ":");
                for (int j = 0; j < category.getPreferenceCount(); j++) screen.add(category.getPreference(j).getTitle().toString());
            }
            assertEquals(List.of("Notifications:", "Match notifications", "Sound",
                    "Teams:", "League matches", "FC Hafenberg", "Lindenhof Sports Club", "Nordstadt FC", "Rheinau 05",
                    "Südhügel United", "SV Elbtal", "TSV Waldheim", "VfL Moorbach",
                    "Teams:", "Cup matches", "About:", "Version"), screen);
            assertTrue(fragment.findPreference("push_cmd_1_101").getIcon() != null);

            // on Android 13+, every entry is disabled until notifications are permitted
            for (String key : List.of("enable_notifications", "push_sound", "push_group_1", "push_cmd_1_101", "push_group_2")) {
                assertFalse(key, fragment.findPreference(key).isEnabled());
            }
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // After a pause and a resume with the grant in place, the team entries are enabled.
            settings.pause().resume();
            assertTrue(fragment.findPreference("push_cmd_1_101").isEnabled());

            // both teams of match 2009 switched off: its alarm goes off, and the server gets the teams
            Fixture match = new Fixture();
            match.id = 2009;
            match.local_command = 101;
            match.visitor_command = 103;
            PushGroup group = new PushGroup();
            group.id = 1;
            group.isOn = true;
            assertEquals(3, Config.getAlarmStateForMatch(app, match, group));
            fragment.findPreference("push_cmd_1_101").performClick();
            // A click turns the switch, which defaults to on, off in prefs.
            assertFalse(prefs.getBoolean("push_cmd_1_101", true));
            assertEquals(3, Config.getAlarmStateForMatch(app, match, group));
            fragment.findPreference("push_cmd_1_103").performClick();
            assertFalse(prefs.getBoolean("push_cmd_1_103", true));
            assertEquals(2, Config.getAlarmStateForMatch(app, match, group));
            // The team map in the sent subscription has 101 and 103 false, and 102 still true.
            assertTrue(waitFor(() -> prefs.getString("SENT_CONFIG", "").contains("\"teams\":{\"101\":false,\"102\":true,\"103\":false")));
            // What the server holds for app 1 and this token must equal the stored "SENT_CONFIG"
            // exactly.
            try (InputStream in = new URL("http://localhost:18080/api/subscription/1?token=device-1").openStream()) {
                assertEquals(prefs.getString("SENT_CONFIG", ""), new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }

            // ten taps on the version: the toast and the developer options, whose choice is stored
            Preference version = ((PreferenceCategory) fragment.findPreference("about")).getPreference(0);
            // Nine taps do not open the dialog yet; the tenth shows the toast and the dialog.
            for (int i = 0; i < 9; i++) version.performClick();
            assertNull(ShadowDialog.getLatestDialog());
            version.performClick();
            assertEquals("Developer options is enabled", ShadowToast.getTextOfLatestToast());
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Item 0 is the choice that the following assertions tie to SHIRTS1.
            DialogMultiChoiceExtKt.checkItems(dialog, new int[]{0});
            DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
            assertTrue(prefs.getBoolean(DevSettingsEnum.SHIRTS1.getSettingsKey(), false));
            // The stored choice can be read back through Config as well as from prefs.
            assertTrue(Config.getDevConfigValue(app, DevSettingsEnum.SHIRTS1));
        }
    }
}
