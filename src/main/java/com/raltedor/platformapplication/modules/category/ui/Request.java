/*
 * Drives the drawer's category list with a stack of open levels. An empty stack shows the loaded
 * top categories; otherwise it shows the top category's subcategories under the category itself.
 * Tapping a category with subcategories pushes a level, while tapping any other category, or a
 * level's own first row, opens its page. handleBackPress pops levels for the host.
 */
package com.raltedor.platformapplication.modules.category.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

/**
 * The category list in the navigation drawer: the server's top categories; one with subcategories
 * opens a level showing itself and its subcategories, any other opens its page.
 */
public class Request extends BaseFragment {
    @Inject
    ProductDao catalogue;

    private List<Category> categories = new ArrayList<>();
    private final Stack<Category> levels = new Stack<>();
    private View.OnClickListener menuItemClickListener;

    public Request() {
        super(R.layout.category_recycler_view);
    }

    public void setOnMenuItemClickListener(View.OnClickListener listener) {
        menuItemClickListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The lambda reads menuItemClickListener at tap time, so the listener may be set after the
        // view is created, but it must be set before menu_item is tapped.
        view.findViewById(R.id.menu_item).setOnClickListener(v -> menuItemClickListener.onClick(v));
        // A failed load is ignored and the list stays empty, since categories starts as an empty
        // list.
        BackgroundTask.run(catalogue::getCategories, list -> {
            categories = list;
            showLevel();
        }, error -> {});
    }

    private void showLevel() {
        // The load can finish after the view is gone, so drawing is skipped in that case.
        if (getView() == null) {
            return;
        }
        LinearLayout list = getView().findViewById(R.id.category_list);
        list.removeAllViews();
        List<Category> rows = categories;
        if (!levels.isEmpty()) {
            // A copy, so putting the parent first does not change the category's own subcategory
            // list.
            rows = new ArrayList<>(levels.peek().getSubCategories());
            rows.add(0, levels.peek());
        }
        for (Category category : rows) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.category_row_view, list, false);
            row.setText(category.getName());
            row.setOnClickListener(v -> onCategoryClick(category));
            list.addView(row);
        }
    }

    private void onCategoryClick(Category category) {
        // Example: with Fruits open, the rows are Fruits, Apples and Pears; tapping Fruits again
        // matches the top of the stack by identity and opens the Fruits page instead of pushing it
        // twice.
        if (!category.getSubCategories().isEmpty() && (levels.isEmpty() || levels.peek() != category)) {
            levels.push(category);
            showLevel();
            return;
        }
        // A tag gives "tag?url=<slug>", and any other category gives "category?url=<slug>".
        String slug = (category.isTag() ? "tag?url=" : "category?url=") + category.getSlug();
        singlePageActivity.closeDrawer();
        singlePageActivity.showFragment(DynamicPageFragment.newInstance(slug, singlePageActivity), slug);
    }

    // True when the list consumed back, by leaving a subcategory level of the open drawer.
    public boolean handleBackPress() {
        // Returns false at the top level, or when the list is not on screen, so the host handles
        // back itself.
        if (levels.isEmpty() || getView() == null || !getView().isShown()) {
            return false;
        }
        levels.pop();
        showLevel();
        return true;
    }
}
