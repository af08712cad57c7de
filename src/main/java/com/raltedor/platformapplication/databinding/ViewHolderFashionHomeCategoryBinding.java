/*
 * Binds a fashion category tile through CategoryBinding with three ids: category, fullImage and
 * categoryClick. Unlike ViewHolderHomeCategoryBinding it has no imageScale setter, so no scale id
 * is given to the constructor.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * A fashion category tile; with fullImage only its image shows.
 */
public abstract class ViewHolderFashionHomeCategoryBinding extends CategoryBinding {

    protected ViewHolderFashionHomeCategoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.category, BR.fullImage, BR.categoryClick);
    }

    public void setCategory(Category category) {
        set(BR.category, category);
    }

    /**
     * Boolean is boxed, so null is forwarded unchanged.
     */
    public void setFullImage(Boolean fullImage) {
        set(BR.fullImage, fullImage);
    }

    public void setCategoryClick(View.OnClickListener categoryClick) {
        set(BR.categoryClick, categoryClick);
    }
}
