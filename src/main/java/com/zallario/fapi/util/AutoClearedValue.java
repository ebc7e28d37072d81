/*
 * Ties a value to a fragment's view lifetime through a lifecycle callback registered on the
 * fragment's parent FragmentManager.
 */
package com.zallario.fapi.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Holds a value (a binding, an adapter) for as long as the fragment's view lives: once the view
 * is destroyed get() returns null, so delayed work can tell that the view is gone.
 */
public class AutoClearedValue<T> {
    private T value;

    public AutoClearedValue(Fragment fragment, T value) {
        // The fragment must already belong to a manager when this is built, because
        // getParentFragmentManager throws otherwise.
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        // The manager reports every fragment it holds, so the identity check picks
                        // out this one. After unregistering, the value stays null even if the
                        // fragment later creates a new view.
                        if (f == fragment) {
                            AutoClearedValue.this.value = null;
                            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                        }
                    }
                }, false);
        this.value = value;
    }

    public T get() {
        return value;
    }
}
