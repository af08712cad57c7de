/*
 * Adapter for a recycler view whose row count is the number of custom field names set on it, with
 * one custom_fields_item row per name. setCustomFields swaps the list and redraws all rows. The
 * value map is stored separately, and setting it does not trigger a redraw.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.groceryguru.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The store's extra sign-up fields, one row each, with the values typed into them.
 */
public class CustomFieldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> customFields = new ArrayList<>();
    private HashMap<String, String> customFieldValues = new HashMap<>();

    public void setCustomFields(List<String> customFields) {
        this.customFields = customFields;
        notifyDataSetChanged();
    }

    public void setCustomFieldValues(HashMap<String, String> customFieldValues) {
        this.customFieldValues = customFieldValues;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_fields_item, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves as the holder
        // for a row that keeps no fields of its own.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return customFields.size();
    }
}
