package com.zallario.fapi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallario.fapi.databinding.ItemMatchBinding;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * For tests that run the app: waiting on the main looper, the shown match rows, and the Firebase
 * Analytics events the app logs (a shadow; use with @Config(shadows = AppTestSupport.Analytics.class,
 * instrumentedPackages = "com.google.firebase.analytics")).
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Runs the main looper until value gives non-null and not false (30 s at most); its last value. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T last = null;
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            last = value.get();
            if (last != null && !Boolean.FALSE.equals(last)) break;
        }
        return last;
    }

    /** The first shown match row of a list under view, or null. */
    public static View matchRow(View view) {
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

    @Implements(FirebaseAnalytics.class)
    public static class Analytics {
        /** "name" or "name match_id" of each event, in order. */
        public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        public void logEvent(String name, Bundle params) {
            events.add(params != null && params.containsKey("match_id") ? name + " " + params.getInt("match_id") : name);
        }
    }
}
