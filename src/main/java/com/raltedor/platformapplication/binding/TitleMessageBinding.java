/*
 * Binds a header row made of a title, an optional message and an action text. The setters for
 * title (0x1), message (0x2), action visibility (0x4) and click listener (0x8) store their values,
 * set their bit and request a rebind. executeBindings takes and clears the bits and updates only
 * the views whose bit, or the full-rebind bit 0x10, is set. Text is written through
 * OrderViewBindingAdapters.setTextSafe from the DataBindingComponent.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;

public class TitleMessageBinding extends TitleMessageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per bound value; 0x10 requests a full rebind.
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public TitleMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, then the title, message and action text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.header:
                setTitle((String) variable);
                break;
            case BR.subHeader:
                setMessage((String) variable);
                break;
            case BR.enableViewAll:
                // A null is accepted here, since the setter takes a Boolean; executeBindings then
                // treats it as false.
                setIsVisible((Boolean) variable);
                break;
            case BR.viewAllClick:
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setIsVisible(Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enableViewAll);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    public void setMessage(String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subHeader);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewAllClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringTitle = this.mTitle;
        String javaLangStringMessage = this.mMessage;
        Boolean isVisible = this.mIsVisible;
        int javaLangStringMessageIsEmptyViewGONEViewVISIBLE = 0;

        View.OnClickListener clickListener = this.mClickListener;
        int isVisibleViewINVISIBLEViewVISIBLE = 0;
        boolean visible = false;
        boolean javaLangStringMessageIsEmpty = false;

        if ((dirtyFlags & 0x12L) != 0) {
            // A null message counts as non-empty, so the message view stays VISIBLE and null goes
            // to setTextSafe; only an empty string hides it with GONE, which removes its space
            // from the layout.
            if (javaLangStringMessage != null) {
                javaLangStringMessageIsEmpty = javaLangStringMessage.isEmpty();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (javaLangStringMessageIsEmpty) {
                    // These bits go into the local copy only, after mDirtyFlags was already
                    // cleared.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            javaLangStringMessageIsEmptyViewGONEViewVISIBLE = javaLangStringMessageIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null isVisible into false.
            visible = safeUnbox(isVisible);
            if ((dirtyFlags & 0x14L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Unlike the message, a hidden action text uses INVISIBLE, so it keeps its space in
            // the layout; setIsVisible(null), for example, leaves an empty gap where the action
            // was.
            isVisibleViewINVISIBLEViewVISIBLE = visible ? View.VISIBLE : View.INVISIBLE;
        }
        // 0x18 means a new click listener or a full rebind.
        long dirtyFlagsAnd0x18 = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x11L) != 0) {
            // A title change alone sets 0x1, so only this call runs for it.
            mBindingComponent.getOrderViewBindingAdapters().setTextSafe(this.titleText, javaLangStringTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.messageText.setVisibility(javaLangStringMessageIsEmptyViewGONEViewVISIBLE);
            mBindingComponent.getOrderViewBindingAdapters().setTextSafe(this.messageText, javaLangStringMessage);
        }
        if (dirtyFlagsAnd0x18 != 0) {
            // Listener and visibility are applied under separate bits, so changing one leaves the
            // other as it was.
            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionText.setVisibility(isVisibleViewINVISIBLEViewVISIBLE);
        }
    }

    private TitleMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Throws at construction if no DataBindingComponent was given, because executeBindings
        // reaches setTextSafe through it.
        this.ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass writes all four values.
        invalidateAll();
    }
}
