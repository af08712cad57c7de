/*
 * Epoxy model for the signup_page_v2 layout that binds the view model, a sign-in handler and
 * isTextCaps, then configures the country code picker and the custom-field list in the bound view.
 * The picker hides its phone and name codes, is reset to its default country, and reports each
 * change into countryValue through notifyCountryChanged. The custom-field list is given
 * customFieldAdapter, filled from the view model, only when both are available.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.hbb20.CountryCodePicker;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.epoxy.ContactItemModel;
import com.raltedor.platformapplication.features.account.ui.CustomFieldAdapter;
import com.raltedor.platformapplication.presentation.account.viewmodel.OrderViewModelFactory;

@EpoxyModelClass(layout = R.layout.signup_page_v2)
public abstract class SignUpModelV2 extends DataBindingEpoxyModel {
    public CountryCodePicker countryCodePicker;
    @EpoxyAttribute
    public ContactItemModel countryValue;
    /**
     * Neither customFieldAdapter nor customRecyclerView is an attribute. Callers assign the
     * adapter before bind, and the list reference is replaced on every bind.
     */
    public CustomFieldAdapter customFieldAdapter;
    public RecyclerView customRecyclerView;
    /**
     * This is a plain field rather than an attribute. It is boxed with Boolean.valueOf when handed
     * to the binding.
     */
    public boolean isTextCaps;
    @EpoxyAttribute
    public LifecycleOwner lifecycleOwner;
    @EpoxyAttribute
    public View.OnClickListener signInClick;
    @EpoxyAttribute
    public OrderViewModelFactory viewModel;

    /**
     * This runs on each picker country change. It reads the picker through the model's field and
     * skips the write when countryValue is null.
     */
    static void notifyCountryChanged(SignUpModelV2 model) {
        if (model.countryValue != null) {
            model.countryValue.setCountryCode(model.countryCodePicker.getSelectedCountryCode());
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setLifecycleOwner(this.lifecycleOwner);
        dataBinding.setVariable(BR.viewModel, this.viewModel);
        dataBinding.setVariable(BR.signInClick, this.signInClick);
        dataBinding.setVariable(BR.isTextCaps, Boolean.valueOf(this.isTextCaps));
        // Reassigned on every bind. No preferred or default country is set before
        // resetToDefaultCountry().
        this.countryCodePicker = dataBinding.getRoot().findViewById(R.id.country_code_dropdown);
        this.countryCodePicker.setCcpDialogShowTitle(false);
        this.countryCodePicker.setOnCountryChangeListener(() -> SignUpModelV2.notifyCountryChanged(SignUpModelV2.this));
        // These calls only affect how the picker shows the selected country, not which country it
        // holds.
        this.countryCodePicker.setShowPhoneCode(false);
        this.countryCodePicker.showNameCode(false);
        this.countryCodePicker.resetToDefaultCountry();
        this.customRecyclerView = dataBinding.getRoot().findViewById(R.id.customRecyclerView);
        // viewModel must be non-null here. When the custom fields or the adapter are null, the
        // list is left with whatever adapter it had and nothing is filled.
        if (!(this.viewModel.getCustomFields() == null || this.customFieldAdapter == null)) {
            this.customRecyclerView.setAdapter(this.customFieldAdapter);
            this.customFieldAdapter.setCustomFields(this.viewModel.getCustomFields());
            // customFieldValues is read from the view model field at bind time, so later
            // replacements of that field reach the adapter only on the next bind.
            this.customFieldAdapter.setCustomFieldValues(this.viewModel.customFieldValues);
        }
    }
}
