package com.raltedor.platformapplication.fashioncheckout;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.view.DialogHelper;

import dagger.MembersInjector;

/**
 * Same field assignment for CheckoutFragment; viewModelFactory and config must be set before
 * onViewCreated, which uses both immediately.
 */
public final class CheckoutFragmentMembersInjector implements
        MembersInjector<CheckoutFragment> {
    public static void injectDialogHelper(CheckoutFragment instance,
            DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectConfig(CheckoutFragment instance, Config config) {
        instance.config = config;
    }

    public static void injectViewModelFactory(CheckoutFragment instance,
            ViewModelProvider viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
