/*
 * Binds a notification item, a card with a title, description, time, icon and action button, to a
 * Notification, an outer click listener and a FilterViewModel. Setters set bits in mDirtyFlags and
 * request a rebind. executeBindings redraws the text, icon, time and card background from the
 * notification and attaches the outer listener to the container. The action button gets a single
 * ClickHandler that calls onClick, which reads the current view model and notification at click
 * time and hands the notification to onNotificationClick.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.generated.callback.ClickHandler;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.ui.notifications.viewmodel.FilterViewModel;

public class NotificationItemBinding extends BaseNotificationItemBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final View.OnClickListener mClickListener;
    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final CardView mCardView;
    /**
     * Pending-change bits: 1 means the view model, 2 the notification, 4 the click listener and 8
     * a full rebind. The field starts with every bit set until invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public NotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root at 0, the card at 1 and the six base views at 2 to 7,
        // with no includes and no views looked up by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[4]);
        // The icon and date are set through OrderViewBindingAdapters, so a null binding component
        // is rejected here at construction.
        this.ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);

        this.containerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);

        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mCardView = (CardView) bindings[1];
        this.mCardView.setTag(null);

        this.descriptionView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);

        // Source id 1 routes action-button clicks to onClick. The handler is created once and
        // reused across every rebind.
        this.mClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 8, which each view-updating branch in executeBindings
            // tests.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type fails at
        // the cast.
        if (BR.vm == variableId) {
            this.setActionHandler((FilterViewModel) variable);
        } else if (BR.notification == variableId) {
            this.setNotification((Notification) variable);
        } else {
            if (BR.notificationClickListener != variableId) {
                return false;
            }
            this.setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // Stores the value, marks bit 4 under the lock, notifies observers and schedules a rebind,
        // even when the value has not changed.
        super.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.notificationClickListener);
        super.requestRebind();
    }

    public void setNotification(Notification notificationData) {
        super.notificationData = notificationData;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }

    /**
     * Bit 1 is tested by no branch in executeBindings. The new handler takes effect through
     * onClick reading the field.
     */
    public void setActionHandler(FilterViewModel actionHandler) {
        super.actionHandler = actionHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Values are read at click time, so a view model or notification set after the last bind
        // still applies. With no view model the click does nothing, and a null notification is
        // passed on as it is.
        FilterViewModel actionHandler = this.actionHandler;
        Notification item = this.notificationData;
        boolean hasActionHandler = actionHandler != null;
        if (hasActionHandler) {
            actionHandler.onNotificationClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the lock keeps setter calls made during binding for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Notification model = this.notificationData;
        View.OnClickListener clickListener = this.clickListener;
        String modelNotificationImage = null;
        String modelTitle = null;
        Long modelNotificationTimeStamp = null;
        String modelDescription = null;
        String modelNotificationType = null;
        int cardBackgroundColor = 0;
        int cardBackgroundColorRes = 0;
        boolean modelIsSeen = false;
        // Mask 10 is bits 2 and 8: the notification changed, or a full rebind is pending.
        if ((dirtyFlags & 10L) != 0L) {
            if (model != null) {
                modelDescription = model.getDescription();
                modelTitle = model.getTitle();
                modelNotificationTimeStamp = model.getTimestamp();
                modelNotificationImage = model.getImageUrl();
                // A null model keeps the defaults: null strings and timestamp, and isSeen false,
                // which gives a white card.
                modelIsSeen = model.isSeen();
                modelNotificationType = model.getNotificationType();
            }
            if ((10L & dirtyFlags) != 0) {
                dirtyFlags |= modelIsSeen ? 32L : 16L;
            }
            // Seen notifications get a gray card background
            cardBackgroundColorRes = modelIsSeen ? R.color.lightGray : R.color.white;
            // Resolves the resource to a color int through the card's context; it is wrapped in a
            // drawable when applied below.
            cardBackgroundColor = ViewDataBinding.getColorFromResource(this.mCardView, cardBackgroundColorRes);
        }
        // Mask 12 is bits 4 and 8; a null listener removes the click handling.
        if ((12L & dirtyFlags) != 0) {
            this.containerLayout.setOnClickListener(clickListener);
        }
        // This runs only on a full rebind, because the ClickHandler never changes and setting it
        // once is enough.
        if ((8L & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.mClickListener);
        }
        if ((10L & dirtyFlags) != 0) {
            this.mBindingComponent.getOrderViewBindingAdapters().loadNotificationIcon(this.iconView, modelNotificationImage, modelNotificationType);
            ViewBindingAdapter.setBackground(this.mCardView, Converters.convertColorToDrawable(cardBackgroundColor));
            TextViewBindingAdapter.setText(this.descriptionView, modelDescription);
            // The timestamp is null when the model is null and is passed to the adapter unchanged.
            this.mBindingComponent.getOrderViewBindingAdapters().setDateText(this.timeView, modelNotificationTimeStamp);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
}
