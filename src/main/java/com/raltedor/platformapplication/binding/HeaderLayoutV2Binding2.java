/*
 * Concrete dynamic-header binding; it adds nothing to HeaderLayoutV2Binding beyond a public
 * constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HeaderLayoutV2Binding2 extends HeaderLayoutV2Binding {
    public HeaderLayoutV2Binding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
