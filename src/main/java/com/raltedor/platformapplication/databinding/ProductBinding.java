/*
 * Binds every product layout through one bind(). Each binding_N view is touched only when the
 * layout has it, so grid cells, search rows and product pages share the code. The shown variant
 * drives name, prices, stock, cart and wishlist state and description, while the item feeds the
 * variant pickers.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.ProductStatus;

/**
 * Base of the product bindings: grid cells, search rows and product pages. Each layout holds those
 * of the views below that it shows, tagged binding_N with N as numbered here.
 */
public abstract class ProductBinding extends CellBinding {

    /**
     * These are the indexes of the binding_N tags. 21 is passed as viewCount, so TABS at 20 is the
     * last index that fits.
     */
    static final int NAME = 1, PRICE = 2, MRP = 3, DISCOUNT = 4, IMAGE = 5, BRAND = 6, ADD = 7, STEPPER = 8,
            MINUS = 9, QUANTITY = 10, PLUS = 11, VARIANTS = 12, FAVORITE = 13, DESCRIPTION = 14, EXPAND = 15,
            BUY_NOW = 16, SHARE = 17, GALLERY = 18, VARIANT_CAROUSEL = 19, TABS = 20;

    protected ProductBinding(Object bindingComponent, View root, int... variableIds) {
        super(bindingComponent, root, 21, variableIds);
        // The page's expand-collapse toggle finds the description and itself by these tags.
        if (view(EXPAND) != null) {
            // A layout with the expand toggle must also have the description view, or this throws.
            // The tags are set after super() because CellBinding clears the mapped tags.
            view(DESCRIPTION).setTag(root.getResources().getString(R.string.description_tag));
            view(EXPAND).setTag(root.getResources().getString(R.string.collapse_exp_tag));
        }
    }

    private void click(int index, View.OnClickListener listener) {
        // Layouts without that view are skipped, so optional buttons need no check where this is
        // called.
        if (view(index) != null) view(index).setOnClickListener(listener);
    }

    // The cells show the selected variant of the item; the product pages show variant.
    @Override
    protected void bind() {
        OrderViewBindingAdapters adapters = mBindingComponent.getOrderViewBindingAdapters();
        Item item = get(BR.item);
        Item variant = get(BR.variant);
        // One of variant and selectedVariant must be set; variant wins when both are.
        if (variant == null) variant = get(BR.selectedVariant);
        ProductStatus variantChange = get(BR.variantChange);
        View.OnClickListener addClick = get(BR.addClick);
        // A quantity above 0 means the item is in the cart. At 0 the add button shows and the
        // stepper is hidden; at 2 the add button is hidden and the stepper shows 2.
        boolean inCart = variant.getQuantity() > 0;
        TextView name = view(NAME), mrp = view(MRP), brand = view(BRAND), quantity = view(QUANTITY);
        TextView description = view(DESCRIPTION);
        ImageView favorite = view(FAVORITE);
        View add = view(ADD);

        getRoot().setOnClickListener(get(BR.productClick));
        name.setText(variant.getFullName());
        adapters.setAmountText(view(PRICE), variant.getSellingPrice());
        if (mrp != null) {
            adapters.setAmountText(mrp, variant.getMrp());
            adapters.setStrikethrough(mrp, true);
            // The MRP is struck through and shown only when there is a discount; a discount of 0
            // hides it.
            mrp.setVisibility(visibleOrGone(variant.getDiscount() > 0));
        }
        if (view(DISCOUNT) != null) adapters.setDiscountPercentOff(view(DISCOUNT), variant);
        if (view(IMAGE) != null) {
            // The first image is shown, or null when the variant has no images.
            adapters.loadImageWithAspectRatio(view(IMAGE), variant.getImages().isEmpty() ? null : variant.getImages().get(0), get(BR.imageScale));
        }
        if (view(GALLERY) != null) adapters.setupImageCarousel(view(GALLERY), variant);
        if (brand != null) {
            brand.setText(variant.getBrand());
            brand.setOnClickListener(get(BR.brandClick));
        }
        if (add != null) {
            add.setVisibility(visibleOrGone(!inCart));
            add.setOnClickListener(addClick);
            // At stock 0 the add button stays visible but is made inactive.
            adapters.setViewActive(add, variant.getStock() > 0);
            // A null isPharma counts as false; only true recolours the add button.
            if (Boolean.TRUE.equals(get(BR.isPharma))) {
                add.setBackgroundColor(ContextCompat.getColor(add.getContext(), R.color.pharma_theme));
            }
        }
        if (view(STEPPER) != null) view(STEPPER).setVisibility(visibleOrGone(inCart));
        click(MINUS, get(BR.removeClick));
        // Plus reuses the add click, so adding from the stepper and from the add button goes
        // through the same listener.
        click(PLUS, addClick);
        if (quantity != null) {
            adapters.setIntegerText(quantity, variant.getQuantity());
            quantity.setOnClickListener(get(BR.manualQuantityUpdateClick));
        }
        if (view(VARIANTS) != null) adapters.setupVariantSpinner(view(VARIANTS), item, variantChange);
        if (view(VARIANT_CAROUSEL) != null) adapters.setupVariantCarousel(view(VARIANT_CAROUSEL), item, variantChange);
        if (favorite != null) {
            adapters.setFavoriteIcon(favorite, variant.isWishlisted());
            // The click follows the wishlist state: a wishlisted variant gets the remove listener,
            // any other variant gets the add listener.
            favorite.setOnClickListener(get(variant.isWishlisted() ? BR.favoriteRemoveClick : BR.favoriteAddClick));
        }
        if (view(TABS) != null) {
            // With tabs, the adapter receives the description view; without tabs, the description
            // is filled only when the variant has one.
            adapters.setupDescriptionTabs(description, view(TABS), variant);
        } else if (description != null && variant.getDescription() != null) {
            description.setText(variant.getRichTextDescription());
        }
        click(EXPAND, get(BR.expandCollapse));
        click(BUY_NOW, get(BR.buyNow));
        click(SHARE, get(BR.share));
    }
}
