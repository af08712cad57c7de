package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;

/**
 * Binds a title, a click handler shared by both texts, the action text's visibility, and a
 * background colour chosen by whether a subtitle is set.
 */
public class StickyTextBinding extends StickyTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra ids are mapped; the count 3 covers the root at 0 and the two texts at 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public StickyTextBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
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
            // 0x10 is the invalidate-all bit; each of the masks 0x11, 0x12, 0x14 and 0x18 includes
            // it.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (78 == n) {
            this.setTitle((String)o);
        }
        else if (177 == n) {
            this.setSubtitle((String)o);
        }
        else if (64 == n) {
            // Unlike the other bindings, this setter takes a Boolean, so null is accepted here and
            // unboxed later.
            this.setHidden((Boolean)o);
        }
        else {
            if (191 != n) {
                return false;
            }
            this.setOnClickHandler((View.OnClickListener)o);
        }
        return true;
    }

    public void setHidden(final Boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(177);
        super.requestRebind();
    }

    public void setOnClickHandler(final View.OnClickListener onClickHandler) {
        this.onClickHandler = onClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        final Boolean hidden = this.hidden;
        final View.OnClickListener onClickHandler = this.onClickHandler;
        int n9 = 0;
        // 0x12 means either the subtitle bit 0x2 or the invalidate-all bit 0x10 is set. Only
        // whether the subtitle is null matters here; its text is not bound.
        final long n5 = dirtyFlags & 0x12L;
        int n8;
        if (n5 != 0L) {
            final boolean b = (subtitle == null);
            if (n5 != 0x0L) {
                if (b) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // White background without a subtitle, highlighted background otherwise
            final ConstraintLayout layout;
            final int colorRes;
            if (b) {
                layout = this.rootLayout;
                colorRes = R.color.white;
            } else {
                layout = this.rootLayout;
                colorRes = R.color.select_area_bg;
            }
            // The colour is resolved through the root layout's context into an ARGB int.
            n8 = ViewDataBinding.getColorFromResource(layout, colorRes);
        } else {
            // This 0 never reaches the view, because the background is set only under 0x12.
            n8 = 0;
        }
        final long n10 = dirtyFlags & 0x14L;
        if (n10 != 0L) {
            // A null hidden value unboxes to false.
            final boolean n11 = ViewDataBinding.safeUnbox(hidden);
            if (n10 != 0x0L) {
                if (n11) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (n11) {
                n9 = 4;
            }
        }
        final long n12 = 0x18L & dirtyFlags;
        if ((0x12L & dirtyFlags) != 0x0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(n8));
        }
        if ((dirtyFlags & 0x11L) != 0x0L) {
            // The title is rebound under 0x11, meaning the title bit 0x1 or a full invalidation.
            mBindingComponent.getOrderViewBindingAdapters().setLocalizedText(this.titleText, title);
        }
        if (n12 != 0L) {
            // Title and action text share one handler, so replacing it under 0x18 rebinds both.
            this.titleText.setOnClickListener(onClickHandler);
            this.actionText.setOnClickListener(onClickHandler);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            this.actionText.setVisibility(n9);
        }
    }
    
    private StickyTextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView)array[1], (TextView)array[2]);
        // Throws if no binding component was supplied, since executeBindings dereferences
        // mBindingComponent.
        this.ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
