/*
 * Shows the coupons on offer for a checkout as rows in a dialog, using the view model and current
 * code handed in by bind(). Once the view exists, it observes two view-model streams, one for the
 * fetch result and one for the coupon list, and then asks for the fetch. The list observer
 * rebuilds every row each time new coupons arrive. Tapping a row applies that coupon through the
 * view model and closes the dialog.
 */
package com.raltedor.platformapplication.fashioncheckout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.binding.CouponDetailsBinding;
import com.raltedor.platformapplication.features.checkout.data.FashionCoupon;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.DialogHelper;

import dagger.android.support.DaggerDialogFragment;

/**
 * The coupons a checkout can apply, injected through CouponDialogMembersInjector.
 */
public class CouponDialogFragment extends DaggerDialogFragment {
    DialogHelper dialogHelper;
    Config config;
    ViewModelProvider viewModelProvider;
    private CheckoutSmeViewModel viewModel;
    private String currentCoupon;

    /**
     * Must be called before the dialog's view is created, because onViewCreated reads viewModel at
     * once. Returns this so the call can be chained onto construction.
     */
    public CouponDialogFragment bind(CheckoutSmeViewModel viewModel, String currentCoupon) {
        this.viewModel = viewModel;
        this.currentCoupon = currentCoupon;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupons, container, false);
    }

    // One row a coupon on offer, the current one marked; picking one applies it.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout list = view.findViewById(R.id.coupon_list);
        viewModel.fashionCouponsResponse.observe(getViewLifecycleOwner(), response -> {
            if (response.status == Response.Status.ERROR)
                dialogHelper.showMessage(requireContext(), response.error.getMessage());
        });
        viewModel.fashionCouponsData.observe(getViewLifecycleOwner(), coupons -> {
            // Clears the old rows first; otherwise each new list would be appended below a copy of
            // the previous one.
            list.removeAllViews();
            for (FashionCoupon coupon : coupons) {
                CouponDetailsBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_holder_fashion_coupon_cell, list, true);
                row.setCoupon(coupon);
                // equalsIgnoreCase ignores case, so a current code of "SAVE10" marks the row whose
                // coupon is "save10". A null currentCoupon marks no row.
                row.setIsApplied(coupon.getCoupon().equalsIgnoreCase(currentCoupon));
                row.setClickListener(v -> {
                    viewModel.applyCouponCode(coupon.getCoupon());
                    dismiss();
                });
            }
        });
        // Called after both observers are registered, so the result of this fetch reaches them.
        viewModel.fetchFashionCoupons();
    }
}
