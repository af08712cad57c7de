/*
 * Supplies app-wide singletons to the root graph. Context resolves to the application, and the
 * order binding adapters, the update manager and analytics are each built once per component from
 * their dependencies.
 */
package com.raltedor.platformapplication.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.PlatformApplication;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.CartRepository;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.session.data.local.ImageLoader;
import com.raltedor.platformapplication.view.DialogHelper;

import analytics.sdk.core.api.tracker.Analytics;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * App-wide objects: the context, the binding helpers, the in-app update manager and analytics.
 */
@Module
public abstract class AppModule {

    /**
     * Any Context request in this component gets the PlatformApplication instance, so
     * appUpdateManager is built with the application and not with an activity.
     */
    @Binds
    abstract Context context(PlatformApplication application);

    @Provides
    @Singleton
    static OrderViewBindingAdapters bindingAdapters(ImageLoader session, Config config, DialogHelper dialogHelper, CartRepository visibilityHelper) {
        // Singleton, so every injection of OrderViewBindingAdapters in this graph shares one
        // instance built from these four dependencies.
        return new OrderViewBindingAdapters(session, config, dialogHelper, visibilityHelper);
    }

    // Play's update manager, or its fake where no Play Store can be had (config_fake_app_update).
    @Provides
    @Singleton
    static AppUpdateManager appUpdateManager(Context context) {
        // The resource is read once, on the first request, because the result is held as a
        // singleton.
        return context.getResources().getBoolean(R.bool.config_fake_app_update)
                ? new FakeAppUpdateManager(context) : AppUpdateManagerFactory.create(context);
    }

    @Provides
    @Singleton
    static Analytics analytics() {
        return new Analytics();
    }
}
