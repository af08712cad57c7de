/*
 * Epoxy model for the signup_page_v1 layout that binds the view model, a sign-in handler and
 * sign-up text, then wires three views found in the bound layout. The country picker reports each
 * change into countryValue through notifyCountryChanged. The landmark field gets the places
 * adapter and item-click listener. The custom-field list gets customFieldAdapter filled from the
 * view model, but only when both that adapter and the view model's custom fields are non-null.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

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
import com.raltedor.platformapplication.presentation.address.adapter.PlacesAutoCompleteArrayAdapter;

@EpoxyModelClass(layout = R.layout.signup_page_v1)
public abstract class SignUpModelV1 extends DataBindingEpoxyModel {
    /**
     * The view references here are reassigned from the bound layout on each bind. The adapters and
     * the click listener are plain fields that callers must assign before bind for them to reach
     * the views.
     */
    public AutoCompleteTextView autoCompleteTextView;
    public AdapterView.OnItemClickListener autocompleteClickListener;
    public CountryCodePicker countryCodePicker;
    @EpoxyAttribute
    public ContactItemModel countryValue;
    public CustomFieldAdapter customFieldAdapter;
    public RecyclerView customRecyclerView;
    @EpoxyAttribute
    public LifecycleOwner lifecycleOwner;
    public PlacesAutoCompleteArrayAdapter placesAutoCompleteArrayAdapter;
    @EpoxyAttribute
    public View.OnClickListener signInClick;
    @EpoxyAttribute
    public String signUpText;
    @EpoxyAttribute
    public OrderViewModelFactory viewModel;

    /**
     * This is the picker's change handler. It copies the selected country code into countryValue,
     * or does nothing when countryValue is null.
     */
    static void notifyCountryChanged(SignUpModelV1 model) {
        if (model.countryValue != null) {
            model.countryValue.setCountryCode(model.countryCodePicker.getSelectedCountryCode());
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setLifecycleOwner(this.lifecycleOwner);
        dataBinding.setVariable(BR.viewModel, this.viewModel);
        dataBinding.setVariable(BR.signInClick, this.signInClick);
        dataBinding.setVariable(BR.signUpText, this.signUpText);
        // Reassigned on every bind. Unlike the sign-in models, no preferred or default country is
        // set here before resetToDefaultCountry().
        this.countryCodePicker = dataBinding.getRoot().findViewById(R.id.country_code_dropdown);
        this.countryCodePicker.setCcpDialogShowTitle(false);
        this.countryCodePicker.setOnCountryChangeListener(() -> SignUpModelV1.notifyCountryChanged(SignUpModelV1.this));
        this.countryCodePicker.resetToDefaultCountry();
        this.autoCompleteTextView = dataBinding.getRoot().findViewById(R.id.et_landmark);
        // Suggestions appear once the user has typed three characters: "abc" triggers them, "ab"
        // does not.
        this.autoCompleteTextView.setThreshold(3);
        // The listener and the adapter are taken from the fields as they stand at bind time, and
        // null values are passed straight to the view.
        this.autoCompleteTextView.setOnItemClickListener(this.autocompleteClickListener);
        this.autoCompleteTextView.setAdapter(this.placesAutoCompleteArrayAdapter);
        // The layout must hold customRecyclerView and et_landmark, or the assignments or the calls on
        // them throw.
        this.customRecyclerView = dataBinding.getRoot().findViewById(R.id.customRecyclerView);
        // viewModel must be non-null here. If either check fails, the list keeps whatever adapter
        // it had and none of the three calls below run.
        if (!(this.viewModel.getCustomFields() == null || this.customFieldAdapter == null)) {
            this.customRecyclerView.setAdapter(this.customFieldAdapter);
            this.customFieldAdapter.setCustomFields(this.viewModel.getCustomFields());
            // The values come from the view model's customFieldValues field at bind time, so later
            // changes reach the adapter only on the next bind.
            this.customFieldAdapter.setCustomFieldValues(this.viewModel.customFieldValues);
        }
    }
}
