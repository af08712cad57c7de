package analytics.sdk.core.api.tracker;

import analytics.sdk.core.api.model.AnalyticsItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the analytics SDK's tracker (not served). It sends nothing: each event it is given
 * is kept in events, in order, as its name followed by its arguments.
 */
public class Analytics {

    public final List<List<Object>> events = new ArrayList<>();

    public void logPurchase(List<AnalyticsItem> items, String transactionId, String paymentType, double revenue, double tax,
                            double shipping, String coupon, String screen) {
        events.add(Arrays.asList("purchase", items, transactionId, paymentType, revenue, tax, shipping, coupon, screen));
    }

    public void logEvent(String name, String value) {
        events.add(Arrays.asList("event", name, value));
    }
}
