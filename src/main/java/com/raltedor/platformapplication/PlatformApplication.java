/*
 * Builds the Dagger graph from this application, then wraps the injected OrderViewBindingAdapters
 * in the data-binding default component that every binding uses.
 */
package com.raltedor.platformapplication;

import androidx.databinding.DataBindingUtil;

import com.raltedor.platformapplication.bindings.AppDataBindingComponent;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.di.DaggerAppComponent;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * The app: builds the object graph and makes the graph's binding adapters every binding's
 * default component.
 */
public class PlatformApplication extends DaggerApplication {
    @Inject
    OrderViewBindingAdapters bindingAdapters;

    @Override
    protected AndroidInjector<PlatformApplication> applicationInjector() {
        return DaggerAppComponent.factory().create(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // DaggerApplication injects bindingAdapters during super.onCreate(), so this line must
        // come after it or the component would hold null.
        DataBindingUtil.setDefaultComponent(new AppDataBindingComponent(bindingAdapters));
    }
}
