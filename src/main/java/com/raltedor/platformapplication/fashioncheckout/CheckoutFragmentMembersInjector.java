package com.raltedor.platformapplication.fashioncheckout;

import androidx.lifecycle.e0;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.view.DialogHelper;

import f.a;

/**
 * Same field assignment for CheckoutFragment; viewModelFactory and config must be set before
 * onViewCreated, which uses both immediately.
 */
public final class CheckoutFragmentMembersInjector implements
        a<CheckoutFragment> {
    public static void injectDialogHelper(CheckoutFragment instance,
            DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectConfig(CheckoutFragment instance, Config config) {
        instance.config = config;
    }

    public static void injectViewModelFactory(CheckoutFragment instance,
            e0 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
