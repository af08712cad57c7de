/*
 * Registers an injector with dagger.android for the activity and each page. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent keyed by the returned
 * class, with the instance being injected bound inside it. The four nested modules are installed
 * only in their own subcomponent, where they turn that instance into the owner of a
 * ViewModelProvider built with the shared ViewModelFactory. The two @Provides methods add entries
 * by hand to the same class-keyed injector map, forwarding to generated MembersInjectors instead
 * of a subcomponent.
 */
package com.raltedor.platformapplication.di;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.customViews.address.ui.CustomViewArgs;
import com.raltedor.platformapplication.fashioncheckout.CheckoutFragment;
import com.raltedor.platformapplication.fashioncheckout.CheckoutFragmentMembersInjector;
import com.raltedor.platformapplication.fashioncheckout.CouponDialogFragment;
import com.raltedor.platformapplication.fashioncheckout.CouponDialogMembersInjector;
import com.raltedor.platformapplication.features.account.ui.AccountOverviewPage;
import com.raltedor.platformapplication.features.account.ui.ChangePasswordPage;
import com.raltedor.platformapplication.features.account.ui.ForgotPasswordPage;
import com.raltedor.platformapplication.features.account.ui.MyAccountPage;
import com.raltedor.platformapplication.features.account.ui.SignInPage;
import com.raltedor.platformapplication.features.account.ui.SignUpPage;
import com.raltedor.platformapplication.features.account.ui.VerifyPasswordPage;
import com.raltedor.platformapplication.features.category.ui.CategoryListing;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment2;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.order.ui.OrderDetailPage;
import com.raltedor.platformapplication.features.order.ui.OrderView;
import com.raltedor.platformapplication.features.pages.ui.PagesFragment;
import com.raltedor.platformapplication.features.widget.webview.ui.WebViewActivity;
import com.raltedor.platformapplication.features.wishlist.ui.WishListAdapter;
import com.raltedor.platformapplication.modules.address.ui.AddressSelectionFragment;
import com.raltedor.platformapplication.modules.brand.ui.BrandListingFragment;
import com.raltedor.platformapplication.modules.cart.ui.PageViewModelFactory;
import com.raltedor.platformapplication.modules.category.ui.Request;
import com.raltedor.platformapplication.modules.notification.ui.NotificationsPage;
import com.raltedor.platformapplication.modules.payment.ui.HandlerConfig;
import com.raltedor.platformapplication.modules.search.ui.AppUpdateHelper;

import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * An injector for the activity and each page. The activity and the dynamic page get a
 * ViewModelProvider of their own; the checkout and its coupon dialog are injected through their
 * MembersInjectors.
 */
@Module
public abstract class PageModule {

    /**
     * The activity's subcomponent installs ActivityViewModels, so SinglePageActivity can be
     * injected with a ViewModelProvider whose store is the activity's own.
     */
    @ContributesAndroidInjector(modules = ActivityViewModels.class)
    abstract SinglePageActivity singlePageActivity();

    @ContributesAndroidInjector(modules = DynamicPageViewModels.class)
    abstract DynamicPageFragment dynamicPageFragment();

    @ContributesAndroidInjector(modules = ListingViewModels.class)
    abstract DynamicPageFragment2 dynamicPageFragment2();

    /**
     * Pages without a modules list see only the root graph, so they cannot be injected with a
     * ViewModelProvider, and Dagger rejects such a request when compiling.
     */
    @ContributesAndroidInjector
    abstract AccountOverviewPage accountOverviewPage();

    @ContributesAndroidInjector
    abstract MyAccountPage myAccountPage();

    @ContributesAndroidInjector
    abstract SignInPage signInPage();

    @ContributesAndroidInjector
    abstract SignUpPage signUpPage();

    @ContributesAndroidInjector
    abstract ForgotPasswordPage forgotPasswordPage();

    @ContributesAndroidInjector
    abstract VerifyPasswordPage verifyPasswordPage();

    @ContributesAndroidInjector
    abstract ChangePasswordPage changePasswordPage();

    @ContributesAndroidInjector
    abstract CategoryListing categoryListing();

    @ContributesAndroidInjector
    abstract OrderView orderView();

    @ContributesAndroidInjector
    abstract OrderDetailPage orderDetailPage();

    @ContributesAndroidInjector
    abstract PagesFragment pagesFragment();

    @ContributesAndroidInjector
    abstract WebViewActivity webViewActivity();

    @ContributesAndroidInjector
    abstract WishListAdapter wishListAdapter();

    @ContributesAndroidInjector
    abstract AddressSelectionFragment addressSelectionFragment();

    @ContributesAndroidInjector
    abstract BrandListingFragment brandListingFragment();

    @ContributesAndroidInjector
    abstract PageViewModelFactory pageViewModelFactory();

    @ContributesAndroidInjector
    abstract Request request();

    @ContributesAndroidInjector
    abstract NotificationsPage notificationsPage();

    @ContributesAndroidInjector
    abstract HandlerConfig handlerConfig();

    /**
     * AppUpdateHelper gets SearchViewModels, so it must be a ViewModelStoreOwner for that module's
     * ViewModelProvider constructor to compile.
     */
    @ContributesAndroidInjector(modules = SearchViewModels.class)
    abstract AppUpdateHelper appUpdateHelper();

    @ContributesAndroidInjector
    abstract CustomViewArgs customViewArgs();

    @Provides
    @IntoMap
    @ClassKey(CheckoutFragment.class)
    static AndroidInjector.Factory<?> checkoutFragment(CheckoutFragmentMembersInjector injector) {
        // create ignores its argument and returns an injector whose inject hands the given
        // instance to injectMembers. No subcomponent is made, so only root-graph bindings reach
        // the fragment.
        return (AndroidInjector.Factory<CheckoutFragment>) page -> injector::injectMembers;
    }

    @Provides
    @IntoMap
    @ClassKey(CouponDialogFragment.class)
    static AndroidInjector.Factory<?> couponDialogFragment(CouponDialogMembersInjector injector) {
        // Same shape as the checkout entry: the dialog passed to inject is filled by
        // CouponDialogMembersInjector.
        return (AndroidInjector.Factory<CouponDialogFragment>) dialog -> injector::injectMembers;
    }

    /**
     * Each nested module binds ViewModelProvider in a different subcomponent, so the four
     * same-named methods never meet in one graph.
     */
    @Module
    static class ActivityViewModels {
        @Provides
        static ViewModelProvider viewModelProvider(SinglePageActivity activity, ViewModelFactory factory) {
            // Each request gets a new ViewModelProvider, but all of them read the activity's
            // ViewModelStore. A view model class is therefore built by the factory once and then
            // reused for that activity.
            return new ViewModelProvider(activity, factory);
        }
    }

    @Module
    static class DynamicPageViewModels {
        @Provides
        static ViewModelProvider viewModelProvider(DynamicPageFragment page, ViewModelFactory factory) {
            // The fragment, not its activity, owns the store, so view models here last as long as
            // this fragment's store and are not shared with the activity.
            return new ViewModelProvider(page, factory);
        }
    }

    @Module
    static class ListingViewModels {
        @Provides
        static ViewModelProvider viewModelProvider(DynamicPageFragment2 page, ViewModelFactory factory) {
            // Same as DynamicPageViewModels but with DynamicPageFragment2 as owner, so its view
            // models are kept apart from DynamicPageFragment's.
            return new ViewModelProvider(page, factory);
        }
    }

    @Module
    static class SearchViewModels {
        @Provides
        static ViewModelProvider viewModelProvider(AppUpdateHelper page, ViewModelFactory factory) {
            return new ViewModelProvider(page, factory);
        }
    }
}
