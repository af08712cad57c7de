/*
 * Binds a nested subcategory row through SubcategoryBinding. The constructor passes true along
 * with five ids. The setters forward a Category, its CategoryPage, a boxed expanded flag and two
 * click listeners under those ids to set. Expanding and opening the category use separate
 * listeners, onExpandClick and onCategoryClick.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.category.ui.CategoryPage;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * A subcategory row that opens its category and expands to show its own subcategories.
 */
public abstract class ViewHolderFashionSubcategoryUnderSubcategoryCellBinding extends SubcategoryBinding {

    protected ViewHolderFashionSubcategoryUnderSubcategoryCellBinding(Object bindingComponent, View root) {
        // The true argument is fixed for this class; callers cannot change it.
        super(bindingComponent, root, true, BR.category, BR.categoryPage, BR.isExpanded, BR.onExpandClick, BR.onCategoryClick);
    }

    public void setCategory(Category category) {
        set(BR.category, category);
    }

    public void setCategoryPage(CategoryPage categoryPage) {
        set(BR.categoryPage, categoryPage);
    }

    /**
     * Boolean is boxed, so null is forwarded unchanged.
     */
    public void setIsExpanded(Boolean isExpanded) {
        set(BR.isExpanded, isExpanded);
    }

    public void setOnExpandClick(View.OnClickListener onExpandClick) {
        set(BR.onExpandClick, onExpandClick);
    }

    public void setOnCategoryClick(View.OnClickListener onCategoryClick) {
        set(BR.onCategoryClick, onCategoryClick);
    }
}
