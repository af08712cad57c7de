/*
 * An ArrayAdapter of strings using the platform's one-line dropdown item layout, starting empty;
 * suggestions are added through the inherited ArrayAdapter methods.
 */
package com.raltedor.platformapplication.presentation.address.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Address suggestions for the landmark field of the sign-up form.
 */
public class PlacesAutoCompleteArrayAdapter extends ArrayAdapter<String> {

    public PlacesAutoCompleteArrayAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line);
    }
}
