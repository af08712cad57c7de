/*
 * Abstract base for a section header binding with a message: the subclass supplies the three text
 * views, then fills the title, message, visibility flag and click listener that it binds into
 * them.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A section header with a title, a message and a "view all" action.
 */
public abstract class TitleMessageBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView actionText;
    protected String mTitle;
    protected String mMessage;
    /**
     * A boxed Boolean that may be null as well as true or false, so a subclass must handle the
     * unset case before unboxing it.
     */
    protected Boolean mIsVisible;
    protected View.OnClickListener mClickListener;

    /**
     * Views are final and set once; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected TitleMessageBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView messageText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }
}
