/*
 * Renders one product variant in a root that is itself a text view: the Item's name, colours that
 * flip when isSelected is true, and the bound onClick listener.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

/**
 * A variant of a product, selectable in the product's variant carousel.
 */
public class ViewHolderVariantCellBinding extends com.raltedor.platformapplication.databinding.ViewHolderVariantCellBinding {

    public ViewHolderVariantCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        Item item = get(BR.item);
        boolean selected = Boolean.TRUE.equals(get(BR.isSelected));
        // The root must be a TextView, or this cast throws.
        TextView cell = (TextView) getRoot();
        cell.setText(item.getName());
        cell.setTextColor(ContextCompat.getColor(cell.getContext(), selected ? R.color.white : R.color.black));
        // Unselected cells get lighter_gray; selected ones get black when isFashion is true and
        // colorPrimary otherwise, always under white text.
        cell.setBackgroundColor(ContextCompat.getColor(cell.getContext(), !selected ? R.color.lighter_gray
                : Boolean.TRUE.equals(get(BR.isFashion)) ? R.color.black : R.color.colorPrimary));
        cell.setOnClickListener(get(BR.onClick));
    }
}
