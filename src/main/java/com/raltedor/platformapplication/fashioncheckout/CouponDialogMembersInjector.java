/*
 * Applies the same field injection to CouponDialogFragment. The constructor stores dialog helper,
 * config and view model factory, and injectMembers writes them into the dialog's fields. No
 * Android injector step runs here.
 */
package com.raltedor.platformapplication.fashioncheckout;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.di.ViewModelFactory;
import com.raltedor.platformapplication.view.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Inject;

public final class CouponDialogMembersInjector implements
        MembersInjector<CouponDialogFragment> {
    private final DialogHelper dialogHelper;
    private final Config config;
    private final ViewModelFactory viewModelFactory;

    @Inject
    public CouponDialogMembersInjector(DialogHelper dialogHelper, Config config, ViewModelFactory viewModelFactory) {
        this.dialogHelper = dialogHelper;
        this.config = config;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(CouponDialogFragment instance) {
        injectDialogHelper(instance, dialogHelper);
        injectConfig(instance, config);
        // The provider is owned by the dialog fragment, so view models it creates are kept in the
        // dialog's store, not in the checkout fragment's.
        injectViewModelProvider(instance, new ViewModelProvider(instance, viewModelFactory));
    }

    public static void injectDialogHelper(CouponDialogFragment instance,
            DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectConfig(CouponDialogFragment instance, Config config) {
        instance.config = config;
    }

    public static void injectViewModelProvider(CouponDialogFragment instance,
            ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
