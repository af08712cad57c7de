/*
 * Fills the header from bound values on each bind: header text always, subheader text with
 * visibility tied to being non-empty, and view-all shown only when enableViewAll is exactly true.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

/**
 * A fashion collection title, its subtitle when there is one, and a view-all control.
 */
public class ViewHolderFashionCollectionHeaderBinding extends com.raltedor.platformapplication.databinding.ViewHolderFashionCollectionHeaderBinding {

    public ViewHolderFashionCollectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        String subHeader = get(BR.subHeader);
        TextView header = view(1), subHeaderView = view(2), viewAll = view(3);
        header.setText(this.<String>get(BR.header));
        subHeaderView.setText(subHeader);
        // Subheader text is set before visibility, so a reused holder drops an old subheader even
        // when hidden; null or empty hides it.
        subHeaderView.setVisibility(visibleOrGone(subHeader != null && !subHeader.isEmpty()));
        // Boolean.TRUE.equals makes a null flag count as false.
        viewAll.setVisibility(visibleOrGone(Boolean.TRUE.equals(get(BR.enableViewAll))));
        viewAll.setOnClickListener(get(BR.viewAllClick));
    }
}
