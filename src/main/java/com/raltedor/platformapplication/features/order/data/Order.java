package com.raltedor.platformapplication.features.order.data;

import com.raltedor.platformapplication.features.payment.data.PaymentDetail;

import java.util.List;

/**
 * A placed order. Times are "yyyy-MM-dd HH:mm:ss", the preferred date "yyyy-MM-dd".
 */
public class Order {

    public enum Status {
        PENDING, PACKED, DISPATCHED, INSTORE, CANCELLED, COMPLETED;

        public String getCode() {
            return name();
        }
    }

    public enum PaymentStatus {
        PENDING, COMPLETED, FAILED;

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
    public String createdAt;
    public Double amount;
    public Double invoiceAmount;
    public Double shippingCharges;
    public double pendingAmount;
    public List<PaymentDetail> paymentDetails;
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
}
