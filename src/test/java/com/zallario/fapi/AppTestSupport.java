/*
 * Shared helpers for Robolectric tests that run the whole app. Every wait goes through the
 * package-private waitFor, which alternates looper time with wall-clock sleeps so that background
 * sync threads can progress; the public forms fix its timeout at 30 s and choose its stop test.
 * The view helpers walk a tree depth first and read only what is visible, while matchListRows
 * reads a list's rows through their data bindings. Utc is a JUnit rule and Analytics a Robolectric
 * shadow; neither depends on the rest.
 */
package com.zallario.fapi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallario.fapi.databinding.ItemDayBinding;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.databinding.ItemMiniTitleBinding;
import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.ui.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * For tests that run the app: waiting on the main looper, starting MainActivity, a copy of the
 * sample data, the texts, rows and fragments a screen shows, the app's database, UTC as the time
 * zone, and the Firebase Analytics events the app logs (a shadow; use with @Config(shadows =
 * AppTestSupport.Analytics.class, instrumentedPackages = "com.google.firebase.analytics")).
 */
public final class AppTestSupport {
    /**
     * No instances; everything here is static.
     */
    private AppTestSupport() {
    }

    /** Runs the main looper until value gives non-null and not false (30 s at most); its last value. */
    public static <T> T waitFor(Supplier<T> value) {
        // Stops on any non-null value except Boolean.FALSE. A Boolean supplier therefore stops at
        // true, and any other supplier at its first non-null result; e.g. a query giving null
        // twice and then a row stops on the third round.
        return waitFor(Duration.ofSeconds(30), value, last -> last != null && !Boolean.FALSE.equals(last));
    }

    /** Runs the main looper until value gives expected (30 s at most); its last value. */
    public static <T> T waitFor(Supplier<T> value, T expected) {
        // Uses expected.equals, so expected must be non-null or the method reference throws at
        // once. The value returned may still differ from expected when the 30 s run out.
        return waitFor(Duration.ofSeconds(30), value, expected::equals);
    }

    /** Runs the main looper until done, failing after 30 s; then 500 ms more. */
    public static void waitUntil(BooleanSupplier done) {
        // done::getAsBoolean boxes each result, so the one-argument waitFor stops on true and
        // returns false on timeout, which fails this assertion.
        assertTrue("timed out", waitFor(done::getAsBoolean));
        // The extra 500 ms of looper time lets work posted in reaction to the condition run before
        // the caller reads the screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Runs the main looper 200 ms at a time, with 100 ms of the wall clock (which the sync uses)
     * between, until value's last value is done or the time is up; that value.
     */
    static <T> T waitFor(Duration most, Supplier<T> value, Predicate<T> done) {
        // Stays null when the deadline has passed before the first round, e.g. with a zero
        // Duration, and is then returned as null.
        T last = null;
        try {
            // The deadline is on the wall clock, while each round advances the looper's own clock
            // by 200 ms. A round takes at least 100 ms of real time because of the sleep, so 30 s
            // allows at most about 300 rounds, up to 60 s of looper time.
            for (long end = System.currentTimeMillis() + most.toMillis(); System.currentTimeMillis() < end; Thread.sleep(100)) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
                // The value is read after idling, so it reflects what the looper just ran. On
                // break the loop's update step, the sleep, is skipped.
                if (done.test(last = value.get())) break;
            }
        } catch (InterruptedException e) {
            // An interrupt fails the caller with the interrupt as the cause instead of returning a
            // partial value.
            throw new AssertionError(e);
        }
        return last;
    }

    /** MainActivity as the device starts it, once the sync has given it its tabs. */
    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitUntil fails the test if the tab value is still null after 30 s; otherwise it idles
        // 500 ms more before the activity is returned.
        waitUntil(() -> activity.getConfigViewModel().getNavigationTabValue() != null);
        return activity;
    }

    /**
     * A list looks up its push group when it loads, and on a first start the push groups are
     * synced after the fixtures: once they are, the app is started again (in the same process).
     */
    public static MainActivity reopenAfterSync(ActivityController<MainActivity> first) {
        // A second connection to the file the app itself uses. Main-thread queries are allowed
        // because waitFor calls the supplier on the test thread, and the connection is closed in
        // finally so it does not stay open while the app starts again.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database.db").allowMainThreadQueries().build();
        try {
            // Polls until getPushGroup(20, List.of(3)) finds a row. The result is not asserted, so
            // after 30 s the restart goes ahead anyway.
            waitFor(() -> db.getPushGroupDao().getPushGroup(20, List.of(3)) != null);
        } finally {
            db.close();
        }
        // The first activity is taken through pause, stop and destroy before the second is built,
        // so the new one starts in the same process with the database already filled.
        first.pause().stop().destroy();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The app's database, built as AppModule.provideDb builds it. */
    public static AppDatabase database() {
        // Room chains these migrations to bring an older file up one version at a time, and a gap
        // in the chain makes opening fail. Unlike reopenAfterSync's builder, this one keeps
        // main-thread queries forbidden, so callers query from another thread.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database.db")
                .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4,
                        AppDatabase.MIGRATION_4_5, AppDatabase.MIGRATION_5_6, AppDatabase.MIGRATION_6_7,
                        AppDatabase.MIGRATION_7_8, AppDatabase.MIGRATION_8_9, AppDatabase.MIGRATION_9_10,
                        AppDatabase.MIGRATION_10_11, AppDatabase.MIGRATION_11_12)
                .build();
    }

    /** A copy of stubs/data in dir, for a test to change before its server serves it; dir. */
    public static Path copyOfSampleData(Path dir) throws IOException {
        // A relative path, resolved against the working directory, like every other stubs path
        // here.
        Path from = Path.of("stubs/data");
        // Files.walk lists a directory before its contents, so each folder is created before its
        // files are copied into it. try-with-resources closes the stream.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Relativizing and then resolving by string keeps the tree shape even when dir is
                // on a different file system from stubs/data.
                Path to = dir.resolve(from.relativize(file).toString());
                // A file already present at a target makes Files.copy throw, so dir should hold
                // none of the sample's file names.
                if (Files.isDirectory(file)) Files.createDirectories(to);
                else Files.copy(file, to);
            }
        }
        return dir;
    }

    /** The activity's fragment of tag, or null. */
    public static Fragment fragment(MainActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The texts shown in view and below it, in layout order, joined by spaces. A score (a
     * TextSwitcher) is left out: Robolectric's ViewAnimator shadow does not follow which of its
     * two texts shows.
     */
    public static String text(View view) {
        List<String> texts = new ArrayList<>();
        // Texts are joined in the order collect meets them; e.g. a row showing "Reds" then "Blues"
        // gives "Reds Blues".
        collect(view, texts);
        return String.join(" ", texts);
    }

    /** text() of each child: the rows of a list. */
    public static List<String> rows(View list) {
        List<String> rows = new ArrayList<>();
        // Only the attached children are read, which in a RecyclerView are the rows laid out on
        // screen, not every item of the adapter.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) rows.add(text(((ViewGroup) list).getChildAt(i)));
        return rows;
    }

    private static void collect(View view, List<String> texts) {
        // Unlike isShown, this checks only the view's own visibility, so the caller should start
        // from a shown view. An INVISIBLE or GONE view, or a TextSwitcher, ends its branch.
        if (view.getVisibility() != View.VISIBLE || view instanceof TextSwitcher) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * The rows a match list fragment shows: headers by their text, matches as teams, score, status,
     * time, venue and alarm.
     */
    public static List<String> matchListRows(Fragment fragment) {
        List<String> rows = new ArrayList<>();
        // A missing fragment, or one without a view yet, gives an empty list instead of failing.
        if (fragment == null || fragment.getView() == null) return rows;
        // The fragment's layout must contain data_list; each attached child is then one row on
        // screen.
        RecyclerView list = fragment.getView().findViewById(R.id.data_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are told apart by their binding class. A child with no binding, or with a
            // binding of another class, adds nothing.
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ItemDayBinding) {
                rows.add(((ItemDayBinding) binding).dayName.getText().toString());
            } else if (binding instanceof ItemMiniTitleBinding) {
                rows.add(((ItemMiniTitleBinding) binding).titleView.getText().toString());
            } else if (binding instanceof ItemMatchBinding) {
                ItemMatchBinding match = (ItemMatchBinding) binding;
                // Robolectric's drawable shadow reports the resource a drawable was created from,
                // which is how on and off are told apart. A shown alarm with no drawable gives 0
                // and so reads as "alarm off".
                int icon = match.pushAlarm.getDrawable() == null ? 0 : shadowOf(match.pushAlarm.getDrawable()).getCreatedFromResId();
                String alarm = match.pushAlarm.getVisibility() != View.VISIBLE ? "" : icon == R.drawable.ic_alarm_on ? "alarm on" : "alarm off";
                // Empty parts leave runs of spaces that are collapsed and trimmed; e.g. "Reds",
                // "2:1", "Blues", "", "18:00", "", "" become "Reds 2:1 Blues 18:00".
                rows.add(String.join(" ", match.localCommand.getText(), score(match.localScore) + ":" + score(match.visitorScore),
                        match.visitorCommand.getText(), match.statusText.getText(), match.time.getText(), match.venue.getText(), alarm)
                        .replaceAll(" +", " ").trim());
            }
        }
        return rows;
    }

    private static CharSequence score(TextSwitcher score) {
        // Reads the switcher's current child, which text() leaves out. The cast holds because a
        // TextSwitcher only accepts TextView children.
        return ((TextView) score.getCurrentView()).getText();
    }

    /** The first shown match row of a list under view, or null. */
    public static View matchRow(View view) {
        // Depth first: the first RecyclerView met is searched only among its own attached children
        // for an ItemMatchBinding row. If it has none, that branch gives null and the search goes
        // on with the next sibling.
        if (!view.isShown()) return null;
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View row = ((RecyclerView) view).getChildAt(i);
                if (DataBindingUtil.getBinding(row) instanceof ItemMatchBinding) return row;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = matchRow(((ViewGroup) view).getChildAt(i));
                if (row != null) return row;
            }
        }
        return null;
    }

    /** Runs each test with UTC as the default time zone, the sample's times as the server gives them. */
    public static final class Utc extends ExternalResource {
        /**
         * Holds the zone in force before the test, so after can restore it for later tests.
         */
        private TimeZone timeZone;

        @Override
        protected void before() {
            timeZone = TimeZone.getDefault();
            // Changes the default zone for every thread of the JVM, including the app's background
            // threads, for the length of the test.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        }

        @Override
        protected void after() {
            TimeZone.setDefault(timeZone);
        }
    }

    @Implements(FirebaseAnalytics.class)
    public static class Analytics {
        /** "name" or "name match_id" of each event, in order. */
        public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        public void logEvent(String name, Bundle params) {
            // Only match_id is kept from the params, read as an int; e.g. event "select" with
            // match_id 100 gives "select 100". A match_id stored under another type reads as 0.
            events.add(params != null && params.containsKey("match_id") ? name + " " + params.getInt("match_id") : name);
        }
    }
}
