/*
 * Lists a product's variant names in a spinner dropdown, with an extra first row naming the
 * selected variant, so adapter positions run one ahead of indexes into variants; isEnabled and
 * getDropDownView both depend on that offset.
 */
package com.raltedor.platformapplication.features.widget.productcollection.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.raltedor.platformapplication.bindings.CartRepository;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

import java.util.ArrayList;

/**
 * A product's variants in a spinner. Row 0 shows the selected variant; variant i follows at row
 * i + 1, greyed out and disabled when out of stock.
 */
public class DropDownSpinnerAdapter extends ArrayAdapter<String> {

    private final ArrayList<Item> variants;
    private final CartRepository visibilityHelper;

    public DropDownSpinnerAdapter(Context context, ArrayList<Item> variants, long selectedId, CartRepository visibilityHelper) {
        super(context, android.R.layout.simple_spinner_dropdown_item);
        this.variants = variants;
        this.visibilityHelper = visibilityHelper;
        // Stays empty when no variant has selectedId; if several variants match, the name of the
        // last one wins.
        String selected = "";
        for (Item variant : variants) if (variant.getId() == selectedId) selected = variant.getName();
        add(selected);
        for (Item variant : variants) add(variant.getName());
    }

    @Override
    public boolean isEnabled(int position) {
        // Example: variants [A with stock 3, B with stock 0] give rows A, A, B; position 2 maps to
        // B at index 1 and is disabled.
        return position == 0 || variants.get(position - 1).getStock() > 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = super.getDropDownView(position, convertView, parent);
        if (isEnabled(position)) visibilityHelper.activate(row);
        else visibilityHelper.deactivate(row);
        return row;
    }
}
