/*
 * Abstract base for a section header binding: the subclass supplies the title and action views and
 * fills the title, subtitle, hidden flag and click handler before binding them. There is no
 * subtitle view here, so how the subtitle is shown is up to the subclass.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A section header with a title and a "view all" action.
 */
public abstract class StickyTextBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView actionText;
    protected String title;
    protected String subtitle;
    /**
     * Boxed, so it can be null; unboxing it directly when unset throws.
     */
    protected Boolean hidden;
    protected View.OnClickListener onClickHandler;

    protected StickyTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.actionText = actionText;
    }
}
