/*
 * Binds a category tile from the category, imageScale, fullImage and categoryClick variables, all
 * read through get on each rebind.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;
import android.widget.TextView;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * Base of the category tiles: the image (binding_1), sized by imageScale when one is given, and
 * the name (binding_2), which a fullImage tile hides.
 */
public abstract class CategoryBinding extends CellBinding {

    protected CategoryBinding(Object bindingComponent, View root, int... variableIds) {
        super(bindingComponent, root, 3, variableIds);
    }

    @Override
    protected void bind() {
        Category category = get(BR.category);
        TextView name = view(2);
        // imageScale may be null; it goes to the adapter as it is.
        mBindingComponent.getOrderViewBindingAdapters().loadImageWithAspectRatio(view(1), category.getImageUrl(), get(BR.imageScale));
        name.setText(category.getName());
        // A null fullImage counts as false, so the name shows unless fullImage is exactly true.
        name.setVisibility(visibleOrGone(!Boolean.TRUE.equals(get(BR.fullImage))));
        getRoot().setOnClickListener(get(BR.categoryClick));
    }
}
