/*
 * Parses a placed order from JSON and holds it as public fields with getters. from reads each key
 * with a default and maps status, payment status and delivery type to enum constants. It builds
 * the payment and item lists through PaymentDetail.from and OrderItem.from. Slot times are cut
 * down to their time of day.
 */
package com.raltedor.platformapplication.features.order.data;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;

import org.json.JSONObject;

import java.util.List;

/**
 * A placed order. Times are "yyyy-MM-dd HH:mm:ss", the preferred date "yyyy-MM-dd".
 */
public class Order {

    public enum Status {
        PENDING, PACKED, DISPATCHED, INSTORE, CANCELLED, COMPLETED;

        /**
         * The code is the constant's name, so it parses back through valueOf and is the string
         * OrderView offers as a status filter.
         */
        public String getCode() {
            return name();
        }
    }

    public enum PaymentStatus {
        PENDING, COMPLETED, FAILED, REFUND;

        public String getCode() {
            return name();
        }
    }

    /**
     * The delivery slot, times as "HH:mm:ss".
     */
    public static class Slot {
        public String startTime;
        public String endTime;
    }

    public String referenceNumber;
    public Status status;
    public PaymentStatus paymentStatus;
    public DeliveryType deliveryType;
    public String createdAt;
    public Double amount;
    public Double invoiceAmount;
    public Double shippingCharges;
    /**
     * Primitive, unlike the other amounts. It is the sum that both OrderDetailPage and
     * PagesFragment ask the payment page to collect.
     */
    public double pendingAmount;
    public List<PaymentDetail> paymentDetails;
    public List<OrderItem> items;
    public String preferredDate;
    public Slot slot;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public Status getStatus() {
        return status;
    }

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getInvoiceAmount() {
        return invoiceAmount;
    }

    public Double getShippingCharges() {
        return shippingCharges;
    }

    public double getPendingAmount() {
        return pendingAmount;
    }

    public List<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public static Order from(JSONObject json) {
        Order o = new Order();
        o.referenceNumber = json.optString("referenceNumber", null);
        // valueOf throws IllegalArgumentException for any string that isn't a constant name,
        // including what optString returns for a missing key, so the whole parse fails.
        o.status = Status.valueOf(json.optString("status"));
        o.paymentStatus = PaymentStatus.valueOf(json.optString("paymentStatus"));
        // Only deliveryType has a usable fallback for an absent key, DELIVERY.
        o.deliveryType = DeliveryType.valueOf(json.optString("deliveryType", "DELIVERY"));
        o.createdAt = json.optString("createdAt", null);
        o.amount = json.optDouble("amount", 0);
        o.invoiceAmount = json.optDouble("invoiceAmount", 0);
        o.shippingCharges = json.optDouble("shippingCharges", 0);
        o.pendingAmount = json.optDouble("pendingAmount", 0);
        o.paymentDetails = JsonUtils.list(json.optJSONArray("paymentDetails"), PaymentDetail::from);
        o.items = JsonUtils.list(json.optJSONArray("items"), OrderItem::from);
        o.preferredDate = json.optString("preferredDate", null);
        // An order without a slot gets empty times, which the order cells read as no slot.
        JSONObject slot = json.optJSONObject("slot") != null ? json.optJSONObject("slot") : new JSONObject();
        o.slot = new Slot();
        // Keeps what follows the first space, so "<date> 09:30:00" becomes "09:30:00". With no
        // space, indexOf gives -1 and substring(0) keeps the whole value.
        o.slot.startTime = slot.optString("startTime").substring(slot.optString("startTime").indexOf(' ') + 1);
        o.slot.endTime = slot.optString("endTime").substring(slot.optString("endTime").indexOf(' ') + 1);
        return o;
    }
}
