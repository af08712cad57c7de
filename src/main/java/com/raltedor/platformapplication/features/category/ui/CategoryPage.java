/*
 * Callback a category list uses to hand a tapped category to the page that hosts it.
 */
package com.raltedor.platformapplication.features.category.ui;

import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * A page listing categories, told when one of its subcategories is tapped.
 */
public interface CategoryPage {
    void openCategory(Category category);
}
