/*
 * Builds the requests for the customer's orders and turns the server's answers into checkout and
 * order objects. All of this goes through the shared ApiClient, which adds the session's token.
 * createOrder flattens the cart items, slot, store and address into one JSON body. The list
 * methods share getOrderPage, and getLatestOrder reads only its first page, sized one. Every call
 * blocks and throws whatever ApiClient throws.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.data.FashionCoupon;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.PlaceOrderData;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.model.Coupon;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The customer's orders: coupons on offer, placing an order, listing, cancelling and paying.
 */
@Singleton
public class OrderDao {

    private final ApiClient api;

    @Inject
    public OrderDao(ApiClient api) {
        this.api = api;
    }

    public List<FashionCoupon> getFashionCoupons() throws Exception {
        // The /coupons data must be a JSON array; each element becomes a FashionCoupon.
        return JsonUtils.list((JSONArray) api.get("/coupons"), FashionCoupon::from);
    }

    /**
     * Orders the items from the store. The slot's date is the day's, else the slot's own; the
     * address is the given one, else the store's delivery address. The server knows the customer
     * by the session, so customerString and the prescription arguments are not sent.
     */
    public PlaceOrderData createOrder(String name, String phone, String email, DeliveryType deliveryType, PaymentType paymentType,
                                      String customerString, List<CartItem> items, DeliveryTime slot, DeliveryDay day,
                                      StoreAddress store, Address address, String note, Coupon coupon,
                                      List<Prescription> prescriptions, boolean prescriptionOrder) throws Exception {
        JSONArray lines = new JSONArray();
        // Each cart line is reduced to its product id and quantity; names, prices and discounts
        // are not sent.
        for (CartItem item : items) lines.put(new JSONObject().put("id", item.getItemId()).put("quantity", item.getQuantity()));
        // With neither an address nor a store, the address is null. Like every null value below,
        // its key is then left out of the body, since JSONObject.put removes a key that is put
        // with null.
        Address to = address != null ? address : store == null ? null : store.customerDeliveryAddress;
        // deliveryType is sent by its enum name but paymentType by getCode(). For slotDate, when
        // there is no day, the first ten characters of the slot's start time are sent. A start
        // time shorter than ten characters throws StringIndexOutOfBoundsException.
        JSONObject body = new JSONObject().put("name", name).put("phone", phone).put("email", email).put("items", lines)
                .put("deliveryType", deliveryType == null ? null : deliveryType.name())
                .put("paymentType", paymentType == null ? null : paymentType.getCode())
                .put("storeId", store == null ? null : store.id).put("address", to == null ? null : to.toJson())
                .put("slotId", slot == null ? null : slot.getSlotId())
                .put("slotDate", day != null ? day.getSlotDate() : slot == null || slot.getStartTime() == null ? null : slot.getStartTime().substring(0, 10))
                .put("coupon", coupon == null ? null : coupon.name).put("note", note);
        // The answer's data must be a JSON object, or the cast throws ClassCastException.
        return PlaceOrderData.from((JSONObject) api.post("/orders", body));
    }

    // page counts from 1; a null status lists every order, newest first.
    public List<Order> getOrders(int page, int limit, String status) throws Exception {
        // Reads only the page's items. count, limit, offset and page are dropped, so callers that
        // need them use getOrderPage.
        return JsonUtils.list(getOrderPage(page, limit, status).optJSONArray("items"), Order::from);
    }

    // The server's page as it is: {items, count, limit, offset, page}.
    public JSONObject getOrderPage(int page, int limit, String status) throws Exception {
        // Numbers go as decimal strings, as in page=2&limit=10. A null or empty status is left out
        // of the query by ApiClient.get.
        return (JSONObject) api.get("/orders", "page", "" + page, "limit", "" + limit, "status", status);
    }

    // Null when the customer has no order.
    public Order getLatestOrder() throws Exception {
        // Asks for page 1 with a limit of 1, so the result is the first order the server lists.
        List<Order> orders = getOrders(1, 1, null);
        return orders.isEmpty() ? null : orders.get(0);
    }

    public Order getOrder(String referenceNumber) throws Exception {
        // The reference number is joined to the path as given, without URL encoding.
        return Order.from((JSONObject) api.get("/orders/" + referenceNumber));
    }

    public Order cancelOrder(String referenceNumber) throws Exception {
        // An empty object is posted so the request still carries a JSON body; the answer's data is
        // parsed as the order.
        return Order.from((JSONObject) api.post("/orders/" + referenceNumber + "/cancel", new JSONObject()));
    }

    public Order payOrder(String referenceNumber, boolean success, String transactionId) throws Exception {
        // success is always sent; a null transactionId drops out of the body.
        return Order.from((JSONObject) api.post("/orders/" + referenceNumber + "/payment",
                new JSONObject().put("success", success).put("transactionId", transactionId)));
    }
}
