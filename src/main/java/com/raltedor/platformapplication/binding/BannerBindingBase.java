/*
 * Abstract binding that keeps the banner layout's views as final fields, passed in by a subclass
 * along with the component, root view and observed-field count for ViewDataBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;

/**
 * A banner with an image, a title shown twice, a description and a button.
 */
public abstract class BannerBindingBase extends ViewDataBinding {
    public final Button btnAction;
    /**
     * A constraint guide that positions other views and shows nothing itself.
     */
    public final Guideline guideline8;
    public final ImageView ivBanner;
    public final TextView tvDescription;
    public final TextView tvSecondTitle;
    public final TextView tvTitle;
    /**
     * This field and the next start null and are not set in this class; filling them is left to a
     * subclass.
     */
    protected BannerWithButton mBanner;
    protected View.OnClickListener mClickListener;

    protected BannerBindingBase(Object bindingComponent, View root, int localFieldCount, Button btnAction,
            Guideline guideline8, ImageView ivBanner, TextView tvDescription, TextView tvSecondTitle,
            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.guideline8 = guideline8;
        this.ivBanner = ivBanner;
        this.tvDescription = tvDescription;
        this.tvSecondTitle = tvSecondTitle;
        this.tvTitle = tvTitle;
    }
}
