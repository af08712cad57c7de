/*
 * Concrete home-header binding with nothing added; view lookup and setViewModel come from
 * HeaderLayoutV1Binding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HeaderLayoutV1Binding2 extends HeaderLayoutV1Binding {
    public HeaderLayoutV1Binding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
