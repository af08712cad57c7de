/*
 * Base binding for the filter bottom sheet, giving typed access to its price inputs, searchable
 * category and brand lists, invalid-range warning and buttons. Every view arrives through the
 * constructor and is kept in a public final field, so callers reach the views directly instead of
 * using findViewById. The only variable is the click listener, whose setter is abstract and left
 * to a subclass that decides which views receive it.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The filter sheet: price range, category and brand filters, Clear all and Apply.
 */
public abstract class FilterBottomSheetBindingBase extends ViewDataBinding {
    public final ConstraintLayout bottomSheet;
    public final Button btnApply;
    public final Button btnClearAll;
    public final ConstraintLayout clAppBar;
    public final ConstraintLayout clBrandFilter;
    public final ConstraintLayout clBrandRecyclerView;
    public final ConstraintLayout clCategoryFilter;
    public final ConstraintLayout clRecyclerView;
    public final EditText etMaxPrice;
    public final EditText etMinPrice;
    /**
     * Search boxes for the brand and category lists; this class attaches no text watchers to them.
     */
    public final EditText etSearchBrands;
    public final EditText etSearchCategory;
    public final ImageView ivClose;
    /**
     * Epoxy lists for brands and categories; this class sets no controller or models on them.
     */
    public final EpoxyRecyclerView rvBrandRecyclerView;
    public final EpoxyRecyclerView rvCategoryRecyclerView;
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final ScrollView svScrollView;
    public final TextView tvBrandsText;
    public final TextView tvCategoryText;
    /**
     * Holds the warning text for the min and max price inputs; this class never changes its text
     * or visibility.
     */
    public final TextView tvMinMaxInvalidWarning;
    /**
     * Text views used as "more" buttons for brands and categories; they get no click handling in
     * this class.
     */
    public final TextView tvMoreBrandButton;
    public final TextView tvMoreCategoryButton;
    public final TextView tvPriceText;
    /**
     * Protected so the subclass implementing setClickListener can keep the listener here; this
     * class never reads it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Arguments follow the field order; swapping two of the same type, such as etMaxPrice and
     * etMinPrice, still compiles but stores each view under the other's name.
     */
    protected FilterBottomSheetBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout bottomSheet, Button btnApply, Button btnClearAll, ConstraintLayout clAppBar,
            ConstraintLayout clBrandFilter, ConstraintLayout clBrandRecyclerView,
            ConstraintLayout clCategoryFilter, ConstraintLayout clRecyclerView, EditText etMaxPrice,
            EditText etMinPrice, EditText etSearchBrands, EditText etSearchCategory, ImageView ivClose,
            EpoxyRecyclerView rvBrandRecyclerView, EpoxyRecyclerView rvCategoryRecyclerView, View separator1,
            View separator2, View separator3, ScrollView svScrollView, TextView tvBrandsText,
            TextView tvCategoryText, TextView tvMinMaxInvalidWarning, TextView tvMoreBrandButton,
            TextView tvMoreCategoryButton, TextView tvPriceText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheet = bottomSheet;
        this.btnApply = btnApply;
        this.btnClearAll = btnClearAll;
        this.clAppBar = clAppBar;
        this.clBrandFilter = clBrandFilter;
        this.clBrandRecyclerView = clBrandRecyclerView;
        this.clCategoryFilter = clCategoryFilter;
        this.clRecyclerView = clRecyclerView;
        this.etMaxPrice = etMaxPrice;
        this.etMinPrice = etMinPrice;
        this.etSearchBrands = etSearchBrands;
        this.etSearchCategory = etSearchCategory;
        this.ivClose = ivClose;
        this.rvBrandRecyclerView = rvBrandRecyclerView;
        this.rvCategoryRecyclerView = rvCategoryRecyclerView;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.svScrollView = svScrollView;
        this.tvBrandsText = tvBrandsText;
        this.tvCategoryText = tvCategoryText;
        this.tvMinMaxInvalidWarning = tvMinMaxInvalidWarning;
        this.tvMoreBrandButton = tvMoreBrandButton;
        this.tvMoreCategoryButton = tvMoreCategoryButton;
        this.tvPriceText = tvPriceText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
