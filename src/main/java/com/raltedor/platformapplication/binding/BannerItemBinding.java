/*
 * Binds a banner item, made of an image, three text views and an included view_more layout under a
 * ConstraintLayout root, to a click listener, an ImageWithText item and an aspect ratio. Each
 * setter stores its value in the base class, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * affect. The included binding is invalidated, given the lifecycle owner and executed along with
 * this one, so the two stay in step.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;

public class BannerItemBinding extends BaseBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Pending-change bits: 1 means viewMore changed as a whole, 2 the click listener, 4 the item,
     * 8 the aspect ratio and 16 a full rebind. The field starts with every bit set, but the
     * constructor's invalidateAll replaces that with 16.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are six slots: the root at 0, the bound views at 1 to 4 and the view_more include
        // at 5, which setIncludes attaches under the root in slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"view_more"}, new int[]{5}, new int[]{R.layout.view_more});
        // Null means no view is looked up by its id alone.
        VIEWS_WITH_IDS = null;
    }

    public BannerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included viewMore binding,
        // which onFieldChange depends on. The indices are the slots filled by mapBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (ViewMoreBinding) bindings[5]);
        // executeBindings loads the image through getOrderViewBindingAdapters, so a null binding
        // component is rejected here at construction rather than failing at the first rebind.
        this.ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
        // The tags were only needed to map views into slots, so clearing them frees each view's
        // tag.
        this.imageView.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.descriptionView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Registers viewMore as a child binding of this one.
        this.setContainedBinding(viewMore);
        this.setRootTag(root);
        // Schedules the first bind with bit 16, which every branch in executeBindings tests, so
        // every view gets set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller that flushes bindings waits
        // for both.
        return this.viewMore.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier per-variable bits are dropped because bit
            // 16 triggers everything they would.
            this.mDirtyFlags = 16L;
        }
        this.viewMore.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (viewMore) is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return this.onViewMoreChanged((ViewMoreBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewMore.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onViewMoreChanged(ViewMoreBinding viewMoreBinding, int fieldId) {
        boolean dirty = true;
        // Only a whole-object change of the include sets bit 1. A change to a single property
        // returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            dirty = false;
        }
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type fails at
        // the cast.
        if (BR.imageClick == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else if (BR.imageWithText == variableId) {
            this.setItem((ImageWithText) variable);
        } else {
            if (BR.scale != variableId) {
                return false;
            }
            this.setAspectRatio((Float) variable);
        }
        return true;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // All three setters follow the same steps: store the value, mark the bit under the lock,
        // notify property observers and schedule executeBindings. Each call rebinds even when the
        // value has not changed.
        super.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.imageClick);
        super.requestRebind();
    }

    public void setItem(ImageWithText item) {
        super.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.imageWithText);
        super.requestRebind();
    }

    public void setAspectRatio(Float aspectRatio) {
        super.aspectRatio = aspectRatio;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.scale);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and resetting under the lock means setter calls made during binding set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.clickListener;
        ImageWithText model = this.item;
        Float ratio = this.aspectRatio;
        String itemSubtitle0 = null;
        String itemSubtitle = null;
        String itemDescription0 = null;
        String itemDescription = null;
        String itemText0 = null;
        String itemText = null;
        String imageLink = null;
        boolean subtitleEmpty = false;
        boolean descriptionEmpty = false;
        boolean textEmpty = false;
        int subtitleVisibility = 0;
        int descriptionVisibility = 0;
        int textVisibility = 0;
        // Mask 28 covers bits 4, 8 and 16, so the model is read only when the item, the ratio or a
        // full rebind is pending.
        if ((28L & dirtyFlags) != 0L) {
            if ((20L & dirtyFlags) != 0L) {
                if (model != null) {
                    itemSubtitle0 = model.getSubtitle();
                    itemSubtitle = model.getSubtitle();
                    itemDescription0 = model.getDescription();
                    itemDescription = model.getDescription();
                    itemText0 = model.getText();
                    itemText = model.getText();
                }
                // A null string does not count as empty, so a null subtitle leaves the view
                // visible with no text, while "" gives true and GONE.
                subtitleEmpty = itemSubtitle0 != null ? itemSubtitle0.isEmpty() : false;
                if ((20L & dirtyFlags) != 0) {
                    dirtyFlags |= subtitleEmpty ? 64L : 32L;
                }
                descriptionEmpty = itemDescription0 != null ? itemDescription0.isEmpty() : false;
                if ((20L & dirtyFlags) != 0) {
                    dirtyFlags |= descriptionEmpty ? 1024L : 512L;
                }
                textEmpty = itemText0 != null ? itemText0.isEmpty() : false;
                if ((20L & dirtyFlags) != 0) {
                    dirtyFlags |= textEmpty ? 256L : 128L;
                }
                // An empty text hides its view
                subtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
                textVisibility = textEmpty ? View.GONE : View.VISIBLE;
            }
            // With a null model, imageLink stays null and the adapter is still called with the
            // ratio.
            if (model != null) {
                imageLink = model.getImageUrl();
            }
        }
        if ((28L & dirtyFlags) != 0) {
            // The image is reloaded when either the URL or the ratio changes, because both feed
            // this one call. For example, setAspectRatio alone sets bit 8; 28 & 8 is not 0, so the
            // model's URL is read again and passed in.
            this.mBindingComponent.getOrderViewBindingAdapters().loadImageWithAspectRatio(this.imageView, imageLink, ratio);
        }
        // Mask 18 is bits 2 and 16. The listener goes on the root so the whole item is clickable,
        // and null removes it.
        if ((18L & dirtyFlags) != 0) {
            this.mRootView.setOnClickListener(listener);
        }
        // Mask 20 is bits 4 and 16, so a ratio change alone (bit 8) leaves the texts untouched.
        if ((20L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
            this.descriptionView.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.titleView, itemText);
            this.titleView.setVisibility(textVisibility);
        }
        // Runs after this binding's own updates and flushes any pending work in view_more on every
        // pass.
        executeBindingsOn(this.viewMore);
    }
}
