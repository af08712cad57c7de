/*
 * Runs the change-password form. The view model holds the form state and sends the request, and
 * this page renders one Epoxy model picked by theme and reacts to the request's outcome. The
 * outcome observer is registered in onCreate with the fragment as owner, so it is attached once
 * per fragment rather than once per view. An error is shown as a message; success shows a
 * confirmation and pops this page off the stack.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.binding.ChangePasswordBinding;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.di.ViewModelFactory;
import com.raltedor.platformapplication.epoxy.models.ChangePasswordModelV1_;
import com.raltedor.platformapplication.epoxy.models.ChangePasswordModelV2_;
import com.raltedor.platformapplication.epoxy.models.ChangePasswordModelV3_;
import com.raltedor.platformapplication.presentation.account.viewmodel.ChangePasswordViewModel;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.DialogHelper;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The "Change Password" page: form V3 for the fashion theme, V2 for theme V2, else V1.
 */
public class ChangePasswordPage extends BaseFragment {
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    Config config;
    @Inject
    DialogHelper dialogs;
    private ChangePasswordViewModel viewModel;

    public ChangePasswordPage() {
        super(R.layout.activity_change_password);
    }

    public static ChangePasswordPage newInstance() {
        return new ChangePasswordPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from this fragment's ViewModelProvider, so it survives
        // configuration changes and its form state carries over to a recreated view.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel.class);
        viewModel.response.observe(this, response -> {
            if (response.status == Response.Status.ERROR) {
                dialogs.showMessage(context, response.error.getMessage());
            } else if (response.status == Response.Status.SUCCESS) {
                dialogs.showMessage(context, getString(R.string.password_changed));
                popFragmentStack();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // DataBindingUtil.bind needs the layout's root to be a data-binding layout; that layout is
        // what provides the changePasswordEpoxy field used next.
        ChangePasswordBinding binding = DataBindingUtil.bind(view);
        // The fashion check comes first, so a store that has both the fashion theme and theme V2
        // gets form V3.
        binding.changePasswordEpoxy.setModels(Collections.singletonList(config.isFashionTheme()
                ? new ChangePasswordModelV3_().id("changePassword").viewModel(viewModel).lifecycleOwner(getViewLifecycleOwner())
                : config.isThemeV2()
                ? new ChangePasswordModelV2_().id("changePassword").viewModel(viewModel).lifecycleOwner(getViewLifecycleOwner())
                : new ChangePasswordModelV1_().id("changePassword").viewModel(viewModel).lifecycleOwner(getViewLifecycleOwner())));
    }
}
