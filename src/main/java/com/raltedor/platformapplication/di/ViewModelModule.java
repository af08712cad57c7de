/*
 * Fills the Map<Class<?>, Provider<ViewModel>> that ViewModelFactory reads. Each @Binds @IntoMap
 * method adds one entry keyed by its @ClassKey, and that entry's provider builds the parameter's
 * type through its own binding. A class is available to ViewModelFactory only if it has an entry
 * here, and lookups match the exact class, not a superclass.
 */
package com.raltedor.platformapplication.di;

import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.presentation.account.viewmodel.CartItemViewModelFactory;
import com.raltedor.platformapplication.presentation.account.viewmodel.ChangePasswordViewModel;
import com.raltedor.platformapplication.presentation.account.viewmodel.ContactInputPresenter;
import com.raltedor.platformapplication.presentation.account.viewmodel.OrderViewModelFactory;
import com.raltedor.platformapplication.presentation.account.viewmodel.OrderViewModelFactory2;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;
import com.raltedor.platformapplication.ui.notifications.viewmodel.FilterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The view models ViewModelFactory can build, each under its class.
 */
@Module
public abstract class ViewModelModule {

    /**
     * The key and the parameter type decide the entry. The method name plays no part, so names
     * such as signInViewModel can bind a differently named class.
     */
    @Binds
    @IntoMap
    @ClassKey(SinglePageViewModel.class)
    abstract ViewModel singlePageViewModel(SinglePageViewModel viewModel);

    @Binds
    @IntoMap
    @ClassKey(DynamicPageViewModel.class)
    abstract ViewModel dynamicPageViewModel(DynamicPageViewModel viewModel);

    @Binds
    @IntoMap
    @ClassKey(SearchPageViewModel.class)
    abstract ViewModel searchPageViewModel(SearchPageViewModel viewModel);

    @Binds
    @IntoMap
    @ClassKey(CheckoutSmeViewModel.class)
    abstract ViewModel checkoutSmeViewModel(CheckoutSmeViewModel viewModel);

    /**
     * Keyed by CartItemViewModelFactory, so a page must ask ViewModelProvider for that exact class
     * to get this instance.
     */
    @Binds
    @IntoMap
    @ClassKey(CartItemViewModelFactory.class)
    abstract ViewModel signInViewModel(CartItemViewModelFactory viewModel);

    @Binds
    @IntoMap
    @ClassKey(OrderViewModelFactory.class)
    abstract ViewModel signUpViewModel(OrderViewModelFactory viewModel);

    @Binds
    @IntoMap
    @ClassKey(ContactInputPresenter.class)
    abstract ViewModel contactInputPresenter(ContactInputPresenter viewModel);

    @Binds
    @IntoMap
    @ClassKey(OrderViewModelFactory2.class)
    abstract ViewModel verifyPasswordViewModel(OrderViewModelFactory2 viewModel);

    @Binds
    @IntoMap
    @ClassKey(ChangePasswordViewModel.class)
    abstract ViewModel changePasswordViewModel(ChangePasswordViewModel viewModel);

    @Binds
    @IntoMap
    @ClassKey(FilterViewModel.class)
    abstract ViewModel filterViewModel(FilterViewModel viewModel);

    @Binds
    @IntoMap
    @ClassKey(WishListPageViewModel.class)
    abstract ViewModel wishListPageViewModel(WishListPageViewModel viewModel);
}
