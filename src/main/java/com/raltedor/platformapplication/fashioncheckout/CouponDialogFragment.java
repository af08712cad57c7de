package com.raltedor.platformapplication.fashioncheckout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.view.DialogHelper;

import dagger.android.support.DaggerDialogFragment;

/**
 * The coupons a checkout can apply, injected through CouponDialogMembersInjector.
 */
public class CouponDialogFragment extends DaggerDialogFragment {
    DialogHelper dialogHelper;
    Config config;
    ViewModelProvider viewModelFactory;
    private CheckoutSmeViewModel viewModel;
    private String currentCoupon;

    public CouponDialogFragment bind(CheckoutSmeViewModel viewModel, String currentCoupon) {
        this.viewModel = viewModel;
        this.currentCoupon = currentCoupon;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupons, container, false);
    }
}
