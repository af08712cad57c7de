/*
 * Binds a header row made of a title text, an action text and a root whose background depends on
 * whether a subtitle is set. Setters store a value, set one dirty bit (0x1 title, 0x2 subtitle,
 * 0x4 hidden, 0x8 click handler), notify and request a rebind. invalidateAll sets 0x10, and every
 * mask below includes that bit. executeBindings reads and clears the flags, derives the background
 * colour and the action's visibility, and updates only the views whose inputs changed. The title
 * is set through the OrderViewBindingAdapters supplied by the DataBindingComponent.
 */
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
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;

public class StickyTextBinding extends StickyTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means no views are looked up by id; the three mapped slots are the root and
     * the two texts.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public StickyTextBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The variable ids don't share names with the setters: header sets the title, title sets
        // the subtitle, enableViewAll sets hidden and viewAllClick sets the click handler.
        if (BR.header == variableId) {
            this.setTitle((String)variable);
        }
        else if (BR.title == variableId) {
            this.setSubtitle((String)variable);
        }
        else if (BR.enableViewAll == variableId) {
            this.setHidden((Boolean)variable);
        }
        else {
            if (BR.viewAllClick != variableId) {
                return false;
            }
            this.setOnClickHandler((View.OnClickListener)variable);
        }
        return true;
    }

    public void setHidden(final Boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(BR.enableViewAll);
        super.requestRebind();
    }

    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setOnClickHandler(final View.OnClickListener onClickHandler) {
        this.onClickHandler = onClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(BR.viewAllClick);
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
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        final Boolean hidden = this.hidden;
        final View.OnClickListener onClickHandler = this.onClickHandler;
        int actionVisibility = View.VISIBLE;
        // 0x12 is the subtitle bit plus the full-rebind bit; only whether the subtitle is null is
        // read here, not its text.
        final long dirtyFlagsAnd0x12 = dirtyFlags & 0x12L;
        int backgroundColor;
        if (dirtyFlagsAnd0x12 != 0L) {
            final boolean subtitleIsNull = (subtitle == null);
            if (dirtyFlagsAnd0x12 != 0x0L) {
                if (subtitleIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // White background without a subtitle, highlighted background otherwise
            final ConstraintLayout layout;
            final int colorRes;
            if (subtitleIsNull) {
                layout = this.rootLayout;
                colorRes = R.color.white;
            } else {
                layout = this.rootLayout;
                colorRes = R.color.select_area_bg;
            }
            // getColorFromResource resolves the colour through the root's resources; for example,
            // a non-null subtitle yields select_area_bg.
            backgroundColor = ViewDataBinding.getColorFromResource(layout, colorRes);
        } else {
            // Zero is never applied, because the background is set only under the same 0x12 mask.
            backgroundColor = 0;
        }
        final long dirtyFlagsAnd0x14 = dirtyFlags & 0x14L;
        if (dirtyFlagsAnd0x14 != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset hidden value leaves the
            // action VISIBLE.
            final boolean isHidden = ViewDataBinding.safeUnbox(hidden);
            if (dirtyFlagsAnd0x14 != 0x0L) {
                if (isHidden) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (isHidden) {
                // INVISIBLE keeps the action's space, so the title doesn't shift when the action
                // is hidden.
                actionVisibility = View.INVISIBLE;
            }
        }
        final long dirtyFlagsAnd0x18 = 0x18L & dirtyFlags;
        if ((0x12L & dirtyFlags) != 0x0L) {
            // The colour is wrapped in a drawable because the background is set as a Drawable.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x11L) != 0x0L) {
            mBindingComponent.getOrderViewBindingAdapters().setLocalizedText(this.titleText, title);
        }
        if (dirtyFlagsAnd0x18 != 0L) {
            // Both texts share one handler, so tapping the title acts the same as tapping the
            // action.
            this.titleText.setOnClickListener(onClickHandler);
            this.actionText.setOnClickListener(onClickHandler);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            this.actionText.setVisibility(actionVisibility);
        }
    }
    
    private StickyTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2]);
        // Fails at construction if the component doesn't supply OrderViewBindingAdapters, which
        // executeBindings needs to set the title.
        this.ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
