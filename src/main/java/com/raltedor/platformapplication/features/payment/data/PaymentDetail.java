/*
 * Parses one payment from JSON. The type and status are read by constant name, and valueOf throws
 * for anything else, including a missing key.
 */
package com.raltedor.platformapplication.features.payment.data;

import org.json.JSONObject;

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

    public static PaymentDetail from(JSONObject json) {
        PaymentDetail p = new PaymentDetail();
        p.transactionId = json.optString("transactionId", null);
        p.transactionType = PaymentType.valueOf(json.optString("transactionType"));
        // The status comes from the "status" key, not from "transactionStatus".
        p.transactionStatus = TransactionStatus.valueOf(json.optString("status"));
        p.amount = json.optDouble("amount", 0);
        return p;
    }
}
