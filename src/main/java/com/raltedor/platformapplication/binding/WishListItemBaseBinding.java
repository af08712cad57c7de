/*
 * Holds a wishlist cell's views as final fields and declares the variables bound into them: six
 * click listeners, the catalogue Item, the stored WishListItem, the view model, a ProductStatus
 * and a badge flag. It has no binding logic of its own. The variables are protected fields with no
 * setters declared here, so writing and reading them falls to subclasses.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;
import com.raltedor.platformapplication.listeners.ProductStatus;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

/**
 * A wishlist cell: image, brand, name, prices, stock state and its buttons.
 */
public abstract class WishListItemBaseBinding extends ViewDataBinding {
    /**
     * Each view reference is final and assigned only in the constructor, so it cannot change for
     * the life of the binding.
     */
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView productImage;
    public final ImageView deleteButton;
    public final ImageView wishlistButton;
    public final ConstraintLayout detailsLayout;
    public final TextView addButton;
    public final TextView brandText;
    public final TextView discountText;
    public final TextView mrpText;
    public final TextView nameText;
    public final TextView tvOutOfStock;
    public final TextView sellingPriceText;
    /**
     * Six separate listeners, one per control; none has a setter in this class.
     */
    protected View.OnClickListener clickListener;
    protected View.OnClickListener wishlistListener;
    protected View.OnClickListener cartListener;
    protected View.OnClickListener layoutListener;
    protected View.OnClickListener addListener;
    protected View.OnClickListener deleteListener;
    /**
     * Two item fields of different types: product is the catalogue Item and item the WishListItem
     * entity, so one cell can carry both at once.
     */
    protected Item product;
    protected WishListPageViewModel viewModel;
    protected WishListItem item;
    protected ProductStatus status;
    protected boolean badgeVisible;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
     * views follow in the same order as the fields above.
     */
    protected WishListItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ShapeableImageView productImage, ImageView deleteButton,
            ImageView wishlistButton, ConstraintLayout detailsLayout, TextView addButton, TextView brandText,
            TextView discountText, TextView mrpText, TextView nameText, TextView tvOutOfStock,
            TextView sellingPriceText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.deleteButton = deleteButton;
        this.wishlistButton = wishlistButton;
        this.detailsLayout = detailsLayout;
        this.addButton = addButton;
        this.brandText = brandText;
        this.discountText = discountText;
        this.mrpText = mrpText;
        this.nameText = nameText;
        this.tvOutOfStock = tvOutOfStock;
        this.sellingPriceText = sellingPriceText;
    }
}
