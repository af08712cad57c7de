/*
 * Binds one wish-list row from a WishListItem: its image, brand, name, prices, discount and stock
 * details, plus buttons for delete, add and toggling the wish list. Setters that mark dirty bits
 * use 0x1 for the brand click listener, 0x4 for the view model, 0x8 for the item, 0x40 for delete
 * and 0x400 for add. invalidateAll sets 0x800, and every mask in executeBindings includes that
 * bit. executeBindings derives texts, visibilities and the wish-list icon from the item, then
 * updates only the views whose bits are set. Taps on the wish-list button go through the onClick
 * callback, which reads the current view model and item at tap time.
 */
package com.raltedor.platformapplication.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;
import com.raltedor.platformapplication.generated.callback.ClickHandler;
import com.raltedor.platformapplication.listeners.ProductStatus;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

public class WishListItemBinding extends WishListItemBaseBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 10 and 11 are views with ids but no bindings; the constructor casts bindings[10]
        // to TextView and bindings[11] to ConstraintLayout, so these numbers must match.
        sViewsWithIds.put(R.id.tv_out_of_stock, 10);
        sViewsWithIds.put(R.id.layout_details_product, 11);
    }

    /**
     * Created once in the constructor with source id 1 and attached to the wish-list button on
     * each full rebind; it routes taps to onClick.
     */
    private final View.OnClickListener callback;
    /**
     * Replaced by 0x800 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public WishListItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Each recognised id maps to one setter (brandClick sets the click listener, vm the view
        // model, wishListItem the item); unknown ids return false.
        if (BR.brandClick == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        }
        else if (BR.product == variableId) {
            this.setProduct((Item)variable);
        }
        else if (BR.vm == variableId) {
            this.setViewModel((WishListPageViewModel)variable);
        }
        else if (BR.wishListItem == variableId) {
            this.setItem((WishListItem)variable);
        }
        else if (BR.status == variableId) {
            this.setStatus((ProductStatus)variable);
        }
        else if (BR.cartListener == variableId) {
            this.setCartListener((View.OnClickListener)variable);
        }
        else if (BR.deleteListener == variableId) {
            this.setDeleteListener((View.OnClickListener)variable);
        }
        else if (BR.badgeVisible == variableId) {
            this.setBadgeVisible((Boolean)variable);
        }
        else if (BR.wishlistListener == variableId) {
            this.setWishlistListener((View.OnClickListener)variable);
        }
        else if (BR.layoutListener == variableId) {
            this.setLayoutListener((View.OnClickListener)variable);
        }
        else {
            if (BR.addListener != variableId) {
                return false;
            }
            this.setAddListener((View.OnClickListener)variable);
        }
        return true;
    }

    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.brandClick);
        super.requestRebind();
    }

    public void setWishlistListener(final View.OnClickListener wishlistListener) {
        // Only the field is stored here; no bit is set and no rebind is requested, so this call
        // doesn't trigger executeBindings.
        this.wishlistListener = wishlistListener;
    }

    public void setCartListener(final View.OnClickListener cartListener) {
        this.cartListener = cartListener;
    }

    public void setBadgeVisible(final boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
    }

    public void setProduct(final Item product) {
        this.product = product;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Both fields are read at tap time, so a view model or item set after the last rebind is
        // still used. With no view model the tap does nothing, and a null item is passed on as it
        // is; sourceId is ignored.
        final WishListPageViewModel viewModel = this.viewModel;
        final WishListItem wishListItem = this.item;
        if (viewModel != null) {
            viewModel.onWishlistClick(wishListItem);
        }
    }

    public void setLayoutListener(final View.OnClickListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public void setAddListener(final View.OnClickListener addListener) {
        this.addListener = addListener;
        synchronized (this) {
            this.dirtyFlags |= 0x400;
        }
        this.notifyPropertyChanged(BR.addListener);
        super.requestRebind();
    }

    public void setDeleteListener(final View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(BR.deleteListener);
        super.requestRebind();
    }

    public void setStatus(final ProductStatus status) {
        this.status = status;
    }

    public void setViewModel(final WishListPageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 appears in none of the masks in executeBindings, because the view model is only
            // read in onClick.
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setItem(final WishListItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(BR.wishListItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags in one locked step lets a setter that runs meanwhile
            // schedule a fresh pass.
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final WishListItem item = this.item;
        final View.OnClickListener deleteListener = this.deleteListener;
        final View.OnClickListener addListener = this.addListener;
        Double discount = null;
        Drawable drawable = null;
        // 0x808 is the item bit plus the full-rebind bit, and every derived value below is
        // computed only when it is set.
        final long itemDirty = dirtyFlags & 0x808L;
        String image;
        int brandVisibility;
        int nameVisibility;
        int detailsVisibility;
        String name;
        boolean inStock;
        Double sellingPrice;
        String brand;
        Double mrp;
        int discountVisibility;
        if (itemDirty != 0L) {
            Long stock;
            boolean isWishlisted;
            // A null item leaves every value null and isWishlisted false. Below, that hides the
            // brand and name, shows no discount and shows the out-of-stock details.
            if (item != null) {
                image = item.getImage();
                discount = item.getDiscount();
                sellingPrice = item.getSellingPrice();
                brand = item.getBrand();
                stock = item.getStock();
                mrp = item.getMrp();
                name = item.getName();
                isWishlisted = item.isWishlisted();
            } else {
                image = null;
                sellingPrice = null;
                brand = null;
                stock = null;
                mrp = null;
                name = null;
                isWishlisted = false;
            }
            if (itemDirty != 0L) {
                if (isWishlisted) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // safeUnbox maps a null discount to 0.0 and a null stock to 0, so missing values count
            // as no discount and out of stock.
            final double discountValue = ViewDataBinding.safeUnbox(discount);
            final boolean noBrand = (brand == null);
            final long stockValue = ViewDataBinding.safeUnbox(stock);
            final boolean noName = (name == null);
            // Wishlisted items show a remove icon, the rest a favourite icon
            if (isWishlisted) {
                drawable = AppCompatResources.getDrawable(this.wishlistButton.getContext(), R.drawable.circular_fashion_cross);
            } else {
                drawable = AppCompatResources.getDrawable(this.wishlistButton.getContext(), R.drawable.circular_fashion_favourite);
            }
            if ((dirtyFlags & 0x808L) != 0L) {
                if (noBrand) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x808L) != 0L) {
                if (noName) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Only a strictly positive discount counts; for example, 12.5 shows the discount and
            // MRP, while 0.0 or a negative value hides them.
            final boolean hasDiscount = discountValue > 0.0;
            if (noBrand) {
                brandVisibility = View.GONE;
            } else {
                brandVisibility = View.VISIBLE;
            }
            // A stock of 5 gives inStock true, which hides the details layout and activates the
            // add button; a stock of 0 shows the details instead.
            inStock = (stockValue > 0L);
            if (noName) {
                nameVisibility = View.GONE;
            } else {
                nameVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x808L) != 0L) {
                if (hasDiscount) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x808L) != 0L) {
                if (inStock) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Discount and MRP are only shown when a discount applies
            if (hasDiscount) {
                discountVisibility = View.VISIBLE;
            } else {
                // INVISIBLE keeps the row's space, unlike GONE elsewhere.
                discountVisibility = View.INVISIBLE;
            }
            if (inStock) {
                detailsVisibility = View.GONE;
            } else {
                detailsVisibility = View.VISIBLE;
            }
        }
        else {
            // These defaults never reach the views, since they are applied only under the same
            // 0x808 mask.
            image = null;
            brand = null;
            mrp = null;
            sellingPrice = null;
            name = null;
            detailsVisibility = 0;
            inStock = false;
            brandVisibility = 0;
            discountVisibility = 0;
            nameVisibility = 0;
        }
        // 0xC00 pairs the add-listener bit with the full-rebind bit.
        final long addListenerDirty = dirtyFlags & 0xC00L;
        // 0x840 is the delete bit plus full rebind, so a new delete listener is re-installed
        // without recomputing anything from the item.
        if ((dirtyFlags & 0x840L) != 0x0L) {
            this.deleteButton.setOnClickListener(deleteListener);
        }
        if ((0x800L & dirtyFlags) != 0L) {
            // These run only on a full rebind: the callback object never changes, and the
            // strikethrough on the MRP text stays once it is set.
            this.wishlistButton.setOnClickListener(this.callback);
            mBindingComponent.getOrderViewBindingAdapters().setStrikethrough(this.mrpText, true);
        }
        if ((0x808L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.wishlistButton, drawable);
            mBindingComponent.getOrderViewBindingAdapters().loadImage(this.productImage, image);
            this.detailsLayout.setVisibility(detailsVisibility);
            mBindingComponent.getOrderViewBindingAdapters().setViewActive(this.addButton, inStock);
            TextViewBindingAdapter.setText(this.brandText, brand);
            this.brandText.setVisibility(brandVisibility);
            this.discountText.setVisibility(discountVisibility);
            // setWishDiscount receives the whole item rather than the discount value computed
            // above.
            mBindingComponent.getOrderViewBindingAdapters().setWishDiscount(this.discountText, item);
            // The MRP shares the discount's visibility, so the struck-through original price
            // appears only next to a discount.
            this.mrpText.setVisibility(discountVisibility);
            mBindingComponent.getOrderViewBindingAdapters().setAmountText(this.mrpText, mrp);
            mBindingComponent.getOrderViewBindingAdapters().setAmountText(this.sellingPriceText, sellingPrice);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setVisibility(nameVisibility);
        }
        if (addListenerDirty != 0L) {
            this.addButton.setOnClickListener(addListener);
        }
        // 0x801 pairs the brand click listener's bit with the full-rebind bit.
        if ((0x801L & dirtyFlags) != 0x0L) {
            this.brandText.setOnClickListener(clickListener);
        }
    }

    private WishListItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (ShapeableImageView)bindings[9], (ImageView)bindings[2], (ImageView)bindings[1], (ConstraintLayout)bindings[11], (TextView)bindings[8], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[10], (TextView)bindings[4]);
        // Fails at construction if the component lacks OrderViewBindingAdapters, which
        // executeBindings calls for the image, prices, strikethrough, discount and add-button
        // state.
        this.ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
        this.deleteButton.setTag(null);
        this.wishlistButton.setTag(null);
        this.productImage.setTag(null);
        this.detailsLayout.setTag(null);
        this.addButton.setTag(null);
        this.brandText.setTag(null);
        this.discountText.setTag(null);
        this.mrpText.setTag(null);
        this.sellingPriceText.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(view);
        // The callback is created before invalidateAll, so the first pass has a listener to attach
        // to the wish-list button.
        this.callback = new ClickHandler(this, 1);
        this.invalidateAll();
    }
}
