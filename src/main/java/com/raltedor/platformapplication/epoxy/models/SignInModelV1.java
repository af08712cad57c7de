/*
 * Epoxy model for the sign_in_v1 layout that binds sign-in state, click handlers and countryValue,
 * then prepares the country code picker in the bound view. The picker gets preferred and default
 * countries from AppConfig.isSaudiArabiaSupported() and reports each change through
 * notifyCountryChanged. It is then set to the country for the view model's stored phone code, or
 * to its default. countryValue is both a binding variable and the target of the listener, so the
 * layout and the picker work on the same object.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;
import android.widget.CompoundButton;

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

@EpoxyModelClass(layout = R.layout.sign_in_v1)
public abstract class SignInModelV1 extends DataBindingEpoxyModel {
    public CountryCodePicker countryCodePicker;
    @EpoxyAttribute
    public ContactItemModel countryValue;
    @EpoxyAttribute
    public View.OnClickListener forgotPasswordClick;
    /**
     * Both flags are boxed Booleans assigned directly rather than attributes, so a null reaches
     * the layout as null, not false.
     */
    public Boolean isEmail;
    public Boolean isVisible;
    @EpoxyAttribute
    public LifecycleOwner lifecycleOwner;
    public CompoundButton.OnCheckedChangeListener onChecked;
    @EpoxyAttribute
    public View.OnClickListener signUpClick;
    @EpoxyAttribute
    public String signUpText;
    @EpoxyAttribute
    public CartItemViewModelFactory viewModel;

    /**
     * This runs from the picker listener and reads the picker field set by the latest bind. It is
     * a no-op while countryValue is null.
     */
    static void notifyCountryChanged(SignInModelV1 model) {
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
        dataBinding.setVariable(BR.isVisible, this.isVisible);
        dataBinding.setVariable(BR.signUpText, this.signUpText);
        dataBinding.setVariable(BR.countryValue, this.countryValue);
        dataBinding.setVariable(BR.isEmail, this.isEmail);
        this.countryCodePicker = dataBinding.getRoot().findViewById(R.id.country_code_dropdown);
        // When the flag is true, the preferences are "sa,in" and the default is "sa". When it is
        // false, "in" is used for both.
        this.countryCodePicker.setCountryPreference(AppConfig.isSaudiArabiaSupported() ? "sa,in" : "in");
        // The default must be set before the phone-code step below, because both of its fallback
        // branches reset to this country.
        this.countryCodePicker.setDefaultCountryUsingNameCode(AppConfig.isSaudiArabiaSupported() ? "sa" : "in");
        this.countryCodePicker.setCcpDialogShowTitle(false);
        this.countryCodePicker.setOnCountryChangeListener(() -> SignInModelV1.notifyCountryChanged(SignInModelV1.this));
        // viewModel must be non-null here. A numeric code picks that country: "44" becomes
        // setCountryForPhoneCode(44). Null or unparseable text such as "4a" falls back to
        // resetToDefaultCountry().
        String phoneCode = this.viewModel.getPhoneCode();
        if (phoneCode != null) {
            try {
                this.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(phoneCode));
            } catch (NumberFormatException unused) {
                this.countryCodePicker.resetToDefaultCountry();
            }
        } else {
            this.countryCodePicker.resetToDefaultCountry();
        }
    }
}
