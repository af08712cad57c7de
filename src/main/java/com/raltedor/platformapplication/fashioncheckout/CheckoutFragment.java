/*
 * Runs the checkout screen of the fashion layout. It inflates the data-bound layout and gets a
 * CheckoutSmeViewModel from the injected provider. It then mirrors that view model's LiveData in
 * the views: delivery days and time slots, coupon, wallet, payable amount, address, and load and
 * order states. Click and text listeners write the user's choices back into the same view model.
 * onViewCreated sets the order of setup: view model and calendar first, then the coupon watcher,
 * view setup, observers, a wallet fetch and last the click listeners. Wallet balance and credits
 * are kept in fields and combined locally to show any amount left to pay.
 */
package com.raltedor.platformapplication.fashioncheckout;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.FashionTimeSlotBindingModel_;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.binding.CheckoutFragmentBinding;
import com.raltedor.platformapplication.bindings.DateUtils;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.modules.address.ui.AddressSelectionFragment;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.features.order.data.PlaceOrderData;
import com.raltedor.platformapplication.features.pages.ui.PagesFragment;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.model.Coupon;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutFragment extends BaseFragment {
    private CheckoutSmeViewModel viewModel;

    /**
     * Set once in onViewCreated; its date counts as today when delivery days are labelled.
     */
    private Calendar calendar;
    /**
     * Local copy of the view model's delivery days; spinner position N maps to element N, so it
     * must match the adapter built from it.
     */
    private List<DeliveryDay> deliveryDays;
    /**
     * Balance and credits come from the wallet response, and walletTotal is their sum, recomputed
     * in updateWalletTotal.
     */
    private double walletCredits;
    private double walletBalance;
    private double walletTotal;
    private TextWatcher couponWatcher;
    /**
     * Mirrors the wallet checkbox and only decides whether the remaining amount is shown.
     */
    private boolean useWallet = false;
    /**
     * Name of the applied coupon, or empty when none; handed to the coupon dialog when it opens.
     */
    private String couponCode = "";
    private CheckoutFragmentBinding binding;

    /**
     * Replaced by a new dialog on each LOADING state and closed on success or error.
     */
    private ProgressDialog placeOrderDialog;
    private ProgressDialog couponDialog;

    /**
     * Package-private so the members injector in this package can assign it before the view is
     * created.
     */
    ViewModelProvider viewModelProvider;

    DialogHelper dialogHelper;

    Config config;

    public static CheckoutFragment newInstance() {
        return new CheckoutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fashion_checkout, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is consumed here with no further action; other items fall through to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Restores the coupon row to its idle look: no applied tick, themed input background and an
     * apply button.
     */
    private void resetCouponViews() {
        binding.couponAppliedIcon.setVisibility(View.GONE);
        binding.couponInput.setBackgroundResource(R.drawable.edit_text_bg_fashion_theme);
        binding.applyCouponButton.setBackgroundResource(R.drawable.fashion_button_radius_2);
        binding.applyCouponButton.setTextColor(getResources().getColor(R.color.white));
        binding.applyCouponButton.setText(getString(R.string.apply));
    }

    /**
     * The button's text is also its mode, because onApplyCouponClicked compares it with the remove
     * string.
     */
    private void showRemoveCouponButton() {
        binding.applyCouponButton.setBackgroundResource(R.drawable.edit_text_white_bg_red_border_radius_2);
        binding.applyCouponButton.setTextColor(getResources().getColor(R.color.fashion_theme));
        binding.applyCouponButton.setText(getString(R.string.remove));
    }

    /**
     * Only the look changes here; callers set the payment type on the view model.
     * selectOnlinePayment is the mirror image.
     */
    private void selectCodPayment() {
        binding.onlinePaymentIcon.setBackgroundResource(R.drawable.ic_fashion_online_payment);
        binding.onlinePaymentText.setTextColor(getResources().getColor(R.color.black));
        binding.onlinePaymentButton.setBackgroundResource(R.drawable.edit_text_bg_fashion_theme);
        binding.codPaymentButton.setBackgroundResource(R.drawable.button_fashion_theme_color_border_light_bg);
        binding.codPaymentText.setTextColor(getResources().getColor(R.color.fashion_theme));
        binding.codPaymentIcon.setBackgroundResource(R.drawable.ic_fashion_theme_color_cod_payment);
    }

    /**
     * Shows the discount rows and a green success message, and like showCouponError it switches
     * the button to remove mode, so the next click clears the coupon instead of applying again.
     */
    private void showCouponApplied() {
        binding.couponDiscountLabel.setVisibility(View.VISIBLE);
        binding.couponDiscountValue.setVisibility(View.VISIBLE);
        binding.couponAppliedIcon.setVisibility(View.VISIBLE);
        binding.couponMessage.setText(getString(R.string.coupon_applied_successfully));
        binding.couponMessage.setTextColor(getResources().getColor(R.color.green));
        binding.couponInput.setBackgroundResource(R.drawable.edit_text_bg_fashion_theme);
        showRemoveCouponButton();
    }

    /**
     * The input gets a red border and the given message is shown; the discount rows keep whatever
     * visibility they had.
     */
    private void showCouponError(String message) {
        binding.couponAppliedIcon.setVisibility(View.GONE);
        binding.couponMessage.setText(message);
        binding.couponMessage.setTextColor(getResources().getColor(R.color.red));
        binding.couponInput.setBackgroundResource(R.drawable.edit_text_white_bg_red_border_radius_2);
        showRemoveCouponButton();
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed and are
     * added again when it is recreated; each gets the current value once the view is started.
     */
    private void observeLiveData() {
        viewModel.deliveryTimes.observe(getViewLifecycleOwner(), this::onDeliveryTimesChanged);
        viewModel.selectedTime.observe(getViewLifecycleOwner(), this::onSelectedTimeChanged);
        viewModel.deliveryDays.observe(getViewLifecycleOwner(), this::onDeliveryDaysLoaded);
        viewModel.checkoutResponse.observe(getViewLifecycleOwner(), this::handleDataLoadState);
        viewModel.couponResponse.observe(getViewLifecycleOwner(), this::handleCouponResponse);
        viewModel.placeOrderResponse.observe(getViewLifecycleOwner(), this::handlePlaceOrderResponse);
        viewModel.getStoreAddressLiveData().observe(getViewLifecycleOwner(), this::onAddressChanged);
        viewModel.payableAmount.observe(getViewLifecycleOwner(), this::onPayableAmountChanged);
        viewModel.appliedCoupon.observe(getViewLifecycleOwner(), this::onCouponChanged);
        viewModel.walletVisible.observe(getViewLifecycleOwner(), this::setWalletVisible);
        viewModel.walletResponse.observe(getViewLifecycleOwner(), this::handleWalletBalanceResponse);
        // Registers the slot builder, which runs on each requestModelBuild from the two time
        // observers.
        binding.deliveryTimeList.buildModelsWith(this::buildDeliveryTimeSlots);
    }

    private void setClickListeners() {
        binding.applyCouponButton.setOnClickListener(this::onApplyCouponClicked);
        binding.onlinePaymentButton.setOnClickListener(this::onOnlinePaymentClicked);
        binding.codPaymentButton.setOnClickListener(this::onCodPaymentClicked);
        binding.viewCouponsButton.setOnClickListener(this::showCouponDialog);
        binding.walletCheckBox.setOnCheckedChangeListener(this::onWalletToggled);
        // The layout's main click submits the order; its progress and result come back through
        // placeOrderResponse.
        binding.setClickListener(v -> viewModel.submitOrder());
    }

    private void selectOnlinePayment() {
        binding.codPaymentText.setTextColor(getResources().getColor(R.color.black));
        binding.codPaymentIcon.setBackgroundResource(R.drawable.ic_fashion_cod_payment);
        binding.codPaymentButton.setBackgroundResource(R.drawable.edit_text_bg_fashion_theme);
        binding.onlinePaymentButton.setBackgroundResource(R.drawable.button_fashion_theme_color_border_light_bg);
        binding.onlinePaymentText.setTextColor(getResources().getColor(R.color.fashion_theme));
        binding.onlinePaymentIcon.setBackgroundResource(R.drawable.ic_fashion_theme_color_online_payment);
    }

    /**
     * couponWatcher must already exist here, since it is attached to the input in this method.
     */
    private void setupViews() {
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Config decides which payment buttons the layout shows, while the default choice below
        // uses the view model's own COD check.
        binding.setIsOnlinePaymentEnabled(config.isOnlinePaymentEnabled());
        binding.setIsCodEnabled(config.isCODEnabled());
        binding.setChangeAddressListener(this::onChangeAddressClicked);
        binding.couponInput.addTextChangedListener(couponWatcher);
        binding.deliveryTimeList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // When COD is available it is preselected in both the view model and the UI; otherwise no
        // payment type is set here.
        if (viewModel.isCodEnabled()) {
            viewModel.setPaymentType(PaymentType.COD);
            selectCodPayment();
        }
    }

    /**
     * Example: a balance of 50 and credits of 20 give a total of 70; with a payable amount of 100
     * and the checkbox ticked, the remaining text shows the currency followed by 30.0.
     */
    private void updateWalletTotal() {
        walletTotal = walletBalance + walletCredits;
        binding.walletCheckBox.setText(getString(R.string.wallet_total_balance, String.valueOf(walletTotal)));
        // The remaining amount shows only when a payable amount exists, is larger than the wallet
        // total and the wallet is in use; every other case hides it.
        if (viewModel.payableAmount.getValue() != null && viewModel.payableAmount.getValue() > walletTotal && useWallet) {
            binding.remainingAmountText.setVisibility(View.VISIBLE);
            binding.remainingAmountText.setText(config.getCURRENCY() + (viewModel.payableAmount.getValue() - walletTotal));
        } else
            binding.remainingAmountText.setVisibility(View.GONE);
    }

    /**
     * Reached both when no address is set and from the change-address link.
     */
    private void openAddressSelection() {
        setActionBar(true, true, false);
        replaceFragment(AddressSelectionFragment.newInstance(false), getString(R.string.change_address), true);
    }

    private void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.GONE);
    }

    private void showContent() {
        binding.loadingView.setVisibility(View.GONE);
        binding.contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Checks for null and skips dialogs already closed, so repeated SUCCESS or ERROR states do
     * nothing more.
     */
    private void dismissDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    private void dismissPlaceOrderDialog() {
        if (placeOrderDialog != null)
            placeOrderDialog.dismiss();
    }

    /**
     * Reads the view model's current list rather than an observer argument; a null list gives an
     * empty spinner.
     */
    private void populateDeliveryDays() {
        List<String> days = new ArrayList<>();
        deliveryDays = viewModel.deliveryDays.getValue();
        if (deliveryDays == null)
            deliveryDays = new ArrayList<>();
        // Cloned so adding a day leaves the shared calendar on today.
        Calendar tomorrow = (Calendar) calendar.clone();
        tomorrow.add(Calendar.DATE, 1);
        for (DeliveryDay day : deliveryDays) {
            // The slot date ("yyyy-MM-dd") is matched against today's date, and the next day's
            // gives "tomorrow", across the end of a month too.
            if (Objects.equals(day.getSlotDate(), String.format(Locale.US, "%tF", calendar)))
                days.add(getString(R.string.today));
            else if (Objects.equals(day.getSlotDate(), String.format(Locale.US, "%tF", tomorrow)))
                days.add(getString(R.string.tomorrow));
            else {
                // Any other date is shown through DateUtils.formatDate.
                days.add(DateUtils.formatDate(day.getSlotDate()));
            }
        }

        // Labels are added in list order, so adapter positions match the deliveryDays indices read
        // by the spinner listener.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, days);
        binding.deliveryDaySpinner.setAdapter(adapter);
    }

    /**
     * On success with data, it pops the back stack and opens PagesFragment with the placed-order
     * data and chosen payment type, titled with the thank-you string.
     */
    private void handlePlaceOrderResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                dismissPlaceOrderDialog();
                // A SUCCESS without data only closes the dialog and stays on checkout.
                if (response.data != null) {
                    popFragmentStack();
                    showBackAndHideBottomNav(true, false);
                    replaceFragment(PagesFragment.newInstance((PlaceOrderData) response.data,
                            viewModel.getPaymentType()), getString(R.string.thank_you), true);

                }
                break;
            case ERROR:
                dismissPlaceOrderDialog();
                // The error's message is shown in a dialog and the screen is left as it was.
                dialogHelper.showMessage(context, response.error.getMessage());
                break;
            case LOADING:
                // A new dialog is made for each LOADING state, and the user may cancel it.
                placeOrderDialog = dialogHelper.createProgressDialog(context, ResourceUtils.getString(context, R.string.placing_order));
                placeOrderDialog.setCancelable(true);
                placeOrderDialog.show();
                break;
        }
    }

    /**
     * A null address means none is chosen, so the address picker opens at once.
     */
    private void onAddressChanged(StoreAddress address) {
        if (address == null)
            openAddressSelection();
    }

    /**
     * updateWalletTotal reads the amount back from the view model, not from this argument.
     */
    private void onPayableAmountChanged(Double payableAmount) {
        updateWalletTotal();
    }

    /**
     * A cleared coupon resets the whole coupon row, including the button's return to apply; a set
     * coupon only records its name.
     */
    private void onCouponChanged(Coupon coupon) {
        if (coupon == null) {
            couponCode = "";
            binding.couponDiscountLabel.setVisibility(View.GONE);
            binding.couponDiscountValue.setVisibility(View.GONE);
            binding.couponMessage.setText("");
            resetCouponViews();

        } else
            couponCode = coupon.name;
    }

    private void setWalletVisible(Boolean visible) {
        // Label and wallet block are shown or hidden together.
        if (visible) {
            binding.walletLabel.setVisibility(View.VISIBLE);
            binding.walletLayout.setVisibility(View.VISIBLE);
        } else {
            binding.walletLabel.setVisibility(View.GONE);
            binding.walletLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each array entry overwrites balance and credits, so the last readable entry wins; an entry
     * that throws JSONException is skipped and earlier values stay.
     */
    private void handleWalletBalanceResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // A null payload makes requireNonNull throw before anything is read.
                for (int i = 0; i < ((JSONArray) Objects.requireNonNull(response.data)).length(); i++) {
                    try {
                        JSONObject wallet = ((JSONArray) response.data).getJSONObject(i);
                        // Both keys come from string resources, and the values are parsed as
                        // doubles.
                        walletBalance = Double.parseDouble(JsonUtils.getString(wallet, getString(R.string.balance)));
                        walletCredits = Double.parseDouble(JsonUtils.getString(wallet, getString(R.string.credits)));
                    } catch (JSONException ignored) {

                    }
                }
                // Runs even for an empty array, and the label then shows the earlier totals, zero
                // at first.
                updateWalletTotal();
                break;
            case ERROR:
                // Only the message is shown; wallet values stay as they were.
                dialogHelper.showMessage(context, response.error.getMessage());
                break;
        }
    }

    /**
     * Builds one model per slot, keyed by slot id so Epoxy can diff between builds; a null list
     * builds nothing.
     */
    private void buildDeliveryTimeSlots(EpoxyController epoxyController) {
        List<DeliveryTime> deliveryTimes = viewModel.deliveryTimes.getValue();
        if (deliveryTimes == null)
            deliveryTimes = new ArrayList<>();
        for (DeliveryTime deliveryTime : deliveryTimes) {
            // A slot is marked selected when its id equals the selected slot's id; with no
            // selection none is marked.
            DeliveryTime selectedTime = viewModel.selectedTime.getValue();
            Boolean isSelected = selectedTime != null && selectedTime.getSlotId() == deliveryTime.getSlotId();
            new FashionTimeSlotBindingModel_()
                    .id(deliveryTime.getSlotId())
                    .deliverySlotTime(deliveryTime)
                    .isSelected(isSelected)
                    .vm(viewModel)
                    .addTo(epoxyController);
        }
        // Rebuilding the slots clears any applied coupon
        viewModel.appliedCoupon.setValue(null);
        viewModel.couponCode.setValue("");
        // Payable goes back to the order amount, which undoes any discount.
        viewModel.payableAmount.setValue(viewModel.orderAmount.getValue());
    }

    /**
     * Both time observers only ask for a rebuild, and the builder reads the current values itself.
     */
    private void onDeliveryTimesChanged(List<DeliveryTime> times) {
        binding.deliveryTimeList.requestModelBuild();
    }

    private void onSelectedTimeChanged(DeliveryTime deliveryTime) {
        binding.deliveryTimeList.requestModelBuild();
    }

    private void onDeliveryDaysLoaded(List<DeliveryDay> days) {
        populateDeliveryDays();
    }

    /**
     * LOADING hides the content behind the loading view; SUCCESS and ERROR both show the content,
     * and ERROR also shows the message.
     */
    private void handleDataLoadState(Response response) {
        switch (response.status) {
            case SUCCESS:
                showContent();
                break;
            case ERROR:
                showContent();
                dialogHelper.showMessage(context, response.error.getMessage());
                break;
            case LOADING:
                showLoading();
                break;
        }
    }

    /**
     * The verifying dialog is shown while loading, then replaced by success or error styling on
     * the coupon row.
     */
    private void handleCouponResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                dismissDialog(couponDialog);
                showCouponApplied();
                break;
            case ERROR:
                dismissDialog(couponDialog);
                showCouponError(response.error.getMessage());
                break;
            case LOADING:
                couponDialog = dialogHelper.createProgressDialog(context, ResourceUtils.getString(context, R.string.verifying_coupon));
                couponDialog.show();
                break;
        }
    }

    /**
     * The mode comes from the button text. Remove clears coupon, code and payable amount, and
     * onCouponChanged then restores apply; any other text calls fetchCheckout on the view model.
     */
    private void onApplyCouponClicked(View view) {
        if (binding.applyCouponButton.getText().toString().equalsIgnoreCase(getString(R.string.remove))) {
            viewModel.appliedCoupon.setValue(null);
            viewModel.couponCode.setValue("");
            viewModel.payableAmount.setValue(viewModel.orderAmount.getValue());
        } else
            viewModel.fetchCheckout();
    }

    private void onOnlinePaymentClicked(View view) {
        viewModel.setPaymentType(PaymentType.ONLINE);
        selectOnlinePayment();
    }

    private void onCodPaymentClicked(View view) {
        viewModel.setPaymentType(PaymentType.COD);
        selectCodPayment();
    }

    /**
     * The dialog shares this fragment's view model and gets the current coupon name; it runs in
     * the child fragment manager with an empty tag.
     */
    private void showCouponDialog(View view) {
        new CouponDialogFragment().bind(viewModel, couponCode).show(getChildFragmentManager(), "");
    }

    /**
     * Toggling only updates the stored flag and the remaining-amount display.
     */
    private void onWalletToggled(CompoundButton buttonView, boolean isChecked) {
        useWallet = isChecked;
        updateWalletTotal();
    }

    private void onChangeAddressClicked(View view) {
        openAddressSelection();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is owned by this fragment, so the view model lives in this fragment's
        // store.
        viewModel = viewModelProvider.get(CheckoutSmeViewModel.class);
        // Lets the view model follow this fragment's lifecycle events.
        getLifecycle().addObserver(viewModel);
        calendar = Calendar.getInstance();

        binding.deliveryDaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes deliveryDays, which populateDeliveryDays fills in the same
                // order as the adapter.
                viewModel.selectDeliveryDay(deliveryDays.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Any edit to the coupon text drops the applied coupon and resets payable to the order
        // amount, leaving the couponCode LiveData as it is.
        couponWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.appliedCoupon.setValue(null);
                viewModel.payableAmount.setValue(viewModel.orderAmount.getValue());
            }
        };

        // setupViews needs viewModel and couponWatcher, the observers need the configured binding,
        // and click listeners come last.
        setupViews();
        observeLiveData();
        viewModel.fetchWallet();
        setClickListeners();
    }
}
