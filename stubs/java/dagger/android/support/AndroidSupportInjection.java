// Stand-in for dagger-android-support 2.23.2's AndroidSupportInjection: the served artifact is
// built on android.support fragments (it needs Jetifier, which no served tool provides), and this
// app uses androidx fragments.
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Injects an androidx fragment through the nearest HasSupportFragmentInjector: an enclosing
 * fragment, else the activity, else the application.
 */
public final class AndroidSupportInjection {
    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        findHasSupportFragmentInjector(fragment).supportFragmentInjector().inject(fragment);
    }

    /**
     * This stub looks only for HasSupportFragmentInjector; the library's search also accepts a
     * HasAndroidInjector at each step.
     */
    private static HasSupportFragmentInjector findHasSupportFragmentInjector(Fragment fragment) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
    }
}
