/*
 * Binds a compact order row. The Order supplies the invoice amount, date, reference number and
 * status to the text views. A click listener is attached to the root. Setters store the value, set
 * a dirty bit and request a rebind. executeBindings copies and clears the bits under the lock and
 * writes only what the set bits cover. Unlike OrderCardBinding, this row reads getInvoiceAmount
 * for its amount and styles the status with setStatusStyle.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.order.data.Order;

public class OrderItemBinding extends OrderItemBindingBase {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
                // The divider line and navigation icon are found by id in slots 6 and 7 of the
                // eight-slot array; no value is bound to them here.
                sViewsWithIds.put(R.id.line, 6);
                sViewsWithIds.put(R.id.iv_navigate, 7);
        }

        /**
         * Bit 1 is the click listener, 2 the order and 4 a full refresh; the value is -1 until the
         * constructor's invalidateAll sets it to 4.
         */
        private long mDirtyFlags = -1L;
        @NonNull
        private final ConstraintLayout mRoot;

        public OrderItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }

        private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
                        , (ImageView) bindings[7]
                        , (ConstraintLayout) bindings[1]
                        , (View) bindings[6]
                        , (TextView) bindings[3]
                        , (TextView) bindings[4]
                        , (TextView) bindings[2]
                        , (TextView) bindings[5]
                );
                // Fails while the binding is built if the binding component is missing, because
                // executeBindings takes the order adapters from it.
                ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
                this.layoutOrder.setTag(null);
                this.mRoot = (ConstraintLayout) bindings[0];
                this.mRoot.setTag(null);
                this.tvAmount.setTag(null);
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
                        // Bit 4 is in both masks, 0x5 and 0x6, so a full refresh rewrites the
                        // listener and all the order texts.
                        mDirtyFlags = 4L;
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
                // viewOrderClick is also the id that OrderCardBinding uses for its root click
                // listener. Here, too, the listener ends up on the root view.
                if (BR.viewOrderClick == variableId) {
                        setClickListener((View.OnClickListener) variable);
                } else if (BR.order == variableId) {
                        setOrder((Order) variable);
                } else {
                        variableSet = false;
                }
                return variableSet;
        }

        /**
         * A new order rewrites all five order-driven calls at once; there is no bit per field.
         */
        public void setOrder(@Nullable Order order) {
                this.mOrder = order;
                synchronized (this) {
                        mDirtyFlags |= 2L;
                }
                notifyPropertyChanged(BR.order);
                super.requestRebind();
        }

        public void setClickListener(@Nullable View.OnClickListener ClickListener) {
                this.mClickListener = ClickListener;
                synchronized (this) {
                        mDirtyFlags |= 1L;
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

                double value = 0.0;
                View.OnClickListener clickListener = this.mClickListener;
                Order order = this.mOrder;
                java.lang.String referenceText = null;
                java.lang.String orderStatusCode = null;
                Order.Status status = null;
                // With a null order the invoice amount, status and reference number stay null:
                // safeUnbox gives 0.0, the reference text becomes "#null", and the status code
                // stays null.
                if ((dirtyFlags & 0x6L) != 0) {

                        java.lang.Double invoiceAmount = null;
                        java.lang.String referenceNumber = null;
                        if (order != null) {

                                invoiceAmount = order.getInvoiceAmount();

                                status = order.getStatus();

                                referenceNumber = order.getReferenceNumber();

                        }
                        value = ViewDataBinding.safeUnbox(invoiceAmount);
                        referenceText = "#" + referenceNumber;

                        // The code is read only when a status exists; the status object, null or
                        // not, still goes to setStatusStyle.
                        if (status != null) {

                                orderStatusCode = status.getCode();

                        }
                }
                // For example, setClickListener alone leaves the flags at 1; 1 & 0x5 is non-zero
                // and 1 & 0x6 is zero, so only the listener is replaced and the texts stay as they
                // were.
                if ((dirtyFlags & 0x5L) != 0) {
                        // The listener goes on the root view, so the whole row is the tap target;
                        // a null listener is set as it is.
                        this.mRoot.setOnClickListener(clickListener);
                }
                if ((dirtyFlags & 0x6L) != 0) {
                        mBindingComponent.getOrderViewBindingAdapters().setAmountText(this.tvAmount, value);
                        mBindingComponent.getOrderViewBindingAdapters().setOrderDateTime(this.tvOrderDate, order);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferenceNumber, referenceText);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderStatusCode);
                        mBindingComponent.getOrderViewBindingAdapters().setStatusStyle(this.tvStatus, status);
                }
        }

}
