/*
 * Epoxy model for the forgot_password_v2 layout that binds the presenter, an email flag,
 * isTextCaps and a type label, then configures the country code picker in the bound view.
 * Preferred and default countries follow AppConfig.isSaudiArabiaSupported() ("sa,in" and "sa" when
 * true, "in" otherwise). The picker's phone code and name code are hidden. Every later country
 * change is copied into countryValue by notifyCountryChanged.
 */
package com.raltedor.platformapplication.epoxy.models;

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
import com.raltedor.platformapplication.presentation.account.viewmodel.ContactInputPresenter;

@EpoxyModelClass(layout = R.layout.forgot_password_v2)
public abstract class ForgotPasswordModelV2 extends DataBindingEpoxyModel {
    public CountryCodePicker countryCodePicker;
    @EpoxyAttribute
    public ContactItemModel countryValue;
    @EpoxyAttribute
    public boolean isEmail;
    /**
     * This is the only bound value here that is not an attribute. It is assigned directly and
     * boxed with Boolean.valueOf when handed to the binding.
     */
    public boolean isTextCaps;
    @EpoxyAttribute
    public LifecycleOwner lifecycleOwner;
    @EpoxyAttribute
    public String typeText;
    @EpoxyAttribute
    public ContactInputPresenter viewModel;

    /**
     * This is called from the picker's listener. The field is reassigned on each bind, so it reads
     * the current picker, and it is a no-op when countryValue is null.
     */
    static void notifyCountryChanged(ForgotPasswordModelV2 model) {
        if (model.countryValue != null) {
            model.countryValue.setCountryCode(model.countryCodePicker.getSelectedCountryCode());
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setLifecycleOwner(this.lifecycleOwner);
        dataBinding.setVariable(BR.viewModel, this.viewModel);
        dataBinding.setVariable(BR.isEmail, Boolean.valueOf(this.isEmail));
        dataBinding.setVariable(BR.isTextCaps, Boolean.valueOf(this.isTextCaps));
        dataBinding.setVariable(BR.typeText, this.typeText);
        // Reassigned on every bind. The layout must hold country_code_dropdown as a
        // CountryCodePicker, or the assignment or the calls below throw.
        this.countryCodePicker = dataBinding.getRoot().findViewById(R.id.country_code_dropdown);
        this.countryCodePicker.setCountryPreference(AppConfig.isSaudiArabiaSupported() ? "sa,in" : "in");
        this.countryCodePicker.setDefaultCountryUsingNameCode(AppConfig.isSaudiArabiaSupported() ? "sa" : "in");
        this.countryCodePicker.setCcpDialogShowTitle(false);
        this.countryCodePicker.setOnCountryChangeListener(() -> ForgotPasswordModelV2.notifyCountryChanged(ForgotPasswordModelV2.this));
        // These two calls change only how the picker displays the selected country, not which
        // country is selected or what getSelectedCountryCode returns.
        this.countryCodePicker.setShowPhoneCode(false);
        this.countryCodePicker.showNameCode(false);
        // The reset comes after the default country, the listener and the display options are set,
        // so it applies the default configured above.
        this.countryCodePicker.resetToDefaultCountry();
    }
}
