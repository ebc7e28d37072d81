/*
 * Feeds Firebase data messages to PushReceiver and checks what they leave behind: notifications in
 * the shadowed NotificationManager, the intents on those notifications, and the events the
 * Analytics shadow records in the static Analytics.events list. receive builds each message,
 * delivers it to a new service instance and idles the main looper, so every assertion after it
 * sees finished work. The notification fields belong to each test instance, but Analytics.events
 * is static, so it is emptied before every test and the exact-list assertions only see that test's
 * events. Tests that open MainActivity run inside a DataServerProcess so that match data can load.
 */
package com.zallario.fapi.push;

import static android.os.Looper.getMainLooper;
import static com.zallario.fapi.AppTestSupport.fragment;
import static com.zallario.fapi.AppTestSupport.matchRow;
import static com.zallario.fapi.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.RemoteMessage;
import com.zallario.fapi.AppTestSupport.Analytics;
import com.zallario.fapi.Config;
import com.zallario.fapi.DataServerProcess;
import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.ShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = Analytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * The shadow exposes what was posted, looked up by notification id (the push's mid, or 99 for
     * ads) and counted with size.
     */
    private final ShadowNotificationManager notifications = shadowOf(manager);

    @Before
    public void clearEvents() {
        Analytics.events.clear();
    }

    /** Firebase's delivery of a data message: type pt, payload p (JSON goes as base64 of gzip, other text as is). */
    private static void receive(String type, String json) throws Exception {
        // The text is always gzipped, but the gzip is sent only when the text starts with "{";
        // "not a payload" goes out as plain text, which the receiver cannot decode.
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        String payload = json.startsWith("{") ? Base64.encodeToString(gz.toByteArray(), Base64.DEFAULT) : json;
        // A fresh service handles each message, so nothing held in a receiver instance carries
        // over; stored preferences such as SENT_CONFIG do.
        PushReceiver receiver = Robolectric.buildService(PushReceiver.class).create().get();
        receiver.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("pt", type).addData("p", payload).build());
        // Runs what the receiver posted to the main looper, so the notification and the events
        // exist before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aGoalPushPostsItsNotificationWhoseShareSendsTheTextAndWhoseOpeningShowsTheMatch() throws Exception {
        try (DataServerProcess ignored = new DataServerProcess()) {
            ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
            // Waits until the list shows a match row, so the server data is loaded before the push
            // arrives.
            waitFor(() -> matchRow(running.get().findViewById(R.id.fragmentContainer)));

            // Type "3" carries tk and no t, yet the title becomes "Goal!"; the notification id is
            // the mid, 2007.
            receive("3", "{\"tk\":\"GOAL\",\"m\":\"TSV Waldheim 1:0 Südhügel United\",\"tid\":1,\"mid\":2007,\"mw\":2}");
            Notification goal = notifications.getNotification(2007);
            assertEquals("Goal!", goal.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("TSV Waldheim 1:0 Südhügel United", goal.extras.getString(Notification.EXTRA_TEXT));
            assertEquals(PushChannel.GOAL.getId(), goal.getChannelId());
            assertEquals(R.drawable.ic_push_ball, goal.getSmallIcon().getResId());
            assertEquals(app.getString(R.string.SHARE), goal.actions[0].title.toString());
            // Both receipt events carry the mid, in this order.
            assertEquals(List.of("push_receive 2007", "push_data_receive 2007"), Analytics.events);

            // share: the chooser gets the text, ShareActivity finishes
            Intent share = shadowOf(goal.actions[0].actionIntent).getSavedIntent();
            // The first action opens ShareActivity, which starts a chooser whose text is the
            // title, a newline and the message, and then finishes.
            assertEquals(new ComponentName(app, ShareActivity.class), share.getComponent());
            ShareActivity sharing = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
            Intent chooser = shadowOf(sharing).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("Goal!\nTSV Waldheim 1:0 Südhügel United", sent.getStringExtra(Intent.EXTRA_TEXT));
            assertTrue(sharing.isFinishing());

            // open: MainActivity shows match 2007 on tab 1, and its week 2 behind it
            Intent open = shadowOf(goal.contentIntent).getSavedIntent();
            assertEquals(new ComponentName(app, MainActivity.class), open.getComponent());
            // The first activity is paused and stopped before a second one is built from the
            // content intent.
            running.pause().stop();
            MainActivity opened = Robolectric.buildActivity(MainActivity.class, open).setup().get();
            assertTrue(waitFor(() -> opened.getConfigViewModel().getCurrentStateValue() == Config.STATE_OPEN_MATCH));
            assertEquals(2007, opened.getConfigViewModel().getCurrentMatchValue());
            TextView home = waitFor(() -> fragment(opened, "openMatchFragment").getView().findViewById(R.id.localCommand));
            assertEquals("TSV Waldheim", home.getText().toString());
            // Tab 1 matches the payload's tid, and the week 2 checked after going back matches its
            // mw.
            assertEquals(1, opened.getConfigViewModel().getNavigationTabValue().tab.id);
            assertTrue(Analytics.events.contains("push_share 2007"));
            assertTrue(Analytics.events.contains("push_open 2007"));
            // Going back leaves the match and shows the match list behind it.
            opened.onBackPressed();
            ItemMatchBinding row = DataBindingUtil.getBinding(waitFor(() -> matchRow(opened.findViewById(R.id.fragmentContainer))));
            assertEquals(2, row.getMatch().getFixtureObject().week);
            // Config.fromPush's week returns to 0 once that list has been shown.
            assertTrue(waitFor(() -> Config.fromPush.getWeek() == 0));
        }
    }

    @Test
    public void pushesThatPostNothing() throws Exception {
        // a payload that cannot be decoded
        receive("3", "not a payload");
        // a topic push once the subscription was sent (before it, the same push is shown)
        String topic = "{\"t\":\"Kick-off\",\"m\":\"Nordstadt FC - FC Hafenberg\",\"tid\":1,\"mid\":2009,\"mw\":3,\"tp\":true}";
        // Before SENT_CONFIG is stored, this topic push (tp true) is shown, which gives one
        // notification.
        receive("1", topic);
        assertEquals(1, notifications.size());
        // Cleared so that the final count of 0 covers only the pushes after this point.
        manager.cancelAll();
        // With a subscription config stored, the same push logs push_data_topic_disable 2009 and
        // posts nothing.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("SENT_CONFIG", "{}").commit();
        receive("1", topic);
        // an ads push in another language, and one for an installed app
        receive("99", "{\"t\":\"Fan Radio\",\"m\":\"Listen live\",\"u\":\"com.example.app3\",\"l\":\"fr\"}");
        // Registering a launcher activity makes com.example.app3 count as installed, so its ad
        // push, now without a language, logs push_data_duplicate_receive and posts nothing.
        ComponentName installed = new ComponentName("com.example.app3", "com.example.app3.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installed);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installed, launcher);
        receive("99", "{\"t\":\"Fan Radio\",\"m\":\"Listen live\",\"u\":\"com.example.app3\",\"l\":\"\"}");

        assertEquals(0, notifications.size());
        // The undecodable payload logs push_data_receive without an id, and the French ad logs
        // push_data_blocked_lang_receive; the order follows the receive calls.
        assertEquals(List.of("push_data_receive", "push_receive 2009", "push_data_receive 2009",
                "push_data_topic_disable 2009", "push_data_blocked_lang_receive", "push_data_duplicate_receive"), Analytics.events);
    }

    @Test
    public void aDismissedNotificationLogsItsEventAndAnAdsPushOpensTheStorePageOrTheUrl() throws Exception {
        // A new token is stored in the default preferences under FCMToken.
        Robolectric.buildService(PushReceiver.class).create().get().onNewToken("token-1");
        assertEquals("token-1", PreferenceManager.getDefaultSharedPreferences(app).getString("FCMToken", ""));

        // Type "2" posts on the FINISH_MATCH channel under the mid, 2001.
        receive("2", "{\"t\":\"Full time\",\"m\":\"Nordstadt FC 2:1 SV Elbtal\",\"tid\":1,\"mid\":2001,\"mw\":1}");
        // Ad pushes (type "99") use id 99 and the OTHER channel, and img names the drawable used
        // as the small icon.
        receive("99", "{\"t\":\"Fan Radio\",\"m\":\"Listen live\",\"u\":\"com.example.app3\",\"l\":\"\",\"img\":\"ic_download\"}");
        assertEquals(PushChannel.FINISH_MATCH.getId(), notifications.getNotification(2001).getChannelId());
        Notification ads = notifications.getNotification(99);
        assertEquals(PushChannel.OTHER.getId(), ads.getChannelId());
        assertEquals(R.drawable.ic_download, ads.getSmallIcon().getResId());
        // Emptied so that only the delete and open events are compared.
        Analytics.events.clear();

        // The pending intents are fired directly, then the looper idles so their handlers run.
        notifications.getNotification(2001).deleteIntent.send();
        ads.deleteIntent.send();
        ads.contentIntent.send();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("push_delete 2001", "push_ads_delete", "push_ads_open"), Analytics.events);
        // When u is a package name, opening the ad goes to its store page with a referrer naming
        // this app, whose = and & are percent-encoded.
        assertEquals("market://details?id=com.example.app3&referrer=utm_source%3Dcom.zallario.fapi%26utm_medium%3Drate_url",
                shadowOf(app).getNextStartedActivity().getDataString());

        // When u is a web URL, opening the ad views that URL unchanged; this push replaces
        // notification 99.
        receive("99", "{\"t\":\"News\",\"m\":\"Read more\",\"u\":\"https://news.example/page\",\"l\":\"\"}");
        notifications.getNotification(99).contentIntent.send();
        shadowOf(getMainLooper()).idle();
        assertEquals("https://news.example/page", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
