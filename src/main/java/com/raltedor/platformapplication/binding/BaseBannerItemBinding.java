/*
 * Abstract binding for a banner cell that keeps its views as final fields and the bound item,
 * click listener and aspect ratio as protected variables, all null until a subclass sets them.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;

/**
 * A banner cell: image, title, subtitle, description and an included "view more" row.
 */
public abstract class BaseBannerItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView descriptionView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * The nested binding of the included row, giving access to that row's own views.
     */
    public final ViewMoreBinding viewMore;
    protected View.OnClickListener clickListener;
    protected ImageWithText item;
    /**
     * A boxed Float, so it can be null as well as a number.
     */
    protected Float aspectRatio;

    protected BaseBannerItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, TextView descriptionView, TextView subtitleView, TextView titleView,
            ViewMoreBinding viewMore) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.viewMore = viewMore;
    }
}
