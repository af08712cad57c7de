package com.raltedor.platformapplication.features.payment.data;

/**
 * One payment towards an order.
 */
public class PaymentDetail {

    public enum TransactionStatus {COMPLETED, PENDING, FAILED, REFUND}

    public String transactionId;
    public PaymentType transactionType;
    public TransactionStatus transactionStatus;
    public Double amount;

    public String getTransactionId() {
        return transactionId;
    }
}
