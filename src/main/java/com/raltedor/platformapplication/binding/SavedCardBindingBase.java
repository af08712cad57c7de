/*
 * Abstract base for a saved payment card binding: the subclass supplies the card's views and
 * implements setCard, which stores the card and binds it into them. The click listener starts null
 * until a subclass sets it.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.hyperpay.data.Card;

/**
 * A saved payment card: brand icon and number.
 */
public abstract class SavedCardBindingBase extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final ImageView cardBrandIcon;
    public final TextView cardNumberText;
    public final TextView tvChange;
    protected Card card;
    protected View.OnClickListener cardClickListener;

    protected SavedCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout cardLayout, ImageView cardBrandIcon, TextView cardNumberText,
            TextView tvChange) {
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.cardBrandIcon = cardBrandIcon;
        this.cardNumberText = cardNumberText;
        this.tvChange = tvChange;
    }

    /**
     * Each subclass decides how a card, or a null card, is shown in the brand icon and number
     * text.
     */
    public abstract void setCard(Card card);
}
