/*
 * Drives MainActivity under Robolectric through several starts to check how it asks for the
 * notification permission. It asks directly when no rationale is due, shows an explaining dialog
 * whose positive button asks when one is due, does neither once that dialog was declined, and
 * creates the channels when a grant arrives. start sets the package manager's rationale flag
 * before each activity is built. shownDialog compares the latest dialog with the one seen before a
 * start, so a dialog left over from an earlier start is not counted. Earlier activities stay
 * alive, so the first one's request can still be answered at the end.
 */
package com.zallario.fapi.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.zallario.fapi.AppConfig;
import com.zallario.fapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads flags from the same application that the activities write, so it sees what they
     * stored.
     */
    private final AppConfig appConfig = new AppConfig(app);

    /**
     * The rationale flag must be set before setup, because the activity chooses between asking and
     * explaining while it is being created; idling the main looper then runs posted work such as
     * showing the dialog.
     */
    private ActivityController<MainActivity> start(boolean rationale) {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, rationale);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    /**
     * Returns null when no dialog appeared after before, or when the new one is not showing; any
     * new dialog is cast to MaterialDialog.
     */
    private static MaterialDialog shownDialog(Dialog before) {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != before && latest != null && latest.isShowing() ? (MaterialDialog) latest : null;
    }

    /**
     * Lists each channel as its id, a space and its importance, sorted so the assertion does not
     * depend on the order the channels were created in.
     */
    private List<String> channels() {
        List<String> ids = new ArrayList<>();
        for (Object channel : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannels()) {
            ids.add(((NotificationChannel) channel).getId() + " " + ((NotificationChannel) channel).getImportance());
        }
        ids.sort(null);
        return ids;
    }

    @Test
    public void askedFirstThenExplainedAfterADenialUntilTheUserDeclinesAndGrantedCreatesTheChannels() {
        // first start: asked directly
        MainActivity first = start(false).get();
        // Kept so that its request code can answer this first activity's request at the end.
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        assertTrue(channels().isEmpty());

        // after a denial: the dialog explains first, its OK asks
        Dialog before = ShadowDialog.getLatestDialog();
        MainActivity second = start(true).get();
        MaterialDialog dialog = shownDialog(before);
        assertEquals(app.getString(R.string.NotificationsDialogMessage),
                ((TextView) dialog.getView().getContentLayout().findViewById(com.afollestad.materialdialogs.R.id.md_text_message)).getText().toString());
        // The explaining dialog comes first: no request has been made until its positive button is
        // tapped.
        assertNull(shadowOf(second).getLastRequestedPermission());
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(second).getLastRequestedPermission().requestedPermissions[0]);

        // declined: remembered, no dialog and no request on the next start
        before = ShadowDialog.getLatestDialog();
        // The third start shows the dialog again; its negative button is the decline that must be
        // remembered.
        start(true);
        dialog = shownDialog(before);
        DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).performClick();
        assertTrue(appConfig.getUserDeniedPushDialog());
        before = ShadowDialog.getLatestDialog();
        MainActivity fourth = start(true).get();
        assertNull(shownDialog(before));
        assertNull(shadowOf(fourth).getLastRequestedPermission());

        // granted from the first request: the channels are created and the flags reset
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The shadow grant is set first, so any permission check made inside this callback sees it
        // as granted.
        first.onRequestPermissionsResult(request.requestCode, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Sorted strings of id and importance, e.g. "other 3" falls between "goal 4" and "start
        // 4".
        assertEquals(List.of("finish 4", "goal 4", "other 3", "start 4"), channels());
        assertTrue(appConfig.isNotificationPermissionGranted());
        assertFalse(appConfig.getUserDeniedPushDialog());
    }
}
