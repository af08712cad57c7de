/*
 * Writes CheckoutFragment's injected fields from dependencies given to the constructor.
 * injectMembers first runs the base DaggerFragment step with the Android injector, then sets
 * dialog helper, config and view model provider. The static helpers do each assignment alone and
 * can also be called one at a time.
 */
package com.raltedor.platformapplication.fashioncheckout;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.di.ViewModelFactory;
import com.raltedor.platformapplication.view.DialogHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Inject;

/**
 * Same field assignment for CheckoutFragment; viewModelProvider and config must be set before
 * onViewCreated, which uses both immediately.
 */
public final class CheckoutFragmentMembersInjector implements
        MembersInjector<CheckoutFragment> {
    /**
     * Kept only to pass on to the base fragment's injector.
     */
    private final DispatchingAndroidInjector<Object> androidInjector;
    private final DialogHelper dialogHelper;
    private final Config config;
    private final ViewModelFactory viewModelFactory;

    @Inject
    public CheckoutFragmentMembersInjector(DispatchingAndroidInjector<Object> androidInjector, DialogHelper dialogHelper, Config config, ViewModelFactory viewModelFactory) {
        this.androidInjector = androidInjector;
        this.dialogHelper = dialogHelper;
        this.config = config;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(CheckoutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector);
        injectDialogHelper(instance, dialogHelper);
        injectConfig(instance, config);
        // A new provider is built on each injection with the fragment as owner, so its view models
        // sit in the fragment's own store and come from the shared factory.
        injectViewModelProvider(instance, new ViewModelProvider(instance, viewModelFactory));
    }

    public static void injectDialogHelper(CheckoutFragment instance,
            DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectConfig(CheckoutFragment instance, Config config) {
        instance.config = config;
    }

    public static void injectViewModelProvider(CheckoutFragment instance,
            ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
