package analytics.sdk.core.api.model;

/**
 * Stand-in for the analytics SDK's product record (not served): one product of a tracked event.
 */
public class AnalyticsItem {

    public final String id, name, category, brand, variant;
    public final double price, discount;
    public final int quantity;

    public AnalyticsItem(String id, String name, String category, double price, int quantity, String brand, String variant, double discount) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.price = price;
        this.quantity = quantity;
        this.brand = brand;
        this.variant = variant;
        this.discount = discount;
    }
}
