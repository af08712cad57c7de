/*
 * Binds a category tile through CategoryBinding with four ids: category, imageScale, fullImage and
 * categoryClick. It has the same setters as ViewHolderPharmaHomeCategoryBinding, and one more than
 * the fashion tile, which takes no imageScale.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * A category tile; with fullImage only its image shows.
 */
public abstract class ViewHolderHomeCategoryBinding extends CategoryBinding {

    protected ViewHolderHomeCategoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.category, BR.imageScale, BR.fullImage, BR.categoryClick);
    }

    public void setCategory(Category category) {
        set(BR.category, category);
    }

    /**
     * Float is boxed, so null is forwarded unchanged.
     */
    public void setImageScale(Float imageScale) {
        set(BR.imageScale, imageScale);
    }

    public void setFullImage(Boolean fullImage) {
        set(BR.fullImage, fullImage);
    }

    public void setCategoryClick(View.OnClickListener categoryClick) {
        set(BR.categoryClick, categoryClick);
    }
}
