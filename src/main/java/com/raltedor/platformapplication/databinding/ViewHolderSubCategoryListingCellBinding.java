package com.raltedor.platformapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.category.ui.CategoryPage;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * A subcategory row that opens its category and expands to show its own subcategories.
 */
public abstract class ViewHolderSubCategoryListingCellBinding extends ViewDataBinding {

    protected ViewHolderSubCategoryListingCellBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCategory(Category category);

    public abstract void setCategoryPage(CategoryPage categoryPage);

    public abstract void setIsExpanded(Boolean isExpanded);

    public abstract void setOnExpandClick(View.OnClickListener onExpandClick);

    public abstract void setOnCategoryClick(View.OnClickListener onCategoryClick);
}
