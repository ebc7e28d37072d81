/*
 * Runs MainActivity against DataServerProcess and checks what the app stores from its exchanges
 * with the server's /api/. A push subscription is recorded in "SENT_CONFIG" only after the server
 * accepts it. The helper cycle fetches a task list, runs each task whose id is above
 * "HelperLastTask" once, and asks for nothing while the activity is paused. The app does this work
 * on its disk executor, so drainDiskThread waits behind the queued work before prefs are checked.
 * The tests and the app share the default SharedPreferences.
 */
package com.zallario.fapi.ui;

import static android.os.Looper.getMainLooper;
import static com.zallario.fapi.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zallario.fapi.DataServerProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * What the app sends to and takes from the server's /api/ (stubs/server/DataServer.java), as
 * MainActivity runs it: the push subscription and the helper cycle.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSubscriptionAndHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void aSubscriptionTheServerDoesNotTakeIsNotStoredAsSentAndTheNextResumeSendsIt() throws Exception {
        // A stored token gives the app a subscription to send.
        prefs.edit().putString("FCMToken", "device-2").apply();
        // no server yet: the send on resume fails
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // No server is running, so the send queued by the first resume has to fail; draining makes
        // sure it has finished before the check.
        drainDiskThread(main.get());
        assertFalse(prefs.contains("SENT_CONFIG"));
        try (DataServerProcess ignored = new DataServerProcess()) {
            // The next resume sends again, now to a running server.
            main.pause().resume();
            drainDiskThread(main.get());
            assertTrue(prefs.getString("SENT_CONFIG", "").startsWith("{\"token\":\"device-2\",\"app_id\":1,"));
        }
    }

    @Test
    public void theHelperCycleRunsEachServedTaskOnceSkipsUnknownActionsAndStopsWhilePaused() throws Exception {
        Path data = Files.createTempDirectory("data");
        Files.createDirectories(data.resolve("1/config"));
        Files.createDirectories(data.resolve("helper"));
        // the sample's updateHelperTime is 0 (no helper); this server asks for one every 3 s
        Files.writeString(data.resolve("1/config/app_config_1.json"), "[{\"name\":\"updateHelperTime\",\"value\":\"3000\"}]");
        Path tasks = data.resolve("helper/tasks_1.json");
        // Task 1 has an unknown action, task 2 resends the subscription, and task 3 sets a
        // developer option from a key and value given as a JSON string inside the JSON.
        String served = "{\"id\":1,\"action\":\"no_such_action\",\"sent_data\":\"{}\"},"
                + "{\"id\":2,\"action\":\"resend_subscription\",\"sent_data\":\"{}\"},"
                + "{\"id\":3,\"action\":\"dev_option\",\"sent_data\":\"{\\\"key\\\":\\\"DevOption_shirts1\\\",\\\"value\\\":true}\"}";
        Files.writeString(tasks, "[" + served + "]");
        // A stored value is needed first, so its removal by resend_subscription can be seen.
        prefs.edit().putString("SENT_CONFIG", "{}").apply();
        try (DataServerProcess ignored = new DataServerProcess("18080", data.toString())) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // HelperLastTask ends at 3, the highest id run, even though task 1's action was
            // unknown and was skipped.
            assertTrue(waitFor(() -> prefs.getInt("HelperLastTask", 0) == 3));
            assertTrue(prefs.getBoolean("DevOption_shirts1", false));
            assertFalse(prefs.contains("SENT_CONFIG"));

            // a task already run is not run again
            prefs.edit().putBoolean("DevOption_shirts1", false).apply();
            Files.writeString(tasks, "[" + served + ",{\"id\":4,\"action\":\"no_such_action\",\"sent_data\":\"{}\"}]");
            assertTrue(waitFor(() -> prefs.getInt("HelperLastTask", 0) == 4));
            assertFalse(prefs.getBoolean("DevOption_shirts1", false));

            // paused: no task is asked for; resumed: the cycle goes on
            main.pause();
            drainDiskThread(main.get());
            Files.writeString(tasks, "[{\"id\":5,\"action\":\"dev_option\",\"sent_data\":\"{\\\"key\\\":\\\"DevOption_shirts1\\\",\\\"value\\\":true}\"}]");
            // Twenty steps of 500 ms of looper time add up to 10 s, more than three helper
            // periods; the real sleeps let the server and background threads run too.
            for (int i = 0; i < 20; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(100);
            }
            drainDiskThread(main.get());
            // Still 4: task 5 was not fetched or run while paused.
            assertEquals(4, prefs.getInt("HelperLastTask", 0));
            main.resume();
            assertTrue(waitFor(() -> prefs.getInt("HelperLastTask", 0) == 5));
            assertTrue(prefs.getBoolean("DevOption_shirts1", false));
        }
    }

    // waits until what the app queued on its disk thread so far has run
    private static void drainDiskThread(MainActivity activity) throws InterruptedException {
        // The latch counts down only when the executor reaches it; the 30-second limit turns a
        // stall into a failed assertion instead of a hang.
        CountDownLatch done = new CountDownLatch(1);
        activity.appExecutors.diskIO().execute(done::countDown);
        assertTrue(done.await(30, TimeUnit.SECONDS));
    }
}
