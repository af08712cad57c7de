/*
 * Adds one radio button per entry of the sort_values array, labelled by the same index of
 * sort_labels; tapping a button sends its value to onSortSelected and closes the dialog.
 */
package com.raltedor.platformapplication.base.customViews.sort;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.interfaces.ListingActions;

/**
 * The sort options of a product listing; the chosen one goes to the listing's onSortSelected.
 */
public class SortFragment extends DialogFragment {
    private ListingActions listener;

    public SortFragment() {
        super(R.layout.layout_sort);
    }

    public static SortFragment newInstance(ListingActions listener, Config config) {
        SortFragment fragment = new SortFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RadioGroup options = view.findViewById(R.id.sort_options);
        // The two arrays pair by index, so sort_labels needs at least as many entries as
        // sort_values; button i shows labels[i] and sends values[i].
        String[] labels = getResources().getStringArray(R.array.sort_labels);
        String[] values = getResources().getStringArray(R.array.sort_values);
        for (int i = 0; i < values.length; i++) {
            RadioButton option = new RadioButton(requireContext());
            option.setText(labels[i]);
            // Copied to a local so that each lambda keeps its own value.
            String value = values[i];
            option.setOnClickListener(v -> {
                listener.onSortSelected(value);
                dismiss();
            });
            options.addView(option);
        }
    }
}
