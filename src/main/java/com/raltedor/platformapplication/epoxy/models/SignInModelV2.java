/*
 * Epoxy model for the sign_in_v2 layout that binds the view model, the sign-up and forgot-password
 * handlers, countryValue and two flags, then sets up the country code picker in the bound view.
 * Preferred and default countries come from AppConfig.isSaudiArabiaSupported(), and the phone and
 * name codes are hidden. Each bind ends by resetting the picker to its default country, and every
 * later change is copied into countryValue by notifyCountryChanged.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.hbb20.CountryCodePicker;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.base.configurations.AppConfig;
import com.raltedor.platformapplication.epoxy.ContactItemModel;
import com.raltedor.platformapplication.presentation.account.viewmodel.CartItemViewModelFactory;

@EpoxyModelClass(layout = R.layout.sign_in_v2)
public abstract class SignInModelV2 extends DataBindingEpoxyModel {
    public CountryCodePicker countryCodePicker;
    @EpoxyAttribute
    public ContactItemModel countryValue;
    @EpoxyAttribute
    public View.OnClickListener forgotPasswordClick;
    public String headingText;
    /**
     * isEmail is a boxed Boolean handed to the binding as is, so null can reach the layout.
     * isTextCaps is a primitive that is boxed with Boolean.valueOf at bind time.
     */
    public Boolean isEmail;
    public boolean isTextCaps;
    @EpoxyAttribute
    public LifecycleOwner lifecycleOwner;
    @EpoxyAttribute
    public View.OnClickListener signUpClick;
    @EpoxyAttribute
    public CartItemViewModelFactory viewModel;

    /**
     * This is the picker's change handler. It writes the selected code into countryValue, the same
     * object bound to the layout, and does nothing when that is null.
     */
    static void notifyCountryChanged(SignInModelV2 model) {
        if (model.countryValue != null) {
            model.countryValue.setCountryCode(model.countryCodePicker.getSelectedCountryCode());
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setLifecycleOwner(this.lifecycleOwner);
        dataBinding.setVariable(BR.viewModel, this.viewModel);
        dataBinding.setVariable(BR.signUpClick, this.signUpClick);
        dataBinding.setVariable(BR.forgotPasswordClick, this.forgotPasswordClick);
        dataBinding.setVariable(BR.countryValue, this.countryValue);
        dataBinding.setVariable(BR.isEmail, this.isEmail);
        dataBinding.setVariable(BR.isTextCaps, Boolean.valueOf(this.isTextCaps));
        // The picker is looked up again on each bind. The listener reads this field through the
        // model, so it uses the picker of the most recently bound view.
        this.countryCodePicker = dataBinding.getRoot().findViewById(R.id.country_code_dropdown);
        // When the flag is true, "sa" and then "in" are preferred and "sa" is the default.
        // Otherwise "in" is both the only preference and the default.
        this.countryCodePicker.setCountryPreference(AppConfig.isSaudiArabiaSupported() ? "sa,in" : "in");
        this.countryCodePicker.setDefaultCountryUsingNameCode(AppConfig.isSaudiArabiaSupported() ? "sa" : "in");
        this.countryCodePicker.setCcpDialogShowTitle(false);
        this.countryCodePicker.setOnCountryChangeListener(() -> SignInModelV2.notifyCountryChanged(SignInModelV2.this));
        this.countryCodePicker.setShowPhoneCode(false);
        this.countryCodePicker.showNameCode(false);
        // The reset comes after the default, the listener and the display options, so each bind
        // starts the picker on the default chosen above.
        this.countryCodePicker.resetToDefaultCountry();
    }
}
