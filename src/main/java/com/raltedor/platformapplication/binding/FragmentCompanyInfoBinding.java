/*
 * Binding for the company info fragment, with no members of its own beyond a RootBinding
 * constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCompanyInfoBinding extends RootBinding {
    public FragmentCompanyInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
