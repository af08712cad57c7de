package com.oppwa.mobile.connect;

/**
 * Stand-in for the online payment gateway (its SDK is not served): no money moves and no one is
 * reached. A payment stays unpaid unless a test's own call to answer says it is paid or failed.
 */
public final class PaymentGateway {
    public enum Status { UNPAID, PAID, FAILED }

    private static Status answer = Status.UNPAID;

    private PaymentGateway() {
    }

    public static void answer(Status status) {
        answer = status;
    }

    public static Status pay(String reference, double amount) {
        return answer;
    }
}
