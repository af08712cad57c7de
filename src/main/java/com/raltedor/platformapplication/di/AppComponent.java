/*
 * Singleton root component that injects PlatformApplication from four modules.
 */
package com.raltedor.platformapplication.di;

import com.raltedor.platformapplication.PlatformApplication;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The app's object graph, held by PlatformApplication.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, PageModule.class, ViewModelModule.class})
public interface AppComponent extends AndroidInjector<PlatformApplication> {

    // Dagger generates this factory. Its create takes the PlatformApplication instance and binds
    // it into the graph, which AppModule's Context binding relies on.
    @Component.Factory
    interface Factory extends AndroidInjector.Factory<PlatformApplication> {
    }
}
