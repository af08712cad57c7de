/*
 * Shows an ImageWithText on each bind: the image loads through the order view binding adapters
 * using the bound scale, text and description fill views 2 and 3, and the whole root opens the
 * bound click handler.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;

/**
 * An image sized by its scale, with its text and description; tapping it opens its link.
 */
public class ViewHolderImageWithTextBinding extends com.raltedor.platformapplication.databinding.ViewHolderImageWithTextBinding {

    public ViewHolderImageWithTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        // imageWithText must be non-null, since every getter below dereferences it.
        ImageWithText image = get(BR.imageWithText);
        TextView text = view(2), description = view(3);
        mBindingComponent.getOrderViewBindingAdapters().loadImageWithAspectRatio(view(1), image.getImageUrl(), get(BR.scale));
        text.setText(image.getText());
        description.setText(image.getDescription());
        // Only a null description hides the view; an empty string still shows.
        description.setVisibility(visibleOrGone(image.getDescription() != null));
        getRoot().setOnClickListener(get(BR.imageClick));
    }
}
