// Stand-in for dagger-android-support 2.23.2's HasSupportFragmentInjector: the served artifact is
// built on android.support fragments (it needs Jetifier, which no served tool provides), and this
// app uses androidx fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * A type that supplies the injector for the fragments it hosts.
 */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
