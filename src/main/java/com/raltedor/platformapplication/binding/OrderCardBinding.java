/*
 * Binds an order card. The Order fills the amount, info, extra info, date, reference number and
 * status through the order adapters. Four booleans show or hide parts of the card. Three click
 * listeners go to the action button, the inner layout and the image. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings copies and clears the bits under
 * the lock, then writes only the views whose own bit or the full-refresh bit 256 is set. Setter
 * names differ from the variable ids they answer to, and setVariable pairs them.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.order.data.Order;

public class OrderCardBinding extends OrderCardBindingBase {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
                // These three views are found by id rather than by tag and fill slots 11 to 13 of
                // the fourteen-slot array.
                sViewsWithIds.put(R.id.layout_order, 11);
                sViewsWithIds.put(R.id.tv_order_id, 12);
                sViewsWithIds.put(R.id.tv_preferred_date_slot, 13);
        }

        /**
         * Bit 1 is the image listener, 2 expanded, 4 the layout listener, 8 details visible, 16
         * highlighted, 32 action visible, 64 the action listener, 128 the order and 256 a full
         * refresh; each mask in executeBindings is one of these ORed with 0x100.
         */
        private long mDirtyFlags = -1L;
        @NonNull
        private final CardView cardView;
        @NonNull
        private final ConstraintLayout innerLayout;
        @NonNull
        private final ImageView imageView;

        public OrderCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        }

        private OrderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
                        , (TextView) bindings[5]
                        , (Button) bindings[6]
                        , (ConstraintLayout) bindings[11]
                        , (ConstraintLayout) bindings[7]
                        , (TextView) bindings[9]
                        , (TextView) bindings[10]
                        , (TextView) bindings[3]
                        , (TextView) bindings[12]
                        , (TextView) bindings[2]
                        , (TextView) bindings[4]
                        , (TextView) bindings[13]
                );
                // Fails while the binding is built if the binding component is missing, because
                // the order adapters are taken from it each time the order is rebound.
                ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
                this.tvAmount.setTag(null);
                this.btnAction.setTag(null);
                this.layoutDetails.setTag(null);
                this.cardView = (CardView) bindings[0];
                this.cardView.setTag(null);
                this.innerLayout = (ConstraintLayout) bindings[1];
                this.innerLayout.setTag(null);
                this.imageView = (ImageView) bindings[8];
                this.imageView.setTag(null);
                this.tvOrderInfo.setTag(null);
                this.tvOrderExtraInfo.setTag(null);
                this.tvOrderDate.setTag(null);
                this.tvReferenceNumber.setTag(null);
                this.tvStatus.setTag(null);
                setRootTag(root);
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
                        // 256 is in every mask that executeBindings tests, so a full refresh
                        // rewrites every view and listener.
                        mDirtyFlags = 256L;
                }
                requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                switch (localFieldId) {
                        case 0:
                                return false;
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                boolean variableSet = true;
                // Each id is paired with a setter of another name: imageClickListener sets the
                // image listener, dateAndSlotVisibility sets expanded, viewOrderClick sets the
                // inner layout listener, statusVisibility sets the details flag and
                // payButtonVisibility sets the action flag.
                if (BR.imageClickListener == variableId) {
                        setClickListener((View.OnClickListener) variable);
                } else if (BR.dateAndSlotVisibility == variableId) {
                        // The Boolean is unboxed into a boolean parameter, so a null value for any
                        // of the four flag ids throws a NullPointerException.
                        setExpanded((Boolean) variable);
                } else if (BR.viewOrderClick == variableId) {
                        setLayoutClickListener((View.OnClickListener) variable);
                } else if (BR.statusVisibility == variableId) {
                        setDetailsVisible((Boolean) variable);
                } else if (BR.highlighted == variableId) {
                        setHighlighted((Boolean) variable);
                } else if (BR.payButtonVisibility == variableId) {
                        setActionVisible((Boolean) variable);
                } else if (BR.actionClickListener == variableId) {
                        setActionClickListener((View.OnClickListener) variable);
                } else if (BR.order == variableId) {
                        setOrder((Order) variable);
                } else {
                        variableSet = false;
                }
                return variableSet;
        }

        /**
         * This one flag controls both the details layout and the extra info text.
         */
        public void setExpanded(boolean expanded) {
                this.mExpanded = expanded;
                synchronized (this) {
                        mDirtyFlags |= 2L;
                }
                notifyPropertyChanged(BR.dateAndSlotVisibility);
                super.requestRebind();
        }

        public void setClickListener(@Nullable View.OnClickListener ClickListener) {
                this.mClickListener = ClickListener;
                synchronized (this) {
                        mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(BR.imageClickListener);
                super.requestRebind();
        }

        /**
         * Only the image's visibility depends on this flag.
         */
        public void setHighlighted(boolean highlighted) {
                this.mHighlighted = highlighted;
                synchronized (this) {
                        mDirtyFlags |= 16L;
                }
                notifyPropertyChanged(BR.highlighted);
                super.requestRebind();
        }

        public void setActionClickListener(@Nullable View.OnClickListener ActionClickListener) {
                this.mActionClickListener = ActionClickListener;
                synchronized (this) {
                        mDirtyFlags |= 64L;
                }
                notifyPropertyChanged(BR.actionClickListener);
                super.requestRebind();
        }

        /**
         * A new order rewrites every order-driven view at once, because the order has a single bit
         * and no bit per field.
         */
        public void setOrder(@Nullable Order order) {
                this.mOrder = order;
                synchronized (this) {
                        mDirtyFlags |= 128L;
                }
                notifyPropertyChanged(BR.order);
                super.requestRebind();
        }

        public void setActionVisible(boolean actionVisible) {
                this.mActionVisible = actionVisible;
                synchronized (this) {
                        mDirtyFlags |= 32L;
                }
                notifyPropertyChanged(BR.payButtonVisibility);
                super.requestRebind();
        }

        /**
         * Shows or hides the status text; the status text and style are still rewritten when the
         * order changes.
         */
        public void setDetailsVisible(boolean detailsVisible) {
                this.mDetailsVisible = detailsVisible;
                synchronized (this) {
                        mDirtyFlags |= 8L;
                }
                notifyPropertyChanged(BR.statusVisibility);
                super.requestRebind();
        }

        public void setLayoutClickListener(@Nullable View.OnClickListener LayoutClickListener) {
                this.mLayoutClickListener = LayoutClickListener;
                synchronized (this) {
                        mDirtyFlags |= 4L;
                }
                notifyPropertyChanged(BR.viewOrderClick);
                super.requestRebind();
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags;
                synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }

                View.OnClickListener clickListener = this.mClickListener;
                boolean expanded = this.mExpanded;
                View.OnClickListener layoutClickListener = this.mLayoutClickListener;
                boolean detailsVisible = this.mDetailsVisible;
                boolean highlighted = this.mHighlighted;
                boolean actionVisible = this.mActionVisible;
                View.OnClickListener actionClickListener = this.mActionClickListener;
                Order order = this.mOrder;
                double amountValue = 0.0;
                int expandedVisibility = 0;
                int detailsVisibility = 0;
                int highlightedVisibility = 0;
                int actionVisibility = 0;
                java.lang.String referenceText = null;
                java.lang.String statusCode = null;
                Order.Status status = null;

                // Mask 0x102 is the expanded bit 2 or the full-refresh bit 256; true maps to
                // VISIBLE and false to GONE, so a hidden section takes no layout space.
                if ((dirtyFlags & 0x102L) != 0) {
                        if ((dirtyFlags & 0x102L) != 0) {
                                if (expanded) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
                        expandedVisibility = (expanded) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x108L) != 0) {
                        if ((dirtyFlags & 0x108L) != 0) {
                                if (detailsVisible) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                        }
                        detailsVisibility = (detailsVisible) ? (View.VISIBLE) : (View.GONE);
                }
                // For example, setHighlighted(false) alone leaves the flags at 16; 16 & 0x110 is
                // non-zero, so highlightedVisibility becomes GONE and only the image is hidden,
                // while the 0x180 order block and the rest are skipped.
                if ((dirtyFlags & 0x110L) != 0) {
                        if ((dirtyFlags & 0x110L) != 0) {
                                if (highlighted) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                        }
                        highlightedVisibility = (highlighted) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x120L) != 0) {
                        if ((dirtyFlags & 0x120L) != 0) {
                                if (actionVisible) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                        }
                        actionVisibility = (actionVisible) ? (View.VISIBLE) : (View.GONE);
                }
                // With a null order the reference number, amount and status all stay null: string
                // concatenation makes the reference text "#null", safeUnbox turns the amount into
                // 0.0, and the status code stays null.
                if ((dirtyFlags & 0x180L) != 0) {
                        java.lang.String referenceNumber = null;
                        java.lang.Double amount = null;
                        if (order != null) {
                                referenceNumber = order.getReferenceNumber();
                                amount = order.getAmount();
                                status = order.getStatus();
                        }
                        referenceText = "#" + referenceNumber;
                        amountValue = ViewDataBinding.safeUnbox(amount);
                        statusCode = (status != null) ? (status.getCode()) : (null);
                }

                if ((dirtyFlags & 0x180L) != 0) {
                        // The whole Order goes to the info, extra info and date adapters, which
                        // read their own fields from it; a null order is passed on as it is.
                        mBindingComponent.getOrderViewBindingAdapters().setAmountText(this.tvAmount, amountValue);
                        mBindingComponent.getOrderViewBindingAdapters().setOrderInfo(this.tvOrderInfo, order);
                        mBindingComponent.getOrderViewBindingAdapters().setOrderExtraInfo(this.tvOrderExtraInfo, order);
                        mBindingComponent.getOrderViewBindingAdapters().setOrderDateTime(this.tvOrderDate, order);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferenceNumber, referenceText);
                        // The code string sets the text and the status object drives its look;
                        // both come from the same status read above.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusCode);
                        mBindingComponent.getOrderViewBindingAdapters().setStatusAppearance(this.tvStatus, status);
                }
                // Mask 0x140 is the action listener bit 64 or the full refresh.
                if ((dirtyFlags & 0x140L) != 0) {
                        this.btnAction.setOnClickListener(actionClickListener);
                }
                if ((dirtyFlags & 0x120L) != 0) {
                        this.btnAction.setVisibility(actionVisibility);
                }
                if ((dirtyFlags & 0x102L) != 0) {
                        // One flag drives both views, so the details layout and the extra info
                        // text show or hide together.
                        this.layoutDetails.setVisibility(expandedVisibility);
                        this.tvOrderExtraInfo.setVisibility(expandedVisibility);
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        // The inner layout in slot 1 takes the layout click listener; the card
                        // root gets none.
                        this.innerLayout.setOnClickListener(layoutClickListener);
                }
                if ((dirtyFlags & 0x101L) != 0) {
                        // The image takes both the image listener (bit 1) and the highlighted
                        // visibility (bit 16), and each is rewritten only when its own bit or the
                        // full-refresh bit is set.
                        this.imageView.setOnClickListener(clickListener);
                }
                if ((dirtyFlags & 0x110L) != 0) {
                        this.imageView.setVisibility(highlightedVisibility);
                }
                if ((dirtyFlags & 0x108L) != 0) {
                        // The status visibility follows the details flag and is set apart from the
                        // order data written in the 0x180 block.
                        this.tvStatus.setVisibility(detailsVisibility);
                }
        }

}
