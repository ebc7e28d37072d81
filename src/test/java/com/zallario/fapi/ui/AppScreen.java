package com.zallario.fapi.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * Drives the started app in tests: waits (bounded) while the main looper runs, and reads the texts
 * a screen shows.
 */
final class AppScreen {
    private AppScreen() {
    }

    /** MainActivity as the device starts it, once the sync has given it its tabs. */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.getConfigViewModel().getNavigationTabValue() != null);
        return activity;
    }

    /** Runs the main looper (and the wall clock the sync uses) until done, at most 30 s. */
    static void waitFor(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The texts shown in view and below it, in layout order, joined by spaces. A score (a
     * TextSwitcher) is left out: Robolectric's ViewAnimator shadow does not follow which of its
     * two texts shows.
     */
    static String text(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join(" ", texts);
    }

    /** text() of each child: the rows of a list. */
    static List<String> rows(View list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) rows.add(text(((ViewGroup) list).getChildAt(i)));
        return rows;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || view instanceof TextSwitcher) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** A copy of stubs/data in dir, for a test to change before its server serves it. */
    static Path copyOfSampleData(Path dir) throws IOException {
        Path from = Path.of("stubs/data");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = dir.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(to);
                else Files.copy(file, to);
            }
        }
        return dir.resolve("1");
    }
}
