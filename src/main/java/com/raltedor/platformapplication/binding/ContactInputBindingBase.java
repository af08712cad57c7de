/*
 * Holds a contact input row: an EditText, a country code picker in its own ConstraintLayout, a
 * check box and an action button. It also holds the item, the e-mail flag and the presenter that a
 * subclass binds. The views are fixed at construction, and the three variables start null.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.raltedor.platformapplication.epoxy.ContactItemModel;
import com.raltedor.platformapplication.presentation.account.viewmodel.ContactInputPresenter;

/**
 * A phone or e-mail input with a country picker, a check box and a submit button.
 */
public abstract class ContactInputBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout countryCodeCl;
    public final CountryCodePicker countryCodePicker;
    public final EditText inputEditText;
    protected ContactItemModel mItem;
    /**
     * A boxed Boolean, so it can be null as well as true or false, and code reading it must allow
     * for that.
     */
    protected Boolean mIsEmail;
    protected ContactInputPresenter mPresenter;

    /**
     * Arguments are positional, so keep them in the same order as the field assignments below.
     */
    protected ContactInputBindingBase(Object bindingComponent, View root, int localFieldCount,
            Button actionButton, AppCompatCheckBox checkBox, ConstraintLayout countryCodeCl,
            CountryCodePicker countryCodePicker, EditText inputEditText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.countryCodeCl = countryCodeCl;
        this.countryCodePicker = countryCodePicker;
        this.inputEditText = inputEditText;
    }
}
