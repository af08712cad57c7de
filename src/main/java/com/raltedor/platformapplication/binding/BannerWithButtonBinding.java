/*
 * Keeps a banner layout in step with a BannerWithButton value and a click listener. Each setter
 * stores its input, sets a dirty bit and asks for a rebind. executeBindings later writes only the
 * views tied to the bits that are set. The banner feeds the image, the title, the second title,
 * the description, their colours and the button label. The listener goes to the button alone. The
 * setters and executeBindings share the dirty bits under a lock on the binding, so a value set
 * during a pass is kept for the next pass.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;

public class BannerWithButtonBinding extends BannerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource id rather than by binding tag; the guideline lands in slot 6
     * of the seven-slot array that the constructor unpacks.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline8, 6);
    }

    /**
     * Bit 1 marks the banner, bit 2 the listener and bit 4 a full refresh; the starting value of
     * -1 has every bit set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    public BannerWithButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 7 views indexed by slot, which the private
        // constructor casts to their types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BannerWithButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Guideline) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Fails while the binding is built if the binding component is missing, because
        // executeBindings calls getOrderViewBindingAdapters on it.
        ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
        this.btnAction.setTag(null);
        this.ivBanner.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSecondTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view, even when no banner has
        // been set yet.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks that executeBindings tests (5 and 6), so a full refresh
            // rewrites the banner views and the button listener together.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not use; a value of the wrong type for a known id
        // fails at the cast.
        if (BR.bannerWithButton == variableId) {
            setBanner((BannerWithButton) variable);
        } else if (BR.onButtonClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBanner(@Nullable BannerWithButton banner) {
        // Only the rebind request happens here; the views change on the later executeBindings
        // pass.
        this.mBanner = banner;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bannerWithButton);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.onButtonClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String bannerTextColor = null;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass marks new bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String descriptionTextColor = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        String description = null;
        String buttonText = null;
        String imageUrl = null;

        // Stays null when no banner is set.
        String bannerTitle = null;

        // Mask 5 is bit 1 (banner) or bit 4 (full refresh); with a null banner every value stays
        // null and is still written to the views, and loadImage gets a null URL.
        if ((dirtyFlags & 5) != 0) {

            if (this.mBanner != null) {
                bannerTextColor = this.mBanner.getTextColorForTitle();
            }

            if (this.mBanner != null) {
                description = this.mBanner.getDetails();
            }

        }

        if ((dirtyFlags & 5) != 0) {

            if (this.mBanner != null) {
                buttonText = this.mBanner.getButtonText();
            }

        }

        if ((dirtyFlags & 5) != 0) {

            if (this.mBanner != null) {
                descriptionTextColor = this.mBanner.getTextColorForDesc();
            }

        }

        if ((dirtyFlags & 5) != 0) {

            if (this.mBanner != null) {
                bannerTitle = this.mBanner.getTitle();
            }

        }

        if ((dirtyFlags & 5) != 0) {

            if (this.mBanner != null) {
                imageUrl = this.mBanner.getImageUrl();
            }

        }


        // For example, after only setClickListener the flags are 2, and 2 & 5 is 0, so this block
        // is skipped and the texts and image stay as they were.
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, buttonText);
            mBindingComponent.getOrderViewBindingAdapters().loadImage(this.ivBanner, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
            mBindingComponent.getOrderViewBindingAdapters().setTextColorHex(this.tvDescription, descriptionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bannerTitle);
            mBindingComponent.getOrderViewBindingAdapters().setTextColorHex(this.tvTitle, bannerTextColor);
            // The second title repeats the main title's text and colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTitle, bannerTitle);
            mBindingComponent.getOrderViewBindingAdapters().setTextColorHex(this.tvSecondTitle, bannerTextColor);
        }
        // Mask 6 is bit 2 (listener) or bit 4; a null listener is set as it is.
        if ((dirtyFlags & 6) != 0) {
            this.btnAction.setOnClickListener(clickListener);
        }
    }

}
