/*
 * A checkout screen state holder that keeps everything the screen shows in LiveData fields, with
 * the database-backed DAOs as its only data sources. User actions such as choosing a coupon,
 * address, day or payment type write into those fields, and network-style calls run in
 * BackgroundTask and report through Response wrappers holding loading, error or success. The
 * stored store address is the shared anchor: resume, address changes and store lookups all reload
 * checkout against it, and that reload refills amounts and delivery slots. A MediatorLiveData
 * recomputes the total whenever payable, shipping, coupon or wallet changes.
 */
package com.raltedor.platformapplication.features.checkout.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.BindingUtils;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.checkout.data.CheckoutData;
import com.raltedor.platformapplication.features.checkout.data.ConsultationType;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.data.FashionCoupon;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.PlaceOrderData;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.model.Coupon;
import com.raltedor.platformapplication.repository.db.room.dao.AddressDao2;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao2;
import com.raltedor.platformapplication.repository.db.room.dao.OrderDao;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.dao.WishListDao;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import analytics.sdk.core.api.model.AnalyticsItem;
import analytics.sdk.core.api.tracker.Analytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 * Extends ViewModel so its state survives configuration changes, and implements LifecycleObserver
 * so changeAddress can run on resume once it is added to a lifecycle.
 */
public class CheckoutSmeViewModel extends ViewModel implements LifecycleObserver {
    /**
     * Constructor injection supplies the DAOs and config, and the analytics field is injected
     * separately. All LiveData fields must be created here before the mediator sources below are
     * added, because addSource needs non-null sources.
     */
    @Inject
    public CheckoutSmeViewModel(CartDao cartDao, OrderDao orderRepository, AddressDao2 storeRepository,
                                ProductDao customerRepository, CartDao2 storeLocatorRepository, Config config, WishListDao wishListRepository) {
        this.cartDao = cartDao;
        this.orderRepository = orderRepository;
        this.storeRepository = storeRepository;
        this.customerRepository = customerRepository;
        this.storeLocatorRepository = storeLocatorRepository;
        this.wishListRepository = wishListRepository;
        this.config = config;

        // Both fields point at the same object, so fashionCouponsData is a read-only view of
        // whatever fetchFashionCoupons stores in fashionCoupons.
        fashionCouponsData = fashionCoupons = new MutableLiveData<>();
        deliveryType = new MutableLiveData<>();
        deliveryTimes = new MutableLiveData<>();
        couponCode = new MutableLiveData<>();
        selectedDay = new MutableLiveData<>();
        selectedTime = new MutableLiveData<>();
        couponResponse = new MutableLiveData<>();
        checkoutResponse = new MutableLiveData<>();
        storeAddress = new MutableLiveData<>();
        deliveryDays = new MutableLiveData<>();
        placeOrderResponse = new MutableLiveData<>();
        email = new MutableLiveData<>();
        name = new MutableLiveData<>();
        phone = new MutableLiveData<>();
        address = new MutableLiveData<>();
        // These two come from cartDao once, at construction. walletBalance is LiveData and keeps
        // updating, while cartItems is the list persistCart later saves.
        walletBalance = cartDao.getWalletBalance();
        cartItems = cartDao.getCartItems();

        // The callbacks ignore the value they receive. recalculateTotal rereads every input,
        // so a change to any one source recomputes the whole total.
        totalAmount.addSource(payableAmount, amount -> {
            onAmountChanged(amount);
        });
        totalAmount.addSource(shippingAmount, amount -> {
            onAmountChanged(amount);
        });
        totalAmount.addSource(appliedCoupon, coupon -> {
            onCouponChanged(coupon);
        });
        totalAmount.addSource(walletBalance, amount -> {
            onWalletChanged(amount);
        });
        // couponDiscount follows only appliedCoupon, unlike totalAmount, which follows four
        // sources. As with any MediatorLiveData, the callbacks fire only while the mediator has an
        // active observer.
        couponDiscount.addSource(appliedCoupon, coupon -> onCouponDiscountChanged(coupon));

        // With no customer, addressList stays null and the screen gets an empty list, never null.
        if (customerRepository.getCustomer() != null)
            addressList = customerRepository.getCustomer().getAddresses();
        if (addressList != null && addressList.size() > 0)
            addresses.setValue(addressList);
        else
            addresses.setValue(new ArrayList<>());
    }



    /**
     * Same object as fashionCoupons, exposed under the read-only LiveData type.
     */
    public LiveData<List<FashionCoupon>> fashionCouponsData;
    public MutableLiveData<List<FashionCoupon>> fashionCoupons;
    /**
     * Carries the loading, error and success states of fetchFashionCoupons. The coupon list itself
     * goes to fashionCoupons.
     */
    public MutableLiveData<Response<List<FashionCoupon>>> fashionCouponsResponse = new MutableLiveData<>();
    public MutableLiveData<DeliveryType> deliveryType;
    public MutableLiveData<List<DeliveryTime>> deliveryTimes;
    public MutableLiveData<String> couponCode;
    public MutableLiveData<DeliveryDay> selectedDay;
    public MutableLiveData<DeliveryTime> selectedTime;
    public MutableLiveData<Response<Coupon>> couponResponse;
    public MutableLiveData<Response<CheckoutData>> checkoutResponse;
    public MutableLiveData<StoreAddress> storeAddress;
    public MutableLiveData<List<DeliveryDay>> deliveryDays;
    public MutableLiveData<Boolean> slotsAvailable = new MutableLiveData<>();
    public MutableLiveData<Response<PlaceOrderData>> placeOrderResponse;
    public MutableLiveData<Boolean> placingOrder = new MutableLiveData<>();
    public MutableLiveData<String> email;
    public MutableLiveData<String> name;
    public MutableLiveData<String> phone;
    public MutableLiveData<String> address;
    public MutableLiveData<Double> orderAmount = new MutableLiveData<>();
    public MutableLiveData<Double> payableAmount = new MutableLiveData<>();
    public LiveData<Double> walletBalance;
    /**
     * Fed only by recalculateTotal through the four sources added in the constructor.
     */
    public MediatorLiveData<Double> totalAmount = new MediatorLiveData<>();
    public MutableLiveData<Coupon> appliedCoupon = new MutableLiveData<>();
    public MediatorLiveData<Double> couponDiscount = new MediatorLiveData<>();
    public MutableLiveData<Double> shippingAmount = new MutableLiveData<>();
    public BindingUtils.ResponseLiveData<Response<JSONArray>> walletResponse = new BindingUtils.ResponseLiveData<>();
    /**
     * Becomes true only after fetchWallet has stored a SUCCESS response, so a wallet error or no
     * call at all leaves it false or unset.
     */
    public final LiveData<Boolean> walletVisible = Transformations.map(walletResponse, r -> r.status == Response.Status.SUCCESS);
    public MutableLiveData<List<Address>> addresses = new MutableLiveData<>();
    public MutableLiveData<Address> deliveryAddress = new MutableLiveData<>();
    public BindingUtils.ResponseLiveData<Response<StoreAddress>> storeAddressResponse = new BindingUtils.ResponseLiveData<>();
    public final MutableLiveData<Response<CartData>> cartResponse = new MutableLiveData<>();
    /**
     * These plain fields are set by the screen through setters and are read only when placeOrder
     * builds the order request.
     */
    private ConsultationType consultationType;
    private boolean isPrescriptionOrder = false;
    private List<Prescription> prescriptions;
    private PaymentType paymentType;
    public StoreAddress currentStore;
    public Address selectedAddress;
    public List<CartItem> cartItems;
    private CartDao cartDao;
    private Config config;
    private OrderDao orderRepository;
    private AddressDao2 storeRepository;
    private ProductDao customerRepository;
    private CartDao2 storeLocatorRepository;
    private WishListDao wishListRepository;
    /**
     * Package-private cache of the customer's addresses. getAddresses keeps the previous list when
     * the customer or their address list is null.
     */
    List<Address> addressList;
    /**
     * Field-injected, so trackPurchase depends on this injection having run before an order
     * succeeds.
     */
    @Inject
    Analytics analytics;


    /**
     * Validates the typed coupon code against the store currently held in the storeAddress
     * LiveData, not the one in storeRepository.
     */
    private CheckoutData fetchCheckoutData() throws Exception {
        return cartDao.validateCoupon(couponCode.getValue(), storeAddress.getValue());
    }

    private List loadFashionCoupons() throws Exception {
        return orderRepository.getFashionCoupons();
    }

    /**
     * Reads the store from storeRepository on each call, so it always uses the latest saved store.
     * A null coupon asks for checkout without a discount.
     */
    private CheckoutData fetchCheckoutDataWithCoupon(Coupon coupon) throws Exception {
        return cartDao.getCheckout(storeRepository.getStoreAddress(), coupon);
    }

    private JSONArray fetchWalletJson() throws Exception {
        return customerRepository.getWallet();
    }

    private void onAmountChanged(Double amount) {
        recalculateTotal();
    }

    private void onCouponChanged(Coupon coupon) {
        recalculateTotal();
    }

    private void onWalletChanged(Double walletBalance) {
        recalculateTotal();
    }

    private void onCouponDiscountChanged(Coupon coupon) {
        updateCouponDiscount();
    }

    /**
     * Collects every order input at call time: contact fields from LiveData, cart items freshly
     * from cartDao, the selected slot, stored store, applied coupon and prescription flags. Calls
     * getCustomer() without a null check, so it needs a loaded customer.
     */
    private PlaceOrderData placeOrder() throws Exception {
        return orderRepository.createOrder(name.getValue(), phone.getValue(), email.getValue(), deliveryType.getValue(), paymentType, this.customerRepository.getCustomer().getCustomerString(), cartDao.getCartItems(), selectedTime.getValue(), null, storeRepository.getStoreAddress(), null, null, appliedCoupon.getValue(), prescriptions, isPrescriptionOrder);
    }

    /**
     * The pincode is turned into a String by concatenation, so a numeric pincode such as 411001
     * becomes "411001".
     */
    private StoreAddress fetchStoreAddress(Address address) throws Exception {
        return storeLocatorRepository.findStore(address.getLatitude(), address.getLongitude(), "" + address.getPincode());
    }

    private void saveStore(StoreAddress store) {
        storeRepository.saveStoreAddress(store);
    }

    public LiveData<StoreAddress> getStoreAddressLiveData() {
        return storeRepository.observeStoreAddress();
    }

    /**
     * Counts dropped items together with cart items. For 3 cart items and 1 dropped item this
     * returns 4.
     */
    public int getCartItemCount(CartData cartData) {
        return cartData.getCartItems().size() + cartData.getDroppedItems().size();
    }

    /**
     * Picks the first day and its first slot as the default selection, and also loads that day's
     * slots into deliveryTimes.
     */
    public void setDeliveryDays(ArrayList<DeliveryDay> deliveryDays) {
        this.deliveryDays.setValue(deliveryDays);
        // An empty list clears nothing: the previous times, day and slot stay selected.
        if (deliveryDays.size() > 0) {
            DeliveryDay deliveryDay = deliveryDays.get(0);
            this.deliveryTimes.setValue(deliveryDay.timeSlots);
            this.selectedDay.setValue(deliveryDay);
            this.selectedTime.setValue(deliveryDay.timeSlots.get(0));
        }
    }

    public boolean isCodEnabled() {
        return config.isCODEnabled();
    }

    public boolean isGmakConfigured() {
        return config.isGmakConfigured();
    }

    public boolean isNameMetadataConfigured() {
        return config.isNameMetadataConfigured();
          }


    public boolean isPaymentAvailable() {
        return config.isCODEnabled() || config.isOnlinePaymentEnabled();
    }

    /**
     * Returns false when no delivery address is chosen yet. Otherwise it compares ids, not whole
     * objects.
     */
    public boolean isSelectedAddress(Address address) {
        Address currentAddress = deliveryAddress.getValue();
        if (currentAddress != null) {
            return address.getId().equals(currentAddress.getId());
        }

        return false;
    }

    /**
     * The order of arguments matters: only dt2 is checked for null, so a null candidate slot is
     * never the same as the selected one.
     */
    public boolean isSameSlot(DeliveryTime dt1, DeliveryTime dt2) {
        return dt2 != null && dt2.getSlotId() == dt1.getSlotId();
    }

    /**
     * Runs on every resume of a lifecycle this ViewModel observes, and refreshes all screen data
     * from the stored store address.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void changeAddress() {
        // Without a stored store there is nothing to show or reload, so the screen keeps its
        // current values.
        if (storeRepository.getStoreAddress() == null) {
            return;
        }

        setDeliveryType(storeRepository.getStoreAddress().deliveryType);


        storeAddress.setValue(storeRepository.getStoreAddress());

        StoreAddress storeAddress = storeRepository.getStoreAddress();
        String address;
        // A delivery store builds a multi-line address from the customer's address. With landmark
        // "Gate 2", city "CityName" and pincode 123456 the text is "Gate 2\nCityName, 123456".
        // Without a landmark the first line is left out. A pickup store shows its pickup
        // location's address instead.
        if (storeAddress.deliveryType == DeliveryType.DELIVERY) {
            address = (storeAddress.customerDeliveryAddress.getLandmark() != null ?
                    storeAddress.customerDeliveryAddress.getLandmark() + "\n" : "") +
                    storeAddress.customerDeliveryAddress.getCity() + ", " +
                    storeAddress.customerDeliveryAddress.getPincode();
        } else {
            address = storeAddress.pickupLocation.address;
        }
        // postValue delivers later on the main thread, unlike the setValue calls around it, so
        // observers may see the store and delivery address before these texts.
        this.address.postValue(address);
        name.postValue(storeAddress.deliveryType == DeliveryType.DELIVERY ?
                storeAddress.customerDeliveryAddress.getName() :
                storeAddress.pickupLocation.name);
        this.phone.postValue(this.customerRepository.getCustomer().getPhone());
        this.email.postValue(this.customerRepository.getCustomer().getEmail());

        // For pickup stores this is whatever customerDeliveryAddress the stored store holds, which
        // may be null.
        deliveryAddress.setValue(storeAddress.customerDeliveryAddress);

        // Reloads with the currently applied coupon, so a coupon chosen earlier survives a resume.
        reloadCheckout();

    }

    public void reloadCheckout() {
        fetchCheckoutWithCoupon(appliedCoupon.getValue());
    }

    /**
     * Uses the code stored by applyCouponCode. A null or empty code sends no request and leaves
     * couponResponse unchanged.
     */
    public void fetchCheckout() {
        String code = couponCode.getValue();
        if (code == null || code.isEmpty()) {
            return;
        }
        couponResponse.setValue(Response.loading());
        new BackgroundTask<CheckoutData>(this::fetchCheckoutData) {
            @Override
            public void onError(Throwable error) {
                couponResponse.setValue(Response.error(error));
            }

            @Override
            public void onSuccess(CheckoutData checkoutData) {
                // Setting appliedCoupon here triggers both mediators, so the total and the coupon
                // discount follow the new payable amount without further calls.
                couponResponse.setValue(Response.success(checkoutData.coupon));
                orderAmount.setValue(checkoutData.orderAmount);
                payableAmount.setValue(checkoutData.payableAmount);
                appliedCoupon.setValue(checkoutData.coupon);
            }
        }.execute();
    }

    /**
     * Loading is posted, not set, so this can be called from any thread. The coupon is captured
     * when the method is called, not when the task runs.
     */
    public void fetchCheckoutWithCoupon(Coupon coupon) {
        checkoutResponse.postValue(Response.loading());
        new BackgroundTask<CheckoutData>(() -> fetchCheckoutDataWithCoupon(coupon)) {
            @Override
            public void onError(Throwable error) {
                checkoutResponse.setValue(Response.error(error));
            }

            @Override
            public void onSuccess(CheckoutData checkoutData) {
                checkoutResponse.setValue(Response.success(checkoutData));
                orderAmount.setValue(checkoutData.orderAmount);
                payableAmount.setValue(checkoutData.payableAmount);
                shippingAmount.setValue(checkoutData.shippingAmount);
                // Missing or empty slots set slotsAvailable to false and keep the old day and time
                // selection. Any slots reset the selection to the first day and slot.
                ArrayList<DeliveryDay> deliveryDays = checkoutData.slots;
                if (deliveryDays != null && deliveryDays.size() > 0) {
                    slotsAvailable.setValue(true);
                    setDeliveryDays(checkoutData.slots);
                } else {
                    slotsAvailable.setValue(false);
                }


            }
        }.execute();
    }

    /**
     * Only walletResponse is updated here. The wallet balance itself comes from the cartDao
     * LiveData set in the constructor.
     */
    public void fetchWallet() {
        new BackgroundTask<JSONArray>(this::fetchWalletJson) {
            @Override
            public void onError(Throwable error) {
                walletResponse.setValue(Response.error(error));
            }

            @Override
            public void onSuccess(JSONArray wallet) {
                walletResponse.setValue(Response.success(wallet));
            }
        }.execute();
    }

    public void applyCouponCode(String couponCode) {
        this.couponCode.setValue(couponCode);
        this.couponCode.postValue(couponCode);
        fetchCheckout();
    }

    /**
     * placingOrder goes false when the request starts and back to true on either outcome.
     * setPaymentType also sets it to true.
     */
    public void submitOrder() {
        placeOrderResponse.setValue(Response.loading());
        placingOrder.setValue(false);
        new BackgroundTask<PlaceOrderData>(this::placeOrder) {
            @Override
            public void onError(Throwable error) {
                placingOrder.setValue(true);
                placeOrderResponse.setValue(Response.error(error));
            }

            @Override
            public void onSuccess(PlaceOrderData data) {
                placingOrder.setValue(true);
                // Must run before clearCart: trackPurchase reads the cart items from cartDao to
                // build the analytics items, and after clearing there would be none to report.
                trackPurchase(data);
                cartDao.clearCart();

                if (wishListRepository != null)
                    wishListRepository.clear();


                placeOrderResponse.setValue(Response.success(data));
            }
        }.execute();



    }
    /**
     * Only the first payment detail's transaction id and type are sent. An order with no payment
     * details logs nothing. The tax argument is always 0.0, and the coupon name is "" when no
     * coupon is applied.
     */
    public void trackPurchase(PlaceOrderData data) {
        if (data.order.getPaymentDetails().isEmpty())
            return;
        analytics.logPurchase(toAnalyticsItems(cartDao.getCartItems()),
                data.order.getPaymentDetails().get(0).transactionId,
                data.order.getPaymentDetails().get(0).transactionType.getCode(),
                data.order.getInvoiceAmount(),
                0.0, data.order.getShippingCharges(),
                getCouponName(appliedCoupon).toString(),
                "CheckoutActivity");
    }

    /**
     * Since getOrderableItemCount subtracts the dropped items again, only the orderable items
     * count. A cart with 0 items and 2 dropped items is empty.
     */
    public boolean isCartEmpty(CartData cartData) {
        return getOrderableItemCount(cartData) == 0;
    }

    /**
     * A null cart yields an empty list, so the analytics call always gets a list.
     */
    public List<AnalyticsItem> toAnalyticsItems(List<CartItem> cartItems) {
        if (cartItems == null) return new ArrayList<>();

        List<AnalyticsItem> analyticsItems = new ArrayList<>();
        for (CartItem cartItem:cartItems) {
            // The item id becomes a String, the category-like third argument is always empty, and
            // the MRP is turned into a double.
            analyticsItems.add(new AnalyticsItem(cartItem.getItemId() + "",
                    cartItem.getFullName(),
                    "",
                    cartItem.getMrp().doubleValue(),
                    cartItem.getQuantity(),
                    cartItem.getBrand(),
                    cartItem.getName(),
                    cartItem.getDiscount()));
        }
        return analyticsItems;
    }

    public boolean hasDroppedItems(CartData cartData) {
        return cartData.getDroppedItems().size() > 0;
    }

    public void clearCoupon() {
        appliedCoupon.setValue(null);
    }

    public void updateCustomerAddress(Address address) {
        customerRepository.saveAddress(address);
    }

    public void clearCouponCode() {
        couponCode.setValue("");
    }

    /**
     * Takes a snapshot of the store currently in the LiveData. Later changes to storeAddress do
     * not reach currentStore until this runs again.
     */
    public void loadSelectedAddress() {
        this.currentStore = storeAddress.getValue();
        // currentStore is null until a store is chosen, and stays null until this runs, which
        // affects persistCart.
        this.selectedAddress = this.currentStore == null ? null : this.currentStore.customerDeliveryAddress;
    }

    public void setDeliveryType(DeliveryType deliveryType) {
        this.deliveryType.setValue(deliveryType);
    }

    /**
     * Name and address text change only when the stored store has a customer delivery address.
     * Phone and email are always posted from the customer, who must not be null here.
     */
    public void refreshCustomerDetails() {

        if (storeRepository.getStoreAddress() != null && storeRepository.getStoreAddress().customerDeliveryAddress != null) {
            name.setValue(storeRepository.getStoreAddress().customerDeliveryAddress.getName());
            address.setValue(storeRepository.getStoreAddress().customerDeliveryAddress.pharmaAddressString());
        }
        // Posted, so these arrive after the name and address set just above.
        phone.postValue(this.customerRepository.getCustomer().getPhone());
        this.email.postValue(this.customerRepository.getCustomer().getEmail());
    }

    /**
     * Reads the current appliedCoupon through BindingUtils, so the argument passed to
     * onCouponDiscountChanged is not used.
     */
    public void updateCouponDiscount() {
        couponDiscount.setValue(BindingUtils.getCouponDiscount(appliedCoupon));
    }

    /**
     * Saves the cart list taken at construction against currentStore, which is null unless
     * loadSelectedAddress has run after a store was set.
     */
    public void persistCart() {
        cartDao.saveCart(this.cartItems, this.currentStore);
    }

    public void setConsultationType(ConsultationType type) {
        consultationType = type;
    }

    /**
     * Each input is read afresh from its LiveData through BindingUtils, so the result depends only
     * on the current values, not on which source changed.
     */
    public void recalculateTotal() {
        double payable = BindingUtils.getDouble(payableAmount);
        double coupon = BindingUtils.getCouponDiscount(appliedCoupon);
        double wallet = BindingUtils.getDouble(walletBalance);
        double shipping = BindingUtils.getDouble(shippingAmount);
        totalAmount.setValue(payable + coupon + wallet - shipping);


    }

    /**
     * Choosing a payment type also posts placingOrder as true.
     */
    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
        placingOrder.postValue(true);
    }

    public ConsultationType getConsultationType() {
        return consultationType;
    }

    public void setPrescriptionOrder(boolean prescriptionOrder) {
        isPrescriptionOrder = prescriptionOrder;
    }

    /**
     * On success the list is written both to the response wrapper and to fashionCoupons, so
     * observers of fashionCouponsData see it too.
     */
    public void fetchFashionCoupons() {
        fashionCouponsResponse.setValue(Response.loading());
        new BackgroundTask<List<FashionCoupon>>(this::loadFashionCoupons) {

            @Override
            public void onError(Throwable e) {
                fashionCouponsResponse.setValue(Response.error(e));
            }

            @Override
            public void onSuccess(List<FashionCoupon> coupons) {
                fashionCouponsResponse.setValue(Response.success(coupons));
                fashionCoupons.setValue(coupons);
            }
        }.execute();
    }

    public void setPrescriptions(List<Prescription> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setDeliveryAddress(Address deliveryAddress) {
        this.deliveryAddress.setValue(deliveryAddress);
    }

    /**
     * Returns "" when the LiveData is null or holds no coupon, so callers can call toString on the
     * result without a null check.
     */
    public String getCouponName(MutableLiveData<Coupon> coupon){
        if (coupon == null){
            return "";
        }
        if(coupon.getValue() != null) {
            return coupon.getValue().name;
        }
        return  "";

    }
    /**
     * True only when COD is off and online payment is on. With both on it is false, and
     * isPaymentAvailable is true.
     */
    public boolean isOnlinePaymentOnly(){
        return !config.isCODEnabled() && config.isOnlinePaymentEnabled();
    }
    /**
     * Refreshes addressList from the customer when possible and falls back to the cached list. The
     * result is never null.
     */
    public List<Address> getAddresses() {
        // A null customer or null address list keeps the previous cache instead of clearing it.
        if (this.customerRepository.getCustomer() != null && this.customerRepository.getCustomer().getAddresses() != null)
            addressList = this.customerRepository.getCustomer().getAddresses();
        if (addressList != null && addressList.size() > 0)
            addresses.setValue(addressList);
        else
            addresses.setValue(new ArrayList<>());

        return addresses.getValue();
    }

    /**
     * Saves the store's delivery address, selects it, refreshes the contact fields from the stored
     * store, then reloads checkout with the current coupon. The given store itself is not saved
     * here.
     */
    public void onStoreAddressSelected(StoreAddress storeAddress) {
        updateCustomerAddress(storeAddress.customerDeliveryAddress);
        setDeliveryAddress(storeAddress.customerDeliveryAddress);
        refreshCustomerDetails();
        reloadCheckout();

    }

    /**
     * Never returns null: a missing value becomes a new empty list.
     */
    public List<DeliveryTime> getDeliveryTimes() {
        List<DeliveryTime> deliveryTimes=this.deliveryTimes.getValue();
        return deliveryTimes==null?new ArrayList<>():deliveryTimes;
    }

    /**
     * Selecting a day with no slots leaves the previous time selected.
     */
    public void selectDeliveryDay(DeliveryDay deliveryDay) {
        selectedDay.setValue(deliveryDay);
        deliveryTimes.setValue(deliveryDay.timeSlots);
        if(deliveryDay.timeSlots.size()>0){
            selectDeliveryTime(deliveryDay.timeSlots.get(0));
        }
    }

    /**
     * Dropped items are added by getCartItemCount and removed here again. With 3 cart items and 1
     * dropped item this gives 4 - 1 = 3.
     */
    public int getOrderableItemCount(CartData data) {
        return getCartItemCount(data) - data.getDroppedItems().size();
    }

    public void selectDeliveryTime(DeliveryTime deliveryTime) {
        selectedTime.setValue(deliveryTime);
    }


    /**
     * A null store returns before anything is saved, so the customer address is not stored either.
     */
    public void applyDeliveryAddress(Address address,StoreAddress deliveryStore) {
        if(deliveryStore==null){
         return;
        }
        // The address is put on the store before it is saved, so the stored store carries the new
        // delivery address.
        deliveryStore.customerDeliveryAddress = address;
        customerRepository.saveAddress(address);
        saveStore(deliveryStore);
        setDeliveryAddress(address);
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    /**
     * Runs the store lookup for the given address. On success it stores the address and store and
     * then reloads checkout. Errors only update storeAddressResponse.
     */
    public void fetchStoreForAddress(Address deliveryAddress) {
        // Captures the current store before the lookup replaces it, so persistCart uses the store
        // from before this change.
        loadSelectedAddress();
        storeAddressResponse.setValue(Response.loading());
        new BackgroundTask<StoreAddress>(()->fetchStoreAddress(deliveryAddress)) {
            @Override
            public void onError(Throwable error) {
                storeAddressResponse.setValue(Response.error(error));
            }

            @Override
            public void onSuccess(StoreAddress storeAddress) {
                applyDeliveryAddress(deliveryAddress, storeAddress);
                storeAddressResponse.setValue(Response.success(storeAddress));
                // Runs after the new store is saved, because fetchCheckoutDataWithCoupon reads the
                // store from storeRepository.
                fetchCheckoutWithCoupon(appliedCoupon.getValue());
            }
        }.execute();
    }

    // The cart, after removing the given item when there is one.
    public void loadCart(CartItem removed) {
        BackgroundTask.load(cartResponse, () -> removed == null ? cartDao.getCart() : cartDao.removeFromCart(removed.getItemId()));
    }

    public List<Prescription> getPrescriptions() {
        return prescriptions;
    }
}
