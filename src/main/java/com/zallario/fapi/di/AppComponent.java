/*
 * Declares the singleton Dagger graph. The application instance is bound through the builder, and
 * inject fills the application's injected members after build.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.AndroidApplication;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * The application graph. AndroidInjectionModule declares the injector maps (in dagger-android
 * 2.23 the support module only includes it).
 */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        MainActivityModule.class
})
public interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * Binds the given AndroidApplication into the graph, so modules can depend on it without
         * constructing it.
         */
        @BindsInstance
        Builder application(AndroidApplication application);

        AppComponent build();
    }

    void inject(AndroidApplication App);
}
