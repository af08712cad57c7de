/*
 * Holds the sign-in form's bound fields and a picked country. signIn sends them to
 * ProductDao.signIn through BackgroundTask.load, which is given the response LiveData for the page
 * to observe. The contact is trimmed before it is classified, and only a phone sign-in carries the
 * country code. addPendingItem adds one item to the cart with quantity 1 or to the wish list, and
 * nothing is reported back either way.
 */
package com.raltedor.platformapplication.presentation.account.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.epoxy.ContactItemModel;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.dao.WishListDao;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import javax.inject.Inject;

/**
 * The sign-in form: an e-mail or a phone number in the picked country, and the password.
 */
public class CartItemViewModelFactory extends ViewModel {
    /**
     * Starts as an empty string, so signIn can trim it without a null check.
     */
    public final MutableLiveData<String> contact = new MutableLiveData<>("");
    public final MutableLiveData<String> password = new MutableLiveData<>("");
    /**
     * The picked country; its countryCode is read by signIn and getPhoneCode.
     */
    public final ContactItemModel country = new ContactItemModel();
    /**
     * Given to BackgroundTask.load as the place for the sign-in answer.
     */
    public final MutableLiveData<Response<Customer>> response = new MutableLiveData<>();
    private final ProductDao customerRepository;
    private final CartDao cartRepository;
    private final WishListDao wishListRepository;

    @Inject
    public CartItemViewModelFactory(ProductDao customerRepository, CartDao cartRepository, WishListDao wishListRepository) {
        this.customerRepository = customerRepository;
        this.cartRepository = cartRepository;
        this.wishListRepository = wishListRepository;
    }

    // The picked country's code, so that the form keeps it when bound again.
    public String getPhoneCode() {
        return country.countryCode;
    }

    // A contact with an @ is an e-mail, anything else a phone number.
    public void signIn() {
        String id = contact.getValue().trim();
        boolean email = id.contains("@");
        BackgroundTask.load(response, () -> customerRepository.signIn(email ? id : null, email ? null : id,
                email ? null : country.countryCode, password.getValue()));
    }

    // The item the customer meant to keep before signing in.
    public void addPendingItem(Item item, boolean toWishlist) {
        // Both callbacks are empty, so the page gets no word of success or failure.
        BackgroundTask.run(() -> toWishlist ? wishListRepository.addToWishlist(item.getUrl())
                : cartRepository.addToCart(item.getUrl(), 1), result -> {}, error -> {});
    }
}
