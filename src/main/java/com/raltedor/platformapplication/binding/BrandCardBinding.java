/*
 * Binds a Brand, a click listener and a Float value onto a brand card, where the Float is set
 * through the imageScale variable and kept as mRating. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. The bits are 0x1 for the brand, 0x2
 * for the listener, 0x4 for the rating and 0x8 for a full refresh. The constructor sets 0x8
 * through invalidateAll, so the first pass fills every view.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;

public class BrandCardBinding extends BrandCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final SparseIntArray sViewsWithIds
            = null;
    private final CardView mCardRoot;
    private long mDirtyFlags = -1;

    public BrandCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: slot 0 is the root card and slots 1 to 4 are the views handed
        // to the base constructor in the order it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BrandCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // executeBindings calls mBindingComponent.getOrderViewBindingAdapters(), so a binding
        // component that supplies those adapters has to be present when this binding is built.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.OrderViewBindingAdapters.class);

        this.brandImage.setTag(null);
        this.brandLayout.setTag(null);
        this.mCardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardRoot.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvProductsCount.setTag(null);

        setRootTag(root);

        // This runs last, after every view field is assigned, so the first executeBindings pass
        // can reach them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is set by no setter. Every mask tested in executeBindings (0xd, 0xa, 0x9)
            // includes it, so one full invalidation rewrites every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a Brand object are not seen
        // here; setBrand has to be called again to refresh the card.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown variable id so the caller can tell that this layout does
        // not declare that variable.
        boolean bindingVariableSet = true;
        if (BR.brand == variableId) {
            setBrand((com.raltedor.platformapplication.features.widget.brandcollection.data.Brand) variable);
        } else if (BR.brandClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.imageScale == variableId) {
            setRating((java.lang.Float) variable);
        } else {
            bindingVariableSet = false;
        }
        return bindingVariableSet;
    }

    public void setBrand(@Nullable com.raltedor.platformapplication.features.widget.brandcollection.data.Brand Brand) {
        this.mBrand = Brand;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandClick);
        super.requestRebind();
    }

    public void setRating(@Nullable java.lang.Float Rating) {
        this.mRating = Rating;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageScale);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset inside the same lock. A setter that runs during this
            // pass then marks a new pending rebind instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Brand brand = mBrand;
        android.view.View.OnClickListener clickListener = mClickListener;
        int brandProductsCount = 0;
        java.lang.Float rating = mRating;
        java.lang.String brandName = null;
        java.lang.String brandImageUrl = null;

        // 0xd covers brand, rating and full refresh. The image depends on both the URL and the
        // rating, but the texts depend only on the brand. Example: after only setRating the flags
        // are 0x4, so 0xd matches and 0x9 does not; the URL is re-read and the image reloaded, and
        // the texts are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // A null brand leaves the name null and the products count at 0, and those values
                // are still written to the views.
                if (brand != null) {
                    // read brand.name
                    brandName = brand.getName();
                    // read brand.productsCount
                    brandProductsCount = brand.getProductsCount();
                }
            }
            if (brand != null) {
                // read brand.imageUrl
                brandImageUrl = brand.getImageUrl();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            mBindingComponent.getOrderViewBindingAdapters().loadImageWithAspectRatio(this.brandImage, brandImageUrl, rating);
        }
        // 0xa is the listener bit plus full refresh. A null listener is set as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.brandLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvBrandName, brandName);
            mBindingComponent.getOrderViewBindingAdapters().setProductsCount(this.tvProductsCount, brandProductsCount);
        }
    }
}
