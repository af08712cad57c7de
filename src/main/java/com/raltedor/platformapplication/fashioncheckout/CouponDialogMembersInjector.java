package com.raltedor.platformapplication.fashioncheckout;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.view.DialogHelper;

import dagger.MembersInjector;

/**
 * Assigns each dependency straight into CouponDialogFragment's package-visible fields; a field
 * stays unset until its own method runs.
 */
public final class CouponDialogMembersInjector implements
        MembersInjector<CouponDialogFragment> {
    public static void injectDialogHelper(CouponDialogFragment instance,
            DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectConfig(CouponDialogFragment instance, Config config) {
        instance.config = config;
    }

    public static void injectViewModelFactory(CouponDialogFragment instance,
            ViewModelProvider viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
