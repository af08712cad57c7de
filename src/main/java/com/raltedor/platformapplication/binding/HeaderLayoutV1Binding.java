/*
 * Base binding for a dynamic page's home header that finds the address text, expand icon, search
 * bar and search icon by id in its constructor, and keeps the view model passed to setViewModel.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;

/**
 * The home header of a dynamic page: the delivery address, which opens the address picker, and a
 * search bar.
 */
public abstract class HeaderLayoutV1Binding extends RootBinding {
    public final TextView addressText;
    public final ImageView expandIcon;
    public final View searchBar;
    public final ImageView searchIcon;
    protected DynamicPageViewModel mViewModel;

    protected HeaderLayoutV1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Found by id, so each field is null when the layout has no matching view; nothing here
        // checks for that.
        addressText = root.findViewById(R.id.address_text);
        expandIcon = root.findViewById(R.id.expand_icon);
        searchBar = root.findViewById(R.id.search_bar);
        searchIcon = root.findViewById(R.id.search_icon);
    }

    public void setViewModel(DynamicPageViewModel viewModel) {
        mViewModel = viewModel;
    }
}
