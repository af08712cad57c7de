/*
 * Binds a subcategory row from category, categoryPage, isExpanded and two click listeners. When
 * the row is expanded, it fills the nested EpoxyRecyclerView with models for the category's
 * children, choosing the fashion or plain builder by the flag fixed at construction.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.category.ui.CategoryPage;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * Base of the subcategory rows: the name (binding_1) opens the subcategory, the toggle (binding_2)
 * expands it, and the list (binding_3) then shows its own subcategories as rows of the same kind.
 */
public abstract class SubcategoryBinding extends CellBinding {

    /**
     * Fixed per binding; it picks buildFashionSubcategoryModels or buildSubcategoryModels.
     */
    private final boolean fashion;

    protected SubcategoryBinding(Object bindingComponent, View root, boolean fashion, int... variableIds) {
        super(bindingComponent, root, 4, variableIds);
        this.fashion = fashion;
    }

    @Override
    protected void bind() {
        Category category = get(BR.category);
        CategoryPage categoryPage = get(BR.categoryPage);
        // A null isExpanded counts as collapsed.
        boolean expanded = Boolean.TRUE.equals(get(BR.isExpanded));
        // A null subcategory list and an empty one both mean no children.
        boolean hasChildren = category.getSubCategories() != null && !category.getSubCategories().isEmpty();
        TextView name = view(1), toggle = view(2);
        EpoxyRecyclerView children = view(3);
        name.setText(category.getName());
        name.setOnClickListener(get(BR.onCategoryClick));
        // The toggle shows minus when expanded and plus when collapsed, and it is gone when there
        // are no children.
        toggle.setText(expanded ? R.string.minus : R.string.plus);
        toggle.setVisibility(visibleOrGone(hasChildren));
        toggle.setOnClickListener(get(BR.onExpandClick));
        children.setVisibility(visibleOrGone(expanded && hasChildren));
        // Models are built only for an open row with children. A category with 3 subcategories and
        // isExpanded true has its list rebuilt on every bind, while the same category collapsed
        // builds nothing and hides the list.
        if (expanded && hasChildren) {
            if (fashion) mBindingComponent.getOrderViewBindingAdapters().buildFashionSubcategoryModels(children, category, categoryPage);
            else mBindingComponent.getOrderViewBindingAdapters().buildSubcategoryModels(children, category, categoryPage);
        }
    }
}
