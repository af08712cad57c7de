/*
 * Maps the app's data-binding layouts to the binding classes that wrap an inflated root view. A
 * static SparseIntArray first turns a layout resource id into a dense local id from 1 to 202.
 * getDataBinder then routes that id, in blocks of fifty, to one of five private helpers, which
 * check the root view's tag against "layout/<name>_0" and either construct the matching binding or
 * throw. getLayoutId works the other way, from a root tag back to a resource id.
 * convertBrIdToString names a variable id by reflecting over BR, and collectDependencies returns
 * two further mappers from libraries the app uses.
 */
package com.raltedor.platformapplication;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.binding.ActivityAccountBinding;
import com.raltedor.platformapplication.binding.ActivityBrandListingPageBinding;
import com.raltedor.platformapplication.binding.ActivityCategoryListingPageBinding;
import com.raltedor.platformapplication.binding.ChangePasswordBinding;
import com.raltedor.platformapplication.binding.AddressListBinding;
import com.raltedor.platformapplication.binding.ActivityCheckoutBinding;
import com.raltedor.platformapplication.binding.ActivityContactUsBinding;
import com.raltedor.platformapplication.binding.ActivityEmptyCartBinding;
import com.raltedor.platformapplication.binding.ActivityEmptyNotificationBinding;
import com.raltedor.platformapplication.binding.ActivityForgotPasswordBinding;
import com.raltedor.platformapplication.binding.ActivityImageViewerBinding;
import com.raltedor.platformapplication.binding.ActivityInvoiceBinding;
import com.raltedor.platformapplication.binding.ActivityMyAccountBinding;
import com.raltedor.platformapplication.binding.ActivityOrderDetailsBinding;
import com.raltedor.platformapplication.binding.ActivityPaymentBinding;
import com.raltedor.platformapplication.binding.ActivityPaymentDetailsBinding;
import com.raltedor.platformapplication.binding.ActivitySelectLocalityBinding;
import com.raltedor.platformapplication.binding.ActivitySignInBinding;
import com.raltedor.platformapplication.binding.ActivitySignupBinding;
import com.raltedor.platformapplication.binding.ActivitySplashBinding;
import com.raltedor.platformapplication.binding.ActivityThankYouBinding;
import com.raltedor.platformapplication.binding.ActivityTmcheckoutPageBinding;
import com.raltedor.platformapplication.binding.ActivityVerifyPasswordPageBinding;
import com.raltedor.platformapplication.binding.ActivityWebViewBinding;
import com.raltedor.platformapplication.binding.CallContactUsBinding;
import com.raltedor.platformapplication.binding.CardSelectionBottomFragmentBinding;
import com.raltedor.platformapplication.binding.CategoryListingPlaceholderBinding;
import com.raltedor.platformapplication.binding.CategoryRecyclerViewBinding;
import com.raltedor.platformapplication.binding.CategoryRowViewBinding;
import com.raltedor.platformapplication.binding.CautionPopupBinding;
import com.raltedor.platformapplication.binding.ChangeAddressFragmentBinding;
import com.raltedor.platformapplication.binding.ChangeDeliveryAddressPageFragmentBinding;
import com.raltedor.platformapplication.binding.ChangePasswordV1Binding;
import com.raltedor.platformapplication.binding.ChangePasswordBinding2;
import com.raltedor.platformapplication.binding.ChangePasswordV3Binding;
import com.raltedor.platformapplication.binding.ChangesInCartRowBinding;
import com.raltedor.platformapplication.binding.ChooseVariantsTextViewBinding;
import com.raltedor.platformapplication.binding.CustomAlertDialogPharmaBinding;
import com.raltedor.platformapplication.binding.CustomAlertDialogWithTwoIvV2Binding;
import com.raltedor.platformapplication.binding.CustomFieldsItemBinding;
import com.raltedor.platformapplication.binding.CustomOverlayLayoutBinding;
import com.raltedor.platformapplication.binding.CustomPharmaPopupBinding;
import com.raltedor.platformapplication.binding.CustomSubcategoryBinding;
import com.raltedor.platformapplication.binding.DroppedItemsDialogBinding;
import com.raltedor.platformapplication.binding.DynamicFashionHeaderLayoutBinding;
import com.raltedor.platformapplication.binding.DynamicHeaderLayoutBinding;
import com.raltedor.platformapplication.binding.DynamicPageBinding;
import com.raltedor.platformapplication.binding.DynamicPharmaHeaderLayoutBinding;
import com.raltedor.platformapplication.binding.EmptyLayoutProductsBinding;
import com.raltedor.platformapplication.binding.EmptyWishlistBinding;
import com.raltedor.platformapplication.binding.FaqAnswerBinding;
import com.raltedor.platformapplication.binding.FaqItemBinding;
import com.raltedor.platformapplication.binding.FilterBottomSheetBinding;
import com.raltedor.platformapplication.binding.FilterBottomViewBinding;
import com.raltedor.platformapplication.binding.FilterGroupSelectionViewBinding;
import com.raltedor.platformapplication.binding.FooterLinkRowBinding;
import com.raltedor.platformapplication.binding.ContactInputBinding;
import com.raltedor.platformapplication.binding.ForgotPasswordV2Binding;
import com.raltedor.platformapplication.binding.FraagmentPharmaCheckoutBinding;
import com.raltedor.platformapplication.binding.FragmentAddAddresspageBinding;
import com.raltedor.platformapplication.binding.FragmentCartBinding;
import com.raltedor.platformapplication.binding.FragmentCartItemDeleteDialogBinding;
import com.raltedor.platformapplication.binding.FragmentCompanyInfoBinding;
import com.raltedor.platformapplication.binding.FragmentCouponsBinding;
import com.raltedor.platformapplication.binding.FragmentEditAddressPageBinding;
import com.raltedor.platformapplication.binding.CheckoutSmeFragmentBinding;
import com.raltedor.platformapplication.binding.FragmentFooterBinding;
import com.raltedor.platformapplication.binding.FragmentNotificationPageBinding;
import com.raltedor.platformapplication.binding.FragmentOrdersBinding;
import com.raltedor.platformapplication.binding.SingleContainerBinding;
import com.raltedor.platformapplication.binding.FragmentPreCheckoutBinding;
import com.raltedor.platformapplication.binding.FragmentWishListPageBinding;
import com.raltedor.platformapplication.binding.HeaderLayoutV1Binding2;
import com.raltedor.platformapplication.binding.HeaderLayoutV2Binding2;
import com.raltedor.platformapplication.binding.ImageViewerCellBinding;
import com.raltedor.platformapplication.binding.ItemsInOrderContainerV2Binding;
import com.raltedor.platformapplication.binding.LabelFreeShippingLayoutBinding;
import com.raltedor.platformapplication.binding.LayoutPriceSortBinding;
import com.raltedor.platformapplication.binding.SavedCardBinding;
import com.raltedor.platformapplication.binding.LayoutSortBinding;
import com.raltedor.platformapplication.binding.LocateUsBinding;
import com.raltedor.platformapplication.binding.MyAccountPageV1Binding;
import com.raltedor.platformapplication.binding.CustomerCardBinding;
import com.raltedor.platformapplication.binding.NoAddressesLayoutBinding;
import com.raltedor.platformapplication.binding.NoOrdersLayoutBinding;
import com.raltedor.platformapplication.binding.OrderAddressLayoutBinding;
import com.raltedor.platformapplication.binding.OrderCommentsLayoutBinding;
import com.raltedor.platformapplication.binding.OrderHeaderLayoutBinding;
import com.raltedor.platformapplication.binding.OrderPopUpV2Binding;
import com.raltedor.platformapplication.binding.OrderStatusLayoutBinding;
import com.raltedor.platformapplication.binding.OrderSummaryLayoutBinding;
import com.raltedor.platformapplication.binding.PaymentCardLayoutBinding;
import com.raltedor.platformapplication.binding.PaymentDetailContainerV2Binding;
import com.raltedor.platformapplication.binding.PharmaAddAddressPopupBinding;
import com.raltedor.platformapplication.binding.PharmaChangeAddressPopupBinding;
import com.raltedor.platformapplication.binding.PrescriptionDetailsBinding;
import com.raltedor.platformapplication.binding.RescheduleDialogBinding;
import com.raltedor.platformapplication.binding.SearchPageFragmentBinding;
import com.raltedor.platformapplication.binding.SelectAddressDialogV2Binding;
import com.raltedor.platformapplication.binding.SelectLocationViewBinding;
import com.raltedor.platformapplication.binding.SignInV1Binding;
import com.raltedor.platformapplication.binding.SignInV2Binding;
import com.raltedor.platformapplication.binding.SignupPageV1Binding;
import com.raltedor.platformapplication.binding.SignupPageV2Binding;
import com.raltedor.platformapplication.binding.SinglePageActivityBinding;
import com.raltedor.platformapplication.binding.SocialMediaBlockBinding;
import com.raltedor.platformapplication.binding.TmCartItemCellBinding;
import com.raltedor.platformapplication.binding.SinglePageHeaderBinding;
import com.raltedor.platformapplication.binding.EmptyStateBinding;
import com.raltedor.platformapplication.binding.VariantSelectionRowViewBinding;
import com.raltedor.platformapplication.binding.VerifyPasswordV2Binding;
import com.raltedor.platformapplication.binding.ViewHolderAccountMenuItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderAddressListBinding;
import com.raltedor.platformapplication.binding.BannerWithButtonBinding;
import com.raltedor.platformapplication.binding.ViewHolderBannerWithMultipleButtonsBinding;
import com.raltedor.platformapplication.binding.ViewHolderBannerWithTextBinding;
import com.raltedor.platformapplication.binding.ViewHolderBrandListingBinding;
import com.raltedor.platformapplication.binding.ViewHolderCardBinding;
import com.raltedor.platformapplication.binding.ViewHolderCartItemCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderCategoryBinding;
import com.raltedor.platformapplication.binding.ViewHolderChangeAddressCellBinding;
import com.raltedor.platformapplication.binding.TitleMessageBinding;
import com.raltedor.platformapplication.binding.ViewHolderContactUsMenuItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderCouponViewBinding;
import com.raltedor.platformapplication.binding.ViewHolderDeliveryAddressBinding;
import com.raltedor.platformapplication.binding.ViewHolderDeliveryAddressV2Binding;
import com.raltedor.platformapplication.binding.DeliveryDayItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderDeliverySlotBinding;
import com.raltedor.platformapplication.binding.ViewHolderDroppedItemCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionAddressesCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionCartItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionCategoryListingCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionCollectionHeaderBinding;
import com.raltedor.platformapplication.binding.CouponDetailsBinding;
import com.raltedor.platformapplication.binding.CheckBoxBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionFilterCategoryCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionHomeCategoryBinding;
import com.raltedor.platformapplication.binding.BannerItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionMainBrandBinding;
import com.raltedor.platformapplication.binding.OrderCardBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionOrderDetailHeaderBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionOrderDetailItemsBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionPageHeaderBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionProductCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionProductDetailBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionSubcategoryUnderSubcategoryCellBinding;
import com.raltedor.platformapplication.binding.DeliveryTimeBinding;
import com.raltedor.platformapplication.binding.WishListItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderFilterSelectionViewBinding;
import com.raltedor.platformapplication.binding.ViewHolderFilterSortBinding;
import com.raltedor.platformapplication.binding.OrderSummaryBinding;
import com.raltedor.platformapplication.binding.ViewHolderGapBinding;
import com.raltedor.platformapplication.binding.HeaderItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderHomeCategoryBinding;
import com.raltedor.platformapplication.binding.ViewHolderHomePharmaGridContainerBinding;
import com.raltedor.platformapplication.binding.ViewHolderImageWithTextBinding;
import com.raltedor.platformapplication.binding.ViewHolderInvoiceItemsBinding;
import com.raltedor.platformapplication.binding.ViewHolderItemsInOrderV2Binding;
import com.raltedor.platformapplication.binding.ViewHolderKnowHowBinding;
import com.raltedor.platformapplication.binding.BrandCardBinding;
import com.raltedor.platformapplication.binding.SpinnerFilterBinding;
import com.raltedor.platformapplication.binding.ViewHolderNoProductsBinding;
import com.raltedor.platformapplication.binding.ViewHolderNotificationCellBinding;
import com.raltedor.platformapplication.binding.NotificationItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderOrderAddressLayoutV2Binding;
import com.raltedor.platformapplication.binding.OrderItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderOrderStateBinding;
import com.raltedor.platformapplication.binding.ViewHolderOrderStatusCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderPageHeaderBinding;
import com.raltedor.platformapplication.binding.ViewHolderPaymentDetailRowBinding;
import com.raltedor.platformapplication.binding.ViewHolderPaymentDetailRowV2Binding;
import com.raltedor.platformapplication.binding.ViewHolderPharmaBrandBinding;
import com.raltedor.platformapplication.binding.ViewHolderPharmaCartItemCellBinding;
import com.raltedor.platformapplication.binding.StickyTextBinding;
import com.raltedor.platformapplication.binding.ViewHolderPharmaDeliverySlotBinding;
import com.raltedor.platformapplication.binding.ViewHolderPharmaHomeCategoryBinding;
import com.raltedor.platformapplication.binding.ViewHolderPharmaProductCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderPharmaProductDetailBinding;
import com.raltedor.platformapplication.binding.PickupLocationItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderPrescriptionImagesBinding;
import com.raltedor.platformapplication.binding.ViewHolderPriceDetailsLayoutV2Binding;
import com.raltedor.platformapplication.binding.ViewHolderPriceFilterBinding;
import com.raltedor.platformapplication.binding.ViewHolderProductCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderProductDetailBinding;
import com.raltedor.platformapplication.binding.ViewHolderSearchItemBinding;
import com.raltedor.platformapplication.binding.ViewHolderSearchItemFashionBinding;
import com.raltedor.platformapplication.binding.ViewHolderSearchItemPharmaBinding;
import com.raltedor.platformapplication.binding.ViewHolderSelectAddressRadioV2Binding;
import com.raltedor.platformapplication.binding.ViewHolderSmeDeliveryDateBinding;
import com.raltedor.platformapplication.binding.ViewHolderSmeDeliverySlotBinding;
import com.raltedor.platformapplication.binding.ViewHolderSortItemViewBinding;
import com.raltedor.platformapplication.binding.ViewHolderSubCategoryListingCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderSubstitutionCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderTmBrandBinding;
import com.raltedor.platformapplication.binding.ViewHolderTmOrderCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderVariantCellBinding;
import com.raltedor.platformapplication.binding.ViewHolderVideoLayoutBinding;
import com.raltedor.platformapplication.binding.ViewHolderWishlistItemCellBinding;
import com.raltedor.platformapplication.binding.ViewMoreBinding2;
import com.raltedor.platformapplication.binding.VisionForgotPasswordBinding;
import com.raltedor.platformapplication.binding.VisionSignUpBinding;
import com.raltedor.platformapplication.binding.WriteToUsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance state. The table and all constants are static and are filled once when the
 * class is loaded, so any number of instances answer alike, and after loading the table is only
 * read. The bindings it builds receive the caller's component and root view unchanged; nothing
 * here keeps a reference to either once the binding is returned.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it lacks;
   * getDataBinder, getLayoutId and the View[] overload all read 0 as a layout this table does not
   * own. The ids run from 1 to 202 with no gaps, which is what lets getDataBinder pick a helper by
   * dividing by fifty.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYBRANDLISTINGPAGE = 2;

  private static final int LAYOUT_ACTIVITYCATEGORYLISTINGPAGE = 3;

  /**
   * Id 4 is activity_change_password. The change_password_v1, v2 and v3 layouts are separate
   * resources with ids 33 to 35, each with its own case and binding class, so editing one of the
   * four leaves the other three as they are.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPICKUPLOCATIONPAGE = 5;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 6;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 7;

  private static final int LAYOUT_ACTIVITYEMPTYCART = 8;

  private static final int LAYOUT_ACTIVITYEMPTYNOTIFICATION = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 11;

  private static final int LAYOUT_ACTIVITYINVOICE = 12;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 14;

  private static final int LAYOUT_ACTIVITYPAYMENT = 15;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 16;

  private static final int LAYOUT_ACTIVITYSELECTLOCALITY = 17;

  private static final int LAYOUT_ACTIVITYSIGNIN = 18;

  private static final int LAYOUT_ACTIVITYSIGNUP = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  /**
   * Id 21 falls in group (21 - 1) / 50 = 0, so its case must live in internalGetViewBinding0. A
   * case placed in any other helper would never be reached: helper 0 would fall through to its
   * final null, and getDataBinder would return null for a valid, correctly tagged view.
   */
  private static final int LAYOUT_ACTIVITYTHANKYOU = 21;

  private static final int LAYOUT_ACTIVITYTMCHECKOUTPAGE = 22;

  private static final int LAYOUT_ACTIVITYVERIFYPASSWORDPAGE = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  private static final int LAYOUT_CALLCONTACTUS = 25;

  private static final int LAYOUT_CARDSELECTIONBOTTOMFRAGMENT = 26;

  private static final int LAYOUT_CATEGORYLISTINGPLACEHOLDER = 27;

  private static final int LAYOUT_CATEGORYRECYCLERVIEW = 28;

  private static final int LAYOUT_CATEGORYROWVIEW = 29;

  private static final int LAYOUT_CAUTIONPOPUP = 30;

  private static final int LAYOUT_CHANGEADDRESSFRAGMENT = 31;

  private static final int LAYOUT_CHANGEDELIVERYADDRESSPAGEFRAGMENT = 32;

  /**
   * Ids 33, 34 and 35 are the three change_password versions, in order. Their values, not their
   * names, decide the helper: all three are below 51, so all three cases sit in
   * internalGetViewBinding0.
   */
  private static final int LAYOUT_CHANGEPASSWORDV1 = 33;

  private static final int LAYOUT_CHANGEPASSWORDV2 = 34;

  private static final int LAYOUT_CHANGEPASSWORDV3 = 35;

  private static final int LAYOUT_CHANGESINCARTROW = 36;

  private static final int LAYOUT_CHOOSEVARIANTSTEXTVIEW = 37;

  private static final int LAYOUT_CUSTOMALERTDIALOGPHARMA = 38;

  private static final int LAYOUT_CUSTOMALERTDIALOGWITHTWOIVV2 = 39;

  private static final int LAYOUT_CUSTOMFIELDSITEM = 40;

  private static final int LAYOUT_CUSTOMOVERLAYLAYOUT = 41;

  private static final int LAYOUT_CUSTOMPHARMAPOPUP = 42;

  private static final int LAYOUT_CUSTOMSUBCATEGORY = 43;

  private static final int LAYOUT_DROPPEDITEMSDIALOG = 44;

  private static final int LAYOUT_DYNAMICFASHIONHEADERLAYOUT = 45;

  private static final int LAYOUT_DYNAMICHEADERLAYOUT = 46;

  /**
   * Id 47 carries the full resource name dynamic_page_fragment. Searching for the resource name or
   * for this constant finds every place it is wired; searching for the class name does not,
   * because its case builds a class whose name differs from the resource.
   */
  private static final int LAYOUT_DYNAMICPAGEFRAGMENT = 47;

  private static final int LAYOUT_DYNAMICPHARMAHEADERLAYOUT = 48;

  private static final int LAYOUT_EMPTYLAYOUTPRODUCTS = 49;

  /**
   * 50 closes group 0: (50 - 1) / 50 = 0. Ids 1 through 50, activity_account through
   * empty_wishlist, all need their cases in internalGetViewBinding0.
   */
  private static final int LAYOUT_EMPTYWISHLIST = 50;

  /**
   * 51 opens group 1 because (51 - 1) / 50 = 1; from here through 100 the cases belong in
   * internalGetViewBinding1.
   */
  private static final int LAYOUT_FAQANSWER = 51;

  private static final int LAYOUT_FAQITEM = 52;

  /**
   * Ids follow the ASCII order of the resource names, which is why fashion_filter_fragment, id 53,
   * sits between faq_item and filter_bottom_view. Neither the lookup nor the routing depends on
   * that order; only the numeric values matter.
   */
  private static final int LAYOUT_FASHIONFILTERFRAGMENT = 53;

  private static final int LAYOUT_FILTERBOTTOMVIEW = 54;

  private static final int LAYOUT_FILTERGROUPSELECTIONVIEW = 55;

  private static final int LAYOUT_FOOTERLINKROW = 56;

  private static final int LAYOUT_FORGOTPASSWORDV1 = 57;

  private static final int LAYOUT_FORGOTPASSWORDV2 = 58;

  /**
   * Id 59 uses the resource name fraagment_pharma_checkout exactly as R.layout spells it. The
   * constant, the put in the static block and the tag literal in its case all repeat that
   * spelling, and a change to one must be matched in the other two and in the resource itself.
   */
  private static final int LAYOUT_FRAAGMENTPHARMACHECKOUT = 59;

  private static final int LAYOUT_FRAGMENTADDADDRESSPAGE = 60;

  private static final int LAYOUT_FRAGMENTCART = 61;

  private static final int LAYOUT_FRAGMENTCARTITEMDELETEDIALOG = 62;

  private static final int LAYOUT_FRAGMENTCOMPANYINFO = 63;

  private static final int LAYOUT_FRAGMENTCOUPONS = 64;

  private static final int LAYOUT_FRAGMENTEDITADDRESSPAGE = 65;

  private static final int LAYOUT_FRAGMENTFASHIONCHECKOUT = 66;

  private static final int LAYOUT_FRAGMENTFOOTER = 67;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPAGE = 68;

  private static final int LAYOUT_FRAGMENTORDERS = 69;

  private static final int LAYOUT_FRAGMENTPASTITEMSPAGE = 70;

  private static final int LAYOUT_FRAGMENTPRECHECKOUT = 71;

  private static final int LAYOUT_FRAGMENTWISHLISTPAGE = 72;

  /**
   * Ids 73 and 74 are header_layout_v1 and header_layout_v2. Their cases build
   * HeaderLayoutV1Binding2 and HeaderLayoutV2Binding2, so a class named without the trailing 2
   * would not be reached from here.
   */
  private static final int LAYOUT_HEADERLAYOUTV1 = 73;

  private static final int LAYOUT_HEADERLAYOUTV2 = 74;

  private static final int LAYOUT_IMAGEVIEWERCELL = 75;

  private static final int LAYOUT_ITEMSINORDERCONTAINERV2 = 76;

  private static final int LAYOUT_LABELFREESHIPPINGLAYOUT = 77;

  private static final int LAYOUT_LAYOUTPRICESORT = 78;

  private static final int LAYOUT_LAYOUTSAVEDCARD = 79;

  private static final int LAYOUT_LAYOUTSORT = 80;

  private static final int LAYOUT_LOCATEUS = 81;

  private static final int LAYOUT_MYACCOUNTPAGEV1 = 82;

  /**
   * Id 83 is my_account_page_v2, right after 82 for my_account_page_v1. The two versions build
   * unrelated class names, MyAccountPageV1Binding and CustomerCardBinding, so neither can be found
   * by guessing from the other.
   */
  private static final int LAYOUT_MYACCOUNTPAGEV2 = 83;

  private static final int LAYOUT_NOADDRESSESLAYOUT = 84;

  private static final int LAYOUT_NOORDERSLAYOUT = 85;

  private static final int LAYOUT_ORDERADDRESSLAYOUT = 86;

  private static final int LAYOUT_ORDERCOMMENTSLAYOUT = 87;

  private static final int LAYOUT_ORDERHEADERLAYOUT = 88;

  private static final int LAYOUT_ORDERPOPUPV2 = 89;

  private static final int LAYOUT_ORDERSTATUSLAYOUT = 90;

  private static final int LAYOUT_ORDERSUMMARYLAYOUT = 91;

  private static final int LAYOUT_PAYMENTCARDLAYOUT = 92;

  private static final int LAYOUT_PAYMENTDETAILCONTAINERV2 = 93;

  private static final int LAYOUT_PHARMAADDADDRESSPOPUP = 94;

  private static final int LAYOUT_PHARMACHANGEADDRESSPOPUP = 95;

  private static final int LAYOUT_PRESCRIPTIONDETAILCONTAINER = 96;

  private static final int LAYOUT_RESCHEDULEDIALOG = 97;

  private static final int LAYOUT_SEARCHPAGEFRAGMENT = 98;

  private static final int LAYOUT_SELECTADDRESSDIALOGV2 = 99;

  /**
   * 100 closes group 1: integer division gives (100 - 1) / 50 = 1, dropping the remainder 49.
   */
  private static final int LAYOUT_SELECTLOCATIONVIEW = 100;

  /**
   * 101 opens group 2: (101 - 1) / 50 = 2, so ids 101 to 150 are handled in
   * internalGetViewBinding2.
   */
  private static final int LAYOUT_SIGNINV1 = 101;

  private static final int LAYOUT_SIGNINV2 = 102;

  private static final int LAYOUT_SIGNUPPAGEV1 = 103;

  private static final int LAYOUT_SIGNUPPAGEV2 = 104;

  private static final int LAYOUT_SINGLEPAGEACTIVITY = 105;

  private static final int LAYOUT_SOCIALMEDIABLOCK = 106;

  private static final int LAYOUT_TMCARTITEMCELL = 107;

  /**
   * Id 108, toolbar_content, is in group (108 - 1) / 50 = 2. Its case builds
   * SinglePageHeaderBinding, whose name shares no words with the resource name, so find its wiring
   * through this constant.
   */
  private static final int LAYOUT_TOOLBARCONTENT = 108;

  /**
   * Id 109, upload_prescription_popup, also routes to group 2, because (109 - 1) / 50 = 2. Its
   * case builds EmptyStateBinding.
   */
  private static final int LAYOUT_UPLOADPRESCRIPTIONPOPUP = 109;

  private static final int LAYOUT_VARIANTSELECTIONROWVIEW = 110;

  private static final int LAYOUT_VERIFYPASSWORDV2 = 111;

  private static final int LAYOUT_VIEWHOLDERACCOUNTMENUITEM = 112;

  private static final int LAYOUT_VIEWHOLDERADDRESSLIST = 113;

  private static final int LAYOUT_VIEWHOLDERBANNERWITHBUTTON = 114;

  private static final int LAYOUT_VIEWHOLDERBANNERWITHMULTIPLEBUTTONS = 115;

  private static final int LAYOUT_VIEWHOLDERBANNERWITHTEXT = 116;

  private static final int LAYOUT_VIEWHOLDERBRANDLISTING = 117;

  private static final int LAYOUT_VIEWHOLDERCARD = 118;

  private static final int LAYOUT_VIEWHOLDERCARTITEMCELL = 119;

  private static final int LAYOUT_VIEWHOLDERCATEGORY = 120;

  private static final int LAYOUT_VIEWHOLDERCHANGEADDRESSCELL = 121;

  /**
   * Id 122 is view_holder_collection_header. It is distinct from
   * view_holder_fashion_collection_header at 133 and view_holder_pharma_collection_header at 174,
   * which lie in groups 2, 2 and 3 by (id - 1) / 50. The case for 174 builds StickyTextBinding.
   */
  private static final int LAYOUT_VIEWHOLDERCOLLECTIONHEADER = 122;

  private static final int LAYOUT_VIEWHOLDERCONTACTUSMENUITEM = 123;

  private static final int LAYOUT_VIEWHOLDERCOUPONVIEW = 124;

  private static final int LAYOUT_VIEWHOLDERDELIVERYADDRESS = 125;

  private static final int LAYOUT_VIEWHOLDERDELIVERYADDRESSV2 = 126;

  private static final int LAYOUT_VIEWHOLDERDELIVERYDATE = 127;

  private static final int LAYOUT_VIEWHOLDERDELIVERYSLOT = 128;

  private static final int LAYOUT_VIEWHOLDERDROPPEDITEMCELL = 129;

  private static final int LAYOUT_VIEWHOLDERFASHIONADDRESSESCELL = 130;

  private static final int LAYOUT_VIEWHOLDERFASHIONCARTITEM = 131;

  private static final int LAYOUT_VIEWHOLDERFASHIONCATEGORYLISTINGCELL = 132;

  private static final int LAYOUT_VIEWHOLDERFASHIONCOLLECTIONHEADER = 133;

  private static final int LAYOUT_VIEWHOLDERFASHIONCOUPONCELL = 134;

  private static final int LAYOUT_VIEWHOLDERFASHIONFILTERBRANDCELL = 135;

  private static final int LAYOUT_VIEWHOLDERFASHIONFILTERCATEGORYCELL = 136;

  private static final int LAYOUT_VIEWHOLDERFASHIONHOMECATEGORY = 137;

  private static final int LAYOUT_VIEWHOLDERFASHIONIMAGEWITHTEXT = 138;

  private static final int LAYOUT_VIEWHOLDERFASHIONMAINBRAND = 139;

  private static final int LAYOUT_VIEWHOLDERFASHIONORDERCELL = 140;

  private static final int LAYOUT_VIEWHOLDERFASHIONORDERDETAILHEADER = 141;

  private static final int LAYOUT_VIEWHOLDERFASHIONORDERDETAILITEMS = 142;

  private static final int LAYOUT_VIEWHOLDERFASHIONPAGEHEADER = 143;

  private static final int LAYOUT_VIEWHOLDERFASHIONPRODUCTCELL = 144;

  private static final int LAYOUT_VIEWHOLDERFASHIONPRODUCTDETAIL = 145;

  private static final int LAYOUT_VIEWHOLDERFASHIONSUBCATEGORYUNDERSUBCATEGORYCELL = 146;

  private static final int LAYOUT_VIEWHOLDERFASHIONTIMESLOT = 147;

  private static final int LAYOUT_VIEWHOLDERFASHIONWISHLISTCELL = 148;

  private static final int LAYOUT_VIEWHOLDERFILTERSELECTIONVIEW = 149;

  /**
   * 150 closes group 2: (150 - 1) / 50 = 2. The next id, 151, is the first that
   * internalGetViewBinding3 handles.
   */
  private static final int LAYOUT_VIEWHOLDERFILTERSORT = 150;

  /**
   * 151 opens group 3: (151 - 1) / 50 = 3, so ids 151 through 200 are handled in
   * internalGetViewBinding3.
   */
  private static final int LAYOUT_VIEWHOLDERFIRSTINVOICEITEM = 151;

  private static final int LAYOUT_VIEWHOLDERGAP = 152;

  private static final int LAYOUT_VIEWHOLDERHEADER = 153;

  private static final int LAYOUT_VIEWHOLDERHOMECATEGORY = 154;

  private static final int LAYOUT_VIEWHOLDERHOMEPHARMAGRIDCONTAINER = 155;

  private static final int LAYOUT_VIEWHOLDERIMAGEWITHTEXT = 156;

  private static final int LAYOUT_VIEWHOLDERINVOICEITEMS = 157;

  private static final int LAYOUT_VIEWHOLDERITEMSINORDERV2 = 158;

  private static final int LAYOUT_VIEWHOLDERKNOWHOW = 159;

  private static final int LAYOUT_VIEWHOLDERMAINBRAND = 160;

  private static final int LAYOUT_VIEWHOLDERMYORDERSFILTER = 161;

  private static final int LAYOUT_VIEWHOLDERNOPRODUCTS = 162;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONCELL = 163;

  /**
   * Id 164 is the v2 of view_holder_notification_cell at 163. Both route to group 3, and the v2
   * case builds NotificationItemBinding rather than a class named after its resource.
   */
  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONCELLV2 = 164;

  private static final int LAYOUT_VIEWHOLDERORDERADDRESSLAYOUTV2 = 165;

  private static final int LAYOUT_VIEWHOLDERORDERCELL = 166;

  private static final int LAYOUT_VIEWHOLDERORDERSTATE = 167;

  private static final int LAYOUT_VIEWHOLDERORDERSTATUSCELL = 168;

  private static final int LAYOUT_VIEWHOLDERPAGEHEADER = 169;

  private static final int LAYOUT_VIEWHOLDERPAYMENTDETAILROW = 170;

  private static final int LAYOUT_VIEWHOLDERPAYMENTDETAILROWV2 = 171;

  private static final int LAYOUT_VIEWHOLDERPHARMABRAND = 172;

  private static final int LAYOUT_VIEWHOLDERPHARMACARTITEMCELL = 173;

  private static final int LAYOUT_VIEWHOLDERPHARMACOLLECTIONHEADER = 174;

  private static final int LAYOUT_VIEWHOLDERPHARMADELIVERYSLOT = 175;

  private static final int LAYOUT_VIEWHOLDERPHARMAHOMECATEGORY = 176;

  private static final int LAYOUT_VIEWHOLDERPHARMAPRODUCTCELL = 177;

  private static final int LAYOUT_VIEWHOLDERPHARMAPRODUCTDETAIL = 178;

  private static final int LAYOUT_VIEWHOLDERPICKUPLOCATION = 179;

  private static final int LAYOUT_VIEWHOLDERPRESCRIPTIONIMAGES = 180;

  private static final int LAYOUT_VIEWHOLDERPRICEDETAILSLAYOUTV2 = 181;

  private static final int LAYOUT_VIEWHOLDERPRICEFILTER = 182;

  private static final int LAYOUT_VIEWHOLDERPRODUCTCELL = 183;

  private static final int LAYOUT_VIEWHOLDERPRODUCTDETAIL = 184;

  /**
   * Ids 185, 186 and 187 are the plain, fashion and pharma search item layouts. All three fall in
   * group 3, and each builds a binding whose class name repeats its resource name.
   */
  private static final int LAYOUT_VIEWHOLDERSEARCHITEM = 185;

  private static final int LAYOUT_VIEWHOLDERSEARCHITEMFASHION = 186;

  private static final int LAYOUT_VIEWHOLDERSEARCHITEMPHARMA = 187;

  private static final int LAYOUT_VIEWHOLDERSELECTADDRESSRADIOV2 = 188;

  private static final int LAYOUT_VIEWHOLDERSMEDELIVERYDATE = 189;

  private static final int LAYOUT_VIEWHOLDERSMEDELIVERYSLOT = 190;

  private static final int LAYOUT_VIEWHOLDERSORTITEMVIEW = 191;

  private static final int LAYOUT_VIEWHOLDERSUBCATEGORYLISTINGCELL = 192;

  private static final int LAYOUT_VIEWHOLDERSUBSTITUTIONCELL = 193;

  private static final int LAYOUT_VIEWHOLDERTMBRAND = 194;

  private static final int LAYOUT_VIEWHOLDERTMORDERCELL = 195;

  private static final int LAYOUT_VIEWHOLDERVARIANTCELL = 196;

  private static final int LAYOUT_VIEWHOLDERVIDEOLAYOUT = 197;

  private static final int LAYOUT_VIEWHOLDERWISHLISTITEMCELL = 198;

  private static final int LAYOUT_VIEWMORE = 199;

  /**
   * 200 ends group 3: (200 - 1) / 50 = 3. So vision_forgot_password is the last case in
   * internalGetViewBinding3, and vision_sign_up, next in ASCII order, starts the last helper.
   */
  private static final int LAYOUT_VISIONFORGOTPASSWORD = 200;

  /**
   * 201 opens group 4: (201 - 1) / 50 = 4. Group 4 now holds only ids 201 and 202. Ids up to 250
   * would still compute 4, while 251 would compute 5, for which getDataBinder has no case.
   */
  private static final int LAYOUT_VISIONSIGNUP = 201;

  /**
   * 202 is the highest local id and also the initial capacity passed to the table below.
   */
  private static final int LAYOUT_WRITETOUS = 202;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 202 matches
   * the 202 put calls in the static block, so filling the table needs no growth; a put beyond that
   * count would only make the array grow, not fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(202);

  static {
    // Put order does not affect lookups, because SparseIntArray keeps its keys sorted and searches
    // them by binary search. Each local id must be paired with exactly one resource. Pairing two
    // resources with one id would send both to a single case, whose tag check would then reject
    // one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    // Adding a layout takes three matching edits: a new constant, a put in this block, and a case
    // in the helper that (id - 1) / 50 selects. Without the put, getDataBinder returns null and
    // getLayoutId returns 0 for that layout, as if it were foreign.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_listing_page, LAYOUT_ACTIVITYBRANDLISTINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_listing_page, LAYOUT_ACTIVITYCATEGORYLISTINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pickup_location_page, LAYOUT_ACTIVITYCHANGEPICKUPLOCATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty_cart, LAYOUT_ACTIVITYEMPTYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty_notification, LAYOUT_ACTIVITYEMPTYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_locality, LAYOUT_ACTIVITYSELECTLOCALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thank_you, LAYOUT_ACTIVITYTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tmcheckout_page, LAYOUT_ACTIVITYTMCHECKOUTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_password_page, LAYOUT_ACTIVITYVERIFYPASSWORDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_contact_us, LAYOUT_CALLCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_selection_bottom_fragment, LAYOUT_CARDSELECTIONBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_listing_placeholder, LAYOUT_CATEGORYLISTINGPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_recycler_view, LAYOUT_CATEGORYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_row_view, LAYOUT_CATEGORYROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.caution_popup, LAYOUT_CAUTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_address_fragment, LAYOUT_CHANGEADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_delivery_address_page_fragment, LAYOUT_CHANGEDELIVERYADDRESSPAGEFRAGMENT);
    // The three change_password versions map to the consecutive ids 33, 34 and 35. A second put
    // with the same resource key would replace its value rather than add an entry, so each
    // resource can own only one id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_v1, LAYOUT_CHANGEPASSWORDV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_v2, LAYOUT_CHANGEPASSWORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_v3, LAYOUT_CHANGEPASSWORDV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changes_in_cart_row, LAYOUT_CHANGESINCARTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_variants_text_view, LAYOUT_CHOOSEVARIANTSTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog_pharma, LAYOUT_CUSTOMALERTDIALOGPHARMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog_with_two_iv_v2, LAYOUT_CUSTOMALERTDIALOGWITHTWOIVV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_fields_item, LAYOUT_CUSTOMFIELDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_overlay_layout, LAYOUT_CUSTOMOVERLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_pharma_popup, LAYOUT_CUSTOMPHARMAPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_subcategory, LAYOUT_CUSTOMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropped_items_dialog, LAYOUT_DROPPEDITEMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_fashion_header_layout, LAYOUT_DYNAMICFASHIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_header_layout, LAYOUT_DYNAMICHEADERLAYOUT);
    // dynamic_page_fragment maps to 47. getLayoutId accepts "layout/dynamic_page_fragment_0" only
    // because this entry exists and returns a value above 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_page_fragment, LAYOUT_DYNAMICPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_pharma_header_layout, LAYOUT_DYNAMICPHARMAHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout_products, LAYOUT_EMPTYLAYOUTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_wishlist, LAYOUT_EMPTYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_answer, LAYOUT_FAQANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fashion_filter_fragment, LAYOUT_FASHIONFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_bottom_view, LAYOUT_FILTERBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_group_selection_view, LAYOUT_FILTERGROUPSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_link_row, LAYOUT_FOOTERLINKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_v1, LAYOUT_FORGOTPASSWORDV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_v2, LAYOUT_FORGOTPASSWORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fraagment_pharma_checkout, LAYOUT_FRAAGMENTPHARMACHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_addresspage, LAYOUT_FRAGMENTADDADDRESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_item_delete_dialog, LAYOUT_FRAGMENTCARTITEMDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_info, LAYOUT_FRAGMENTCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_address_page, LAYOUT_FRAGMENTEDITADDRESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fashion_checkout, LAYOUT_FRAGMENTFASHIONCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_footer, LAYOUT_FRAGMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_page, LAYOUT_FRAGMENTNOTIFICATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_items_page, LAYOUT_FRAGMENTPASTITEMSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_checkout, LAYOUT_FRAGMENTPRECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list_page, LAYOUT_FRAGMENTWISHLISTPAGE);
    // header_layout_v1 and header_layout_v2 map to 73 and 74, both in group 1, since (73 - 1) / 50
    // = 1 and (74 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout_v1, LAYOUT_HEADERLAYOUTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout_v2, LAYOUT_HEADERLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_viewer_cell, LAYOUT_IMAGEVIEWERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_in_order_container_v2, LAYOUT_ITEMSINORDERCONTAINERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_free_shipping_layout, LAYOUT_LABELFREESHIPPINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_sort, LAYOUT_LAYOUTPRICESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_card, LAYOUT_LAYOUTSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort, LAYOUT_LAYOUTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locate_us, LAYOUT_LOCATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_account_page_v1, LAYOUT_MYACCOUNTPAGEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_account_page_v2, LAYOUT_MYACCOUNTPAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_addresses_layout, LAYOUT_NOADDRESSESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_orders_layout, LAYOUT_NOORDERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_address_layout, LAYOUT_ORDERADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_comments_layout, LAYOUT_ORDERCOMMENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_header_layout, LAYOUT_ORDERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pop_up_v2, LAYOUT_ORDERPOPUPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_layout, LAYOUT_ORDERSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summary_layout, LAYOUT_ORDERSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_card_layout, LAYOUT_PAYMENTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_detail_container_v2, LAYOUT_PAYMENTDETAILCONTAINERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharma_add_address_popup, LAYOUT_PHARMAADDADDRESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharma_change_address_popup, LAYOUT_PHARMACHANGEADDRESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_detail_container, LAYOUT_PRESCRIPTIONDETAILCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reschedule_dialog, LAYOUT_RESCHEDULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_page_fragment, LAYOUT_SEARCHPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_address_dialog_v2, LAYOUT_SELECTADDRESSDIALOGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_location_view, LAYOUT_SELECTLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_v1, LAYOUT_SIGNINV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_v2, LAYOUT_SIGNINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_page_v1, LAYOUT_SIGNUPPAGEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_page_v2, LAYOUT_SIGNUPPAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_page_activity, LAYOUT_SINGLEPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_media_block, LAYOUT_SOCIALMEDIABLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tm_cart_item_cell, LAYOUT_TMCARTITEMCELL);
    // toolbar_content maps to 108. getLayoutId turns "layout/toolbar_content_0" back into
    // R.layout.toolbar_content because this entry returns 108, which is above 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_content, LAYOUT_TOOLBARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_prescription_popup, LAYOUT_UPLOADPRESCRIPTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.variant_selection_row_view, LAYOUT_VARIANTSELECTIONROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_password_v2, LAYOUT_VERIFYPASSWORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_account_menu_item, LAYOUT_VIEWHOLDERACCOUNTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_address_list, LAYOUT_VIEWHOLDERADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_banner_with_button, LAYOUT_VIEWHOLDERBANNERWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_banner_with_multiple_buttons, LAYOUT_VIEWHOLDERBANNERWITHMULTIPLEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_banner_with_text, LAYOUT_VIEWHOLDERBANNERWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_brand_listing, LAYOUT_VIEWHOLDERBRANDLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_card, LAYOUT_VIEWHOLDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_cart_item_cell, LAYOUT_VIEWHOLDERCARTITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_category, LAYOUT_VIEWHOLDERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_change_address_cell, LAYOUT_VIEWHOLDERCHANGEADDRESSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_collection_header, LAYOUT_VIEWHOLDERCOLLECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_contact_us_menu_item, LAYOUT_VIEWHOLDERCONTACTUSMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_coupon_view, LAYOUT_VIEWHOLDERCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_delivery_address, LAYOUT_VIEWHOLDERDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_delivery_address_v2, LAYOUT_VIEWHOLDERDELIVERYADDRESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_delivery_date, LAYOUT_VIEWHOLDERDELIVERYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_delivery_slot, LAYOUT_VIEWHOLDERDELIVERYSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dropped_item_cell, LAYOUT_VIEWHOLDERDROPPEDITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_addresses_cell, LAYOUT_VIEWHOLDERFASHIONADDRESSESCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_cart_item, LAYOUT_VIEWHOLDERFASHIONCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_category_listing_cell, LAYOUT_VIEWHOLDERFASHIONCATEGORYLISTINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_collection_header, LAYOUT_VIEWHOLDERFASHIONCOLLECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_coupon_cell, LAYOUT_VIEWHOLDERFASHIONCOUPONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_filter_brand_cell, LAYOUT_VIEWHOLDERFASHIONFILTERBRANDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_filter_category_cell, LAYOUT_VIEWHOLDERFASHIONFILTERCATEGORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_home_category, LAYOUT_VIEWHOLDERFASHIONHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_image_with_text, LAYOUT_VIEWHOLDERFASHIONIMAGEWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_main_brand, LAYOUT_VIEWHOLDERFASHIONMAINBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_order_cell, LAYOUT_VIEWHOLDERFASHIONORDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_order_detail_header, LAYOUT_VIEWHOLDERFASHIONORDERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_order_detail_items, LAYOUT_VIEWHOLDERFASHIONORDERDETAILITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_page_header, LAYOUT_VIEWHOLDERFASHIONPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_product_cell, LAYOUT_VIEWHOLDERFASHIONPRODUCTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_product_detail, LAYOUT_VIEWHOLDERFASHIONPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_subcategory_under_subcategory_cell, LAYOUT_VIEWHOLDERFASHIONSUBCATEGORYUNDERSUBCATEGORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_time_slot, LAYOUT_VIEWHOLDERFASHIONTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_fashion_wishlist_cell, LAYOUT_VIEWHOLDERFASHIONWISHLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_filter_selection_view, LAYOUT_VIEWHOLDERFILTERSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_filter_sort, LAYOUT_VIEWHOLDERFILTERSORT);
    // view_holder_first_invoice_item maps to 151, the first id of group 3, so its case is the
    // first one in internalGetViewBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_first_invoice_item, LAYOUT_VIEWHOLDERFIRSTINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_gap, LAYOUT_VIEWHOLDERGAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_header, LAYOUT_VIEWHOLDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_category, LAYOUT_VIEWHOLDERHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_pharma_grid_container, LAYOUT_VIEWHOLDERHOMEPHARMAGRIDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_image_with_text, LAYOUT_VIEWHOLDERIMAGEWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_invoice_items, LAYOUT_VIEWHOLDERINVOICEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_items_in_order_v2, LAYOUT_VIEWHOLDERITEMSINORDERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_know_how, LAYOUT_VIEWHOLDERKNOWHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_main_brand, LAYOUT_VIEWHOLDERMAINBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_my_orders_filter, LAYOUT_VIEWHOLDERMYORDERSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_no_products, LAYOUT_VIEWHOLDERNOPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_notification_cell, LAYOUT_VIEWHOLDERNOTIFICATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_notification_cell_v2, LAYOUT_VIEWHOLDERNOTIFICATIONCELLV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_order_address_layout_v2, LAYOUT_VIEWHOLDERORDERADDRESSLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_order_cell, LAYOUT_VIEWHOLDERORDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_order_state, LAYOUT_VIEWHOLDERORDERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_order_status_cell, LAYOUT_VIEWHOLDERORDERSTATUSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_page_header, LAYOUT_VIEWHOLDERPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_payment_detail_row, LAYOUT_VIEWHOLDERPAYMENTDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_payment_detail_row_v2, LAYOUT_VIEWHOLDERPAYMENTDETAILROWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_pharma_brand, LAYOUT_VIEWHOLDERPHARMABRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_pharma_cart_item_cell, LAYOUT_VIEWHOLDERPHARMACARTITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_pharma_collection_header, LAYOUT_VIEWHOLDERPHARMACOLLECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_pharma_delivery_slot, LAYOUT_VIEWHOLDERPHARMADELIVERYSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_pharma_home_category, LAYOUT_VIEWHOLDERPHARMAHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_pharma_product_cell, LAYOUT_VIEWHOLDERPHARMAPRODUCTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_pharma_product_detail, LAYOUT_VIEWHOLDERPHARMAPRODUCTDETAIL);
    // view_holder_pickup_location maps to 179, while activity_change_pickup_location_page maps to
    // 5. They are separate resources, built by separate cases in different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_pickup_location, LAYOUT_VIEWHOLDERPICKUPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_prescription_images, LAYOUT_VIEWHOLDERPRESCRIPTIONIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_price_details_layout_v2, LAYOUT_VIEWHOLDERPRICEDETAILSLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_price_filter, LAYOUT_VIEWHOLDERPRICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_product_cell, LAYOUT_VIEWHOLDERPRODUCTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_product_detail, LAYOUT_VIEWHOLDERPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_search_item, LAYOUT_VIEWHOLDERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_search_item_fashion, LAYOUT_VIEWHOLDERSEARCHITEMFASHION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_search_item_pharma, LAYOUT_VIEWHOLDERSEARCHITEMPHARMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_select_address_radio_v2, LAYOUT_VIEWHOLDERSELECTADDRESSRADIOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_sme_delivery_date, LAYOUT_VIEWHOLDERSMEDELIVERYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_sme_delivery_slot, LAYOUT_VIEWHOLDERSMEDELIVERYSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_sort_item_view, LAYOUT_VIEWHOLDERSORTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_sub_category_listing_cell, LAYOUT_VIEWHOLDERSUBCATEGORYLISTINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_substitution_cell, LAYOUT_VIEWHOLDERSUBSTITUTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_tm_brand, LAYOUT_VIEWHOLDERTMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_tm_order_cell, LAYOUT_VIEWHOLDERTMORDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_variant_cell, LAYOUT_VIEWHOLDERVARIANTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_video_layout, LAYOUT_VIEWHOLDERVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_wishlist_item_cell, LAYOUT_VIEWHOLDERWISHLISTITEMCELL);
    // view_more maps to 199, in group 3 by (199 - 1) / 50 = 3. Its case builds ViewMoreBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more, LAYOUT_VIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vision_forgot_password, LAYOUT_VISIONFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vision_sign_up, LAYOUT_VISIONSIGNUP);
    // write_to_us, id 202, is the last entry. It and vision_sign_up are the only two keys whose
    // ids reach internalGetViewBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.write_to_us, LAYOUT_WRITETOUS);
  }

  /**
   * Returns the mappers of two libraries in plain use: the androidx data-binding base adapters and
   * Epoxy's data-binding support. Layouts and variable ids that belong to those libraries are
   * therefore not expected in this table.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for exactly the two entries below, so a caller that
    // changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because the simple name DataBinderMapperImpl is already
    // taken by this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the second entry, so a caller walking the list meets it after the base adapters
    // mapper.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a root tag, "layout/<name>_0", back into the layout's resource id; 0 for a tag that is
   * not one of this table's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and any tag not shaped as "layout/<name>_0" return 0 before any reflection runs. With
    // both affixes present the tag is at least nine characters long, because the slash ending
    // "layout/" cannot also be the underscore starting "_0". The substring below therefore never
    // gets reversed bounds.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // A name can pass the shape check yet not be a field of R.layout, so the reflection is wrapped
    // and its failure is turned into 0.
    try {
      // substring(7, length - 2) strips the seven characters of "layout/" and the two of "_0". For
      // example "layout/faq_item_0", 17 characters long, keeps characters 7 to 14, "faq_item".
      // getInt(null) then reads the static field R.layout.faq_item.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The resource id is returned only if this table holds it. A field that exists in R.layout
      // but was never put into INTERNAL_LAYOUT_ID_LOOKUP maps to 0, and the method returns 0, not
      // the real id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException both extend
      // ReflectiveOperationException, so either one gives 0 instead of reaching the caller.
      return 0;
    }
  }

  /**
   * Names a variable id as BR does; null for an id that BR does not hold. Where BR gives one id two
   * names, either may be returned.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR resolves to this package's class, since it is not imported. getFields returns only public
    // fields, in no promised order, and each is read as an int in turn.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads the static value, and the first field equal to localId ends the scan.
        // The reflection runs again on every call, so the cost grows with the number of BR fields.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure on any field ends the whole search with null; fields after it are not
        // tried.
        return null;
      }
    }
    // Reached when no public BR field holds localId, including when BR declares none.
    return null;
  }

  /**
   * Returns a new binding for a root view inflated from layoutId, or null when layoutId is not in
   * this table. The table lookup comes before the tag check, so a view from a foreign layout is
   * never examined here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and the check below reads 0 as a foreign
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be in this table, so views of foreign
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root lacks a tag throws instead of returning null, because null
        // here would look the same as a foreign layout.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created by one helper per group of 50 layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 give 0. For example activity_account, id 1, gives (1 - 1) / 50 = 0, and
        // empty_wishlist, id 50, gives 49 / 50 = 0.
        case  0: {
          return internalGetViewBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 give 1. faq_answer at 51 gives 50 / 50 = 1, and select_location_view at
        // 100 gives 99 / 50 = 1.
        case  1: {
          return internalGetViewBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150 give 2. sign_in_v1 at 101 gives 100 / 50 = 2, and view_holder_filter_sort
        // at 150 gives 149 / 50 = 2.
        case  2: {
          return internalGetViewBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200 give 3. view_holder_gap at 152 gives 151 / 50 = 3, and
        // vision_forgot_password at 200 gives 199 / 50 = 3.
        case  3: {
          return internalGetViewBinding3(component, view, localizedLayoutId, tag);
        }
        // Only ids 201 and 202 reach this branch: 200 / 50 = 4 and 201 / 50 = 4. Any id from 251
        // up would compute 5 or more, match no case, and fall to the null below.
        case  4: {
          return internalGetViewBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId outside the table. With local ids 1 to 202, every group value from 0
    // to 4 has a case, so a known id always returns from a helper instead.
    return null;
  }

  /**
   * Handles local ids 1 to 50, activity_account through empty_wishlist, with one case per id. Each
   * case here has the same shape: compare the tag with the literal "layout/<name>_0" for its own
   * resource, build the binding on a match, and otherwise throw an IllegalArgumentException that
   * quotes the tag it received.
   */
  private ViewDataBinding internalGetViewBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The constants are compile-time constants, so they can serve as case labels. Giving two of
    // them the same value would stop this switch from compiling, which catches a duplicated id
    // inside a group.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYACCOUNT: {
        // The literal sits on the left, so equals runs on a String and never on the tag object. A
        // non-String tag simply fails the comparison instead of causing a ClassCastException.
        if ("layout/activity_account_0".equals(tag)) {
          // The constructor receives the caller's component and the root view exactly as passed
          // in; this helper adds nothing of its own.
          return new ActivityAccountBinding(component, view);
        }
        // The received tag is joined to the message by string concatenation, so its toString
        // output appears in the exception. This path is taken when the resource id given to
        // getDataBinder and the layout the view came from disagree.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANDLISTINGPAGE: {
        if ("layout/activity_brand_listing_page_0".equals(tag)) {
          return new ActivityBrandListingPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_listing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYLISTINGPAGE: {
        if ("layout/activity_category_listing_page_0".equals(tag)) {
          return new ActivityCategoryListingPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_listing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          // activity_change_password builds ChangePasswordBinding, a class whose name drops the
          // activity prefix. It is a different class from ChangePasswordBinding2, which
          // change_password_v2 builds further down.
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPICKUPLOCATIONPAGE: {
        if ("layout/activity_change_pickup_location_page_0".equals(tag)) {
          // activity_change_pickup_location_page builds AddressListBinding. The class name shares
          // no words with the layout, so renaming either side means updating this line and the
          // import together.
          return new AddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pickup_location_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPTYCART: {
        if ("layout/activity_empty_cart_0".equals(tag)) {
          return new ActivityEmptyCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPTYNOTIFICATION: {
        if ("layout/activity_empty_notification_0".equals(tag)) {
          return new ActivityEmptyNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
        if ("layout/activity_payment_details_0".equals(tag)) {
          return new ActivityPaymentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLOCALITY: {
        if ("layout/activity_select_locality_0".equals(tag)) {
          return new ActivitySelectLocalityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_locality is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBinding(component, view);
        }
        // Suppose a root inflated from activity_sign_in were passed with activity_signup's
        // resource id, 19. Its tag "layout/activity_sign_in_0" would fail this comparison, and the
        // exception would end with "Received: layout/activity_sign_in_0".
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHANKYOU: {
        if ("layout/activity_thank_you_0".equals(tag)) {
          return new ActivityThankYouBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTMCHECKOUTPAGE: {
        if ("layout/activity_tmcheckout_page_0".equals(tag)) {
          return new ActivityTmcheckoutPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tmcheckout_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPASSWORDPAGE: {
        if ("layout/activity_verify_password_page_0".equals(tag)) {
          return new ActivityVerifyPasswordPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_password_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLCONTACTUS: {
        if ("layout/call_contact_us_0".equals(tag)) {
          return new CallContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for call_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSELECTIONBOTTOMFRAGMENT: {
        if ("layout/card_selection_bottom_fragment_0".equals(tag)) {
          return new CardSelectionBottomFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_selection_bottom_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLISTINGPLACEHOLDER: {
        if ("layout/category_listing_placeholder_0".equals(tag)) {
          return new CategoryListingPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_listing_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYRECYCLERVIEW: {
        if ("layout/category_recycler_view_0".equals(tag)) {
          return new CategoryRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYROWVIEW: {
        if ("layout/category_row_view_0".equals(tag)) {
          return new CategoryRowViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CAUTIONPOPUP: {
        if ("layout/caution_popup_0".equals(tag)) {
          return new CautionPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for caution_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEADDRESSFRAGMENT: {
        if ("layout/change_address_fragment_0".equals(tag)) {
          return new ChangeAddressFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_address_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEDELIVERYADDRESSPAGEFRAGMENT: {
        if ("layout/change_delivery_address_page_fragment_0".equals(tag)) {
          return new ChangeDeliveryAddressPageFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_delivery_address_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDV1: {
        if ("layout/change_password_v1_0".equals(tag)) {
          return new ChangePasswordV1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDV2: {
        if ("layout/change_password_v2_0".equals(tag)) {
          // change_password_v2 builds ChangePasswordBinding2, while its siblings v1 and v3 build
          // ChangePasswordV1Binding and ChangePasswordV3Binding.
          return new ChangePasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDV3: {
        if ("layout/change_password_v3_0".equals(tag)) {
          return new ChangePasswordV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGESINCARTROW: {
        if ("layout/changes_in_cart_row_0".equals(tag)) {
          return new ChangesInCartRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for changes_in_cart_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEVARIANTSTEXTVIEW: {
        if ("layout/choose_variants_text_view_0".equals(tag)) {
          return new ChooseVariantsTextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_variants_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTDIALOGPHARMA: {
        if ("layout/custom_alert_dialog_pharma_0".equals(tag)) {
          return new CustomAlertDialogPharmaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_dialog_pharma is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTDIALOGWITHTWOIVV2: {
        if ("layout/custom_alert_dialog_with_two_iv_v2_0".equals(tag)) {
          return new CustomAlertDialogWithTwoIvV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_dialog_with_two_iv_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMFIELDSITEM: {
        if ("layout/custom_fields_item_0".equals(tag)) {
          return new CustomFieldsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_fields_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMOVERLAYLAYOUT: {
        if ("layout/custom_overlay_layout_0".equals(tag)) {
          return new CustomOverlayLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_overlay_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPHARMAPOPUP: {
        if ("layout/custom_pharma_popup_0".equals(tag)) {
          return new CustomPharmaPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_pharma_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSUBCATEGORY: {
        if ("layout/custom_subcategory_0".equals(tag)) {
          return new CustomSubcategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_subcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_DROPPEDITEMSDIALOG: {
        if ("layout/dropped_items_dialog_0".equals(tag)) {
          return new DroppedItemsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dropped_items_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICFASHIONHEADERLAYOUT: {
        if ("layout/dynamic_fashion_header_layout_0".equals(tag)) {
          return new DynamicFashionHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_fashion_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICHEADERLAYOUT: {
        if ("layout/dynamic_header_layout_0".equals(tag)) {
          return new DynamicHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICPAGEFRAGMENT: {
        if ("layout/dynamic_page_fragment_0".equals(tag)) {
          // dynamic_page_fragment builds DynamicPageBinding, whose name leaves out the word
          // fragment.
          return new DynamicPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICPHARMAHEADERLAYOUT: {
        if ("layout/dynamic_pharma_header_layout_0".equals(tag)) {
          return new DynamicPharmaHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_pharma_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLAYOUTPRODUCTS: {
        if ("layout/empty_layout_products_0".equals(tag)) {
          return new EmptyLayoutProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout_products is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYWISHLIST: {
        if ("layout/empty_wishlist_0".equals(tag)) {
          return new EmptyWishlistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_wishlist is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder never passes one, because it routes by
    // the same ranges.
    return null;
  }

  /**
   * Handles ids 51 to 100, faq_answer through select_location_view, using the same compare, build
   * or throw shape as the first helper.
   */
  private ViewDataBinding internalGetViewBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FAQANSWER: {
        if ("layout/faq_answer_0".equals(tag)) {
          return new FaqAnswerBinding(component, view);
        }
        // Suppose faq_answer's resource id is passed for a root tagged "layout/faq_item_0". That
        // tag fails here, and the message ends with "Received: layout/faq_item_0" instead of a
        // faq_item binding being built.
        throw new IllegalArgumentException("The tag for faq_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQITEM: {
        if ("layout/faq_item_0".equals(tag)) {
          return new FaqItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FASHIONFILTERFRAGMENT: {
        if ("layout/fashion_filter_fragment_0".equals(tag)) {
          // fashion_filter_fragment builds FilterBottomSheetBinding. A separate layout,
          // filter_bottom_view, builds FilterBottomViewBinding just below.
          return new FilterBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fashion_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERBOTTOMVIEW: {
        if ("layout/filter_bottom_view_0".equals(tag)) {
          return new FilterBottomViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERGROUPSELECTIONVIEW: {
        if ("layout/filter_group_selection_view_0".equals(tag)) {
          return new FilterGroupSelectionViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_group_selection_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERLINKROW: {
        if ("layout/footer_link_row_0".equals(tag)) {
          return new FooterLinkRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_link_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDV1: {
        if ("layout/forgot_password_v1_0".equals(tag)) {
          // forgot_password_v1 builds ContactInputBinding, while forgot_password_v2 builds
          // ForgotPasswordV2Binding, so the two versions do not share a naming pattern.
          return new ContactInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDV2: {
        if ("layout/forgot_password_v2_0".equals(tag)) {
          return new ForgotPasswordV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAAGMENTPHARMACHECKOUT: {
        // The tag literal repeats the spelling fraagment_pharma_checkout, and so does the class
        // name FraagmentPharmaCheckoutBinding.
        if ("layout/fraagment_pharma_checkout_0".equals(tag)) {
          return new FraagmentPharmaCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fraagment_pharma_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDADDRESSPAGE: {
        if ("layout/fragment_add_addresspage_0".equals(tag)) {
          return new FragmentAddAddresspageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_addresspage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTITEMDELETEDIALOG: {
        if ("layout/fragment_cart_item_delete_dialog_0".equals(tag)) {
          return new FragmentCartItemDeleteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_item_delete_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYINFO: {
        if ("layout/fragment_company_info_0".equals(tag)) {
          return new FragmentCompanyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONS: {
        if ("layout/fragment_coupons_0".equals(tag)) {
          return new FragmentCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITADDRESSPAGE: {
        if ("layout/fragment_edit_address_page_0".equals(tag)) {
          return new FragmentEditAddressPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_address_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFASHIONCHECKOUT: {
        if ("layout/fragment_fashion_checkout_0".equals(tag)) {
          // fragment_fashion_checkout builds CheckoutSmeFragmentBinding; its class name shares
          // only the word checkout with the resource.
          return new CheckoutSmeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fashion_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOOTER: {
        if ("layout/fragment_footer_0".equals(tag)) {
          return new FragmentFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONPAGE: {
        if ("layout/fragment_notification_page_0".equals(tag)) {
          return new FragmentNotificationPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERS: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new FragmentOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTITEMSPAGE: {
        if ("layout/fragment_past_items_page_0".equals(tag)) {
          // fragment_past_items_page builds SingleContainerBinding.
          return new SingleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_items_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRECHECKOUT: {
        if ("layout/fragment_pre_checkout_0".equals(tag)) {
          return new FragmentPreCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLISTPAGE: {
        if ("layout/fragment_wish_list_page_0".equals(tag)) {
          return new FragmentWishListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list_page is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLAYOUTV1: {
        if ("layout/header_layout_v1_0".equals(tag)) {
          return new HeaderLayoutV1Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for header_layout_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLAYOUTV2: {
        if ("layout/header_layout_v2_0".equals(tag)) {
          return new HeaderLayoutV2Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for header_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEVIEWERCELL: {
        if ("layout/image_viewer_cell_0".equals(tag)) {
          return new ImageViewerCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_viewer_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINORDERCONTAINERV2: {
        if ("layout/items_in_order_container_v2_0".equals(tag)) {
          return new ItemsInOrderContainerV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for items_in_order_container_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELFREESHIPPINGLAYOUT: {
        if ("layout/label_free_shipping_layout_0".equals(tag)) {
          return new LabelFreeShippingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for label_free_shipping_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRICESORT: {
        if ("layout/layout_price_sort_0".equals(tag)) {
          return new LayoutPriceSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAVEDCARD: {
        if ("layout/layout_saved_card_0".equals(tag)) {
          // layout_saved_card builds SavedCardBinding, dropping the layout prefix that its
          // neighbours LayoutPriceSortBinding and LayoutSortBinding keep.
          return new SavedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSORT: {
        if ("layout/layout_sort_0".equals(tag)) {
          return new LayoutSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATEUS: {
        if ("layout/locate_us_0".equals(tag)) {
          return new LocateUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for locate_us is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACCOUNTPAGEV1: {
        if ("layout/my_account_page_v1_0".equals(tag)) {
          return new MyAccountPageV1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_account_page_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACCOUNTPAGEV2: {
        if ("layout/my_account_page_v2_0".equals(tag)) {
          return new CustomerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_account_page_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NOADDRESSESLAYOUT: {
        if ("layout/no_addresses_layout_0".equals(tag)) {
          return new NoAddressesLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_addresses_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOORDERSLAYOUT: {
        if ("layout/no_orders_layout_0".equals(tag)) {
          return new NoOrdersLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_orders_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERADDRESSLAYOUT: {
        if ("layout/order_address_layout_0".equals(tag)) {
          return new OrderAddressLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCOMMENTSLAYOUT: {
        if ("layout/order_comments_layout_0".equals(tag)) {
          return new OrderCommentsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_comments_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERHEADERLAYOUT: {
        if ("layout/order_header_layout_0".equals(tag)) {
          return new OrderHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPOPUPV2: {
        if ("layout/order_pop_up_v2_0".equals(tag)) {
          return new OrderPopUpV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_pop_up_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSTATUSLAYOUT: {
        if ("layout/order_status_layout_0".equals(tag)) {
          return new OrderStatusLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSUMMARYLAYOUT: {
        if ("layout/order_summary_layout_0".equals(tag)) {
          return new OrderSummaryLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTCARDLAYOUT: {
        if ("layout/payment_card_layout_0".equals(tag)) {
          return new PaymentCardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTDETAILCONTAINERV2: {
        if ("layout/payment_detail_container_v2_0".equals(tag)) {
          return new PaymentDetailContainerV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_detail_container_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMAADDADDRESSPOPUP: {
        if ("layout/pharma_add_address_popup_0".equals(tag)) {
          return new PharmaAddAddressPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pharma_add_address_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMACHANGEADDRESSPOPUP: {
        if ("layout/pharma_change_address_popup_0".equals(tag)) {
          return new PharmaChangeAddressPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pharma_change_address_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESCRIPTIONDETAILCONTAINER: {
        if ("layout/prescription_detail_container_0".equals(tag)) {
          // prescription_detail_container builds PrescriptionDetailsBinding.
          return new PrescriptionDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_detail_container is invalid. Received: " + tag);
      }
      case  LAYOUT_RESCHEDULEDIALOG: {
        if ("layout/reschedule_dialog_0".equals(tag)) {
          return new RescheduleDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reschedule_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPAGEFRAGMENT: {
        if ("layout/search_page_fragment_0".equals(tag)) {
          return new SearchPageFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTADDRESSDIALOGV2: {
        if ("layout/select_address_dialog_v2_0".equals(tag)) {
          return new SelectAddressDialogV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_address_dialog_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTLOCATIONVIEW: {
        if ("layout/select_location_view_0".equals(tag)) {
          return new SelectLocationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_location_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles ids 101 to 150, sign_in_v1 through view_holder_filter_sort, with the same compare,
   * build or throw shape.
   */
  private ViewDataBinding internalGetViewBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ids 108 and 109 in this switch build SinglePageHeaderBinding and EmptyStateBinding, as noted
    // at their constants.
    switch(localizedLayoutId) {
      case  LAYOUT_SIGNINV1: {
        if ("layout/sign_in_v1_0".equals(tag)) {
          return new SignInV1Binding(component, view);
        }
        // Suppose sign_in_v2's root is passed with sign_in_v1's resource id. The tag
        // "layout/sign_in_v2_0" fails here, because each version has its own id and its own
        // literal.
        throw new IllegalArgumentException("The tag for sign_in_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNINV2: {
        if ("layout/sign_in_v2_0".equals(tag)) {
          return new SignInV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPPAGEV1: {
        if ("layout/signup_page_v1_0".equals(tag)) {
          return new SignupPageV1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_page_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPPAGEV2: {
        if ("layout/signup_page_v2_0".equals(tag)) {
          return new SignupPageV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_page_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEPAGEACTIVITY: {
        if ("layout/single_page_activity_0".equals(tag)) {
          return new SinglePageActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_page_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALMEDIABLOCK: {
        if ("layout/social_media_block_0".equals(tag)) {
          return new SocialMediaBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_block is invalid. Received: " + tag);
      }
      case  LAYOUT_TMCARTITEMCELL: {
        if ("layout/tm_cart_item_cell_0".equals(tag)) {
          return new TmCartItemCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tm_cart_item_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCONTENT: {
        if ("layout/toolbar_content_0".equals(tag)) {
          return new SinglePageHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADPRESCRIPTIONPOPUP: {
        if ("layout/upload_prescription_popup_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_prescription_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_VARIANTSELECTIONROWVIEW: {
        if ("layout/variant_selection_row_view_0".equals(tag)) {
          return new VariantSelectionRowViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for variant_selection_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYPASSWORDV2: {
        if ("layout/verify_password_v2_0".equals(tag)) {
          return new VerifyPasswordV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_password_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERACCOUNTMENUITEM: {
        if ("layout/view_holder_account_menu_item_0".equals(tag)) {
          return new ViewHolderAccountMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_account_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERADDRESSLIST: {
        if ("layout/view_holder_address_list_0".equals(tag)) {
          return new ViewHolderAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBANNERWITHBUTTON: {
        if ("layout/view_holder_banner_with_button_0".equals(tag)) {
          // view_holder_banner_with_button builds BannerWithButtonBinding, without the ViewHolder
          // prefix that its two banner neighbours keep.
          return new BannerWithButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_banner_with_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBANNERWITHMULTIPLEBUTTONS: {
        if ("layout/view_holder_banner_with_multiple_buttons_0".equals(tag)) {
          return new ViewHolderBannerWithMultipleButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_banner_with_multiple_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBANNERWITHTEXT: {
        if ("layout/view_holder_banner_with_text_0".equals(tag)) {
          return new ViewHolderBannerWithTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_banner_with_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBRANDLISTING: {
        if ("layout/view_holder_brand_listing_0".equals(tag)) {
          return new ViewHolderBrandListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_brand_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCARD: {
        if ("layout/view_holder_card_0".equals(tag)) {
          return new ViewHolderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCARTITEMCELL: {
        if ("layout/view_holder_cart_item_cell_0".equals(tag)) {
          return new ViewHolderCartItemCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_cart_item_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCATEGORY: {
        if ("layout/view_holder_category_0".equals(tag)) {
          return new ViewHolderCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHANGEADDRESSCELL: {
        if ("layout/view_holder_change_address_cell_0".equals(tag)) {
          return new ViewHolderChangeAddressCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_change_address_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCOLLECTIONHEADER: {
        if ("layout/view_holder_collection_header_0".equals(tag)) {
          // view_holder_collection_header builds TitleMessageBinding.
          return new TitleMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_collection_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCONTACTUSMENUITEM: {
        if ("layout/view_holder_contact_us_menu_item_0".equals(tag)) {
          return new ViewHolderContactUsMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_contact_us_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCOUPONVIEW: {
        if ("layout/view_holder_coupon_view_0".equals(tag)) {
          return new ViewHolderCouponViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_coupon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDELIVERYADDRESS: {
        if ("layout/view_holder_delivery_address_0".equals(tag)) {
          return new ViewHolderDeliveryAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDELIVERYADDRESSV2: {
        if ("layout/view_holder_delivery_address_v2_0".equals(tag)) {
          return new ViewHolderDeliveryAddressV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_delivery_address_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDELIVERYDATE: {
        if ("layout/view_holder_delivery_date_0".equals(tag)) {
          // view_holder_delivery_date builds DeliveryDayItemBinding, while
          // view_holder_delivery_slot next to it keeps its full name in
          // ViewHolderDeliverySlotBinding.
          return new DeliveryDayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_delivery_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDELIVERYSLOT: {
        if ("layout/view_holder_delivery_slot_0".equals(tag)) {
          return new ViewHolderDeliverySlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_delivery_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDROPPEDITEMCELL: {
        if ("layout/view_holder_dropped_item_cell_0".equals(tag)) {
          return new ViewHolderDroppedItemCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dropped_item_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONADDRESSESCELL: {
        if ("layout/view_holder_fashion_addresses_cell_0".equals(tag)) {
          return new ViewHolderFashionAddressesCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_addresses_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONCARTITEM: {
        if ("layout/view_holder_fashion_cart_item_0".equals(tag)) {
          return new ViewHolderFashionCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONCATEGORYLISTINGCELL: {
        if ("layout/view_holder_fashion_category_listing_cell_0".equals(tag)) {
          return new ViewHolderFashionCategoryListingCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_category_listing_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONCOLLECTIONHEADER: {
        if ("layout/view_holder_fashion_collection_header_0".equals(tag)) {
          return new ViewHolderFashionCollectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_collection_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONCOUPONCELL: {
        if ("layout/view_holder_fashion_coupon_cell_0".equals(tag)) {
          // view_holder_fashion_coupon_cell builds CouponDetailsBinding, a different class from
          // ViewHolderCouponViewBinding, which view_holder_coupon_view builds.
          return new CouponDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_coupon_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONFILTERBRANDCELL: {
        if ("layout/view_holder_fashion_filter_brand_cell_0".equals(tag)) {
          // view_holder_fashion_filter_brand_cell builds CheckBoxBinding, while the category cell
          // just below builds ViewHolderFashionFilterCategoryCellBinding.
          return new CheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_filter_brand_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONFILTERCATEGORYCELL: {
        if ("layout/view_holder_fashion_filter_category_cell_0".equals(tag)) {
          return new ViewHolderFashionFilterCategoryCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_filter_category_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONHOMECATEGORY: {
        if ("layout/view_holder_fashion_home_category_0".equals(tag)) {
          return new ViewHolderFashionHomeCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONIMAGEWITHTEXT: {
        if ("layout/view_holder_fashion_image_with_text_0".equals(tag)) {
          // view_holder_fashion_image_with_text builds BannerItemBinding, while the plain
          // view_holder_image_with_text, id 156 in group 3, builds ViewHolderImageWithTextBinding.
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_image_with_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONMAINBRAND: {
        if ("layout/view_holder_fashion_main_brand_0".equals(tag)) {
          return new ViewHolderFashionMainBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_main_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONORDERCELL: {
        if ("layout/view_holder_fashion_order_cell_0".equals(tag)) {
          // view_holder_fashion_order_cell builds OrderCardBinding. The plain
          // view_holder_order_cell builds OrderItemBinding in group 3.
          return new OrderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_order_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONORDERDETAILHEADER: {
        if ("layout/view_holder_fashion_order_detail_header_0".equals(tag)) {
          return new ViewHolderFashionOrderDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_order_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONORDERDETAILITEMS: {
        if ("layout/view_holder_fashion_order_detail_items_0".equals(tag)) {
          return new ViewHolderFashionOrderDetailItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_order_detail_items is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONPAGEHEADER: {
        if ("layout/view_holder_fashion_page_header_0".equals(tag)) {
          return new ViewHolderFashionPageHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_page_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONPRODUCTCELL: {
        if ("layout/view_holder_fashion_product_cell_0".equals(tag)) {
          return new ViewHolderFashionProductCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_product_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONPRODUCTDETAIL: {
        if ("layout/view_holder_fashion_product_detail_0".equals(tag)) {
          return new ViewHolderFashionProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONSUBCATEGORYUNDERSUBCATEGORYCELL: {
        if ("layout/view_holder_fashion_subcategory_under_subcategory_cell_0".equals(tag)) {
          return new ViewHolderFashionSubcategoryUnderSubcategoryCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_subcategory_under_subcategory_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONTIMESLOT: {
        if ("layout/view_holder_fashion_time_slot_0".equals(tag)) {
          // view_holder_fashion_time_slot builds DeliveryTimeBinding.
          return new DeliveryTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_time_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFASHIONWISHLISTCELL: {
        if ("layout/view_holder_fashion_wishlist_cell_0".equals(tag)) {
          // view_holder_fashion_wishlist_cell builds WishListItemBinding, a different class from
          // ViewHolderWishlistItemCellBinding, which view_holder_wishlist_item_cell builds in
          // group 3.
          return new WishListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_fashion_wishlist_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFILTERSELECTIONVIEW: {
        if ("layout/view_holder_filter_selection_view_0".equals(tag)) {
          return new ViewHolderFilterSelectionViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_filter_selection_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFILTERSORT: {
        if ("layout/view_holder_filter_sort_0".equals(tag)) {
          return new ViewHolderFilterSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_filter_sort is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles ids 151 to 200, view_holder_first_invoice_item through vision_forgot_password, with
   * the same compare, build or throw shape.
   */
  private ViewDataBinding internalGetViewBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ids 164 and 174 in this switch build NotificationItemBinding and StickyTextBinding, as noted
    // at their constants.
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWHOLDERFIRSTINVOICEITEM: {
        if ("layout/view_holder_first_invoice_item_0".equals(tag)) {
          // view_holder_first_invoice_item builds OrderSummaryBinding, a different class from
          // OrderSummaryLayoutBinding, which order_summary_layout builds in group 1.
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_first_invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERGAP: {
        if ("layout/view_holder_gap_0".equals(tag)) {
          return new ViewHolderGapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_gap is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHEADER: {
        if ("layout/view_holder_header_0".equals(tag)) {
          // view_holder_header builds HeaderItemBinding, while view_holder_page_header builds
          // ViewHolderPageHeaderBinding.
          return new HeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMECATEGORY: {
        if ("layout/view_holder_home_category_0".equals(tag)) {
          return new ViewHolderHomeCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMEPHARMAGRIDCONTAINER: {
        if ("layout/view_holder_home_pharma_grid_container_0".equals(tag)) {
          return new ViewHolderHomePharmaGridContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_pharma_grid_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERIMAGEWITHTEXT: {
        if ("layout/view_holder_image_with_text_0".equals(tag)) {
          return new ViewHolderImageWithTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_image_with_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINVOICEITEMS: {
        if ("layout/view_holder_invoice_items_0".equals(tag)) {
          return new ViewHolderInvoiceItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_invoice_items is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMSINORDERV2: {
        if ("layout/view_holder_items_in_order_v2_0".equals(tag)) {
          return new ViewHolderItemsInOrderV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_items_in_order_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKNOWHOW: {
        if ("layout/view_holder_know_how_0".equals(tag)) {
          return new ViewHolderKnowHowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_know_how is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMAINBRAND: {
        if ("layout/view_holder_main_brand_0".equals(tag)) {
          // view_holder_main_brand builds BrandCardBinding, while view_holder_fashion_main_brand
          // builds ViewHolderFashionMainBrandBinding in group 2.
          return new BrandCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_main_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMYORDERSFILTER: {
        if ("layout/view_holder_my_orders_filter_0".equals(tag)) {
          // view_holder_my_orders_filter builds SpinnerFilterBinding.
          return new SpinnerFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_my_orders_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOPRODUCTS: {
        if ("layout/view_holder_no_products_0".equals(tag)) {
          return new ViewHolderNoProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_no_products is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATIONCELL: {
        if ("layout/view_holder_notification_cell_0".equals(tag)) {
          return new ViewHolderNotificationCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATIONCELLV2: {
        if ("layout/view_holder_notification_cell_v2_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_cell_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERORDERADDRESSLAYOUTV2: {
        if ("layout/view_holder_order_address_layout_v2_0".equals(tag)) {
          return new ViewHolderOrderAddressLayoutV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_order_address_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERORDERCELL: {
        if ("layout/view_holder_order_cell_0".equals(tag)) {
          // view_holder_order_cell builds OrderItemBinding, while view_holder_tm_order_cell builds
          // ViewHolderTmOrderCellBinding further down this switch.
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_order_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERORDERSTATE: {
        if ("layout/view_holder_order_state_0".equals(tag)) {
          return new ViewHolderOrderStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_order_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERORDERSTATUSCELL: {
        if ("layout/view_holder_order_status_cell_0".equals(tag)) {
          return new ViewHolderOrderStatusCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_order_status_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPAGEHEADER: {
        if ("layout/view_holder_page_header_0".equals(tag)) {
          return new ViewHolderPageHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_page_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPAYMENTDETAILROW: {
        if ("layout/view_holder_payment_detail_row_0".equals(tag)) {
          return new ViewHolderPaymentDetailRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_payment_detail_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPAYMENTDETAILROWV2: {
        if ("layout/view_holder_payment_detail_row_v2_0".equals(tag)) {
          return new ViewHolderPaymentDetailRowV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_payment_detail_row_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPHARMABRAND: {
        if ("layout/view_holder_pharma_brand_0".equals(tag)) {
          return new ViewHolderPharmaBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_pharma_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPHARMACARTITEMCELL: {
        if ("layout/view_holder_pharma_cart_item_cell_0".equals(tag)) {
          return new ViewHolderPharmaCartItemCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_pharma_cart_item_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPHARMACOLLECTIONHEADER: {
        if ("layout/view_holder_pharma_collection_header_0".equals(tag)) {
          return new StickyTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_pharma_collection_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPHARMADELIVERYSLOT: {
        if ("layout/view_holder_pharma_delivery_slot_0".equals(tag)) {
          return new ViewHolderPharmaDeliverySlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_pharma_delivery_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPHARMAHOMECATEGORY: {
        if ("layout/view_holder_pharma_home_category_0".equals(tag)) {
          return new ViewHolderPharmaHomeCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_pharma_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPHARMAPRODUCTCELL: {
        if ("layout/view_holder_pharma_product_cell_0".equals(tag)) {
          return new ViewHolderPharmaProductCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_pharma_product_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPHARMAPRODUCTDETAIL: {
        if ("layout/view_holder_pharma_product_detail_0".equals(tag)) {
          return new ViewHolderPharmaProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_pharma_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPICKUPLOCATION: {
        if ("layout/view_holder_pickup_location_0".equals(tag)) {
          // view_holder_pickup_location builds PickupLocationItemBinding.
          return new PickupLocationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_pickup_location is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRESCRIPTIONIMAGES: {
        if ("layout/view_holder_prescription_images_0".equals(tag)) {
          return new ViewHolderPrescriptionImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_prescription_images is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRICEDETAILSLAYOUTV2: {
        if ("layout/view_holder_price_details_layout_v2_0".equals(tag)) {
          return new ViewHolderPriceDetailsLayoutV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_price_details_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRICEFILTER: {
        if ("layout/view_holder_price_filter_0".equals(tag)) {
          return new ViewHolderPriceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_price_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRODUCTCELL: {
        if ("layout/view_holder_product_cell_0".equals(tag)) {
          return new ViewHolderProductCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_product_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRODUCTDETAIL: {
        if ("layout/view_holder_product_detail_0".equals(tag)) {
          return new ViewHolderProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSEARCHITEM: {
        if ("layout/view_holder_search_item_0".equals(tag)) {
          return new ViewHolderSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSEARCHITEMFASHION: {
        if ("layout/view_holder_search_item_fashion_0".equals(tag)) {
          return new ViewHolderSearchItemFashionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_item_fashion is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSEARCHITEMPHARMA: {
        if ("layout/view_holder_search_item_pharma_0".equals(tag)) {
          return new ViewHolderSearchItemPharmaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_item_pharma is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSELECTADDRESSRADIOV2: {
        if ("layout/view_holder_select_address_radio_v2_0".equals(tag)) {
          return new ViewHolderSelectAddressRadioV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_select_address_radio_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSMEDELIVERYDATE: {
        if ("layout/view_holder_sme_delivery_date_0".equals(tag)) {
          return new ViewHolderSmeDeliveryDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_sme_delivery_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSMEDELIVERYSLOT: {
        if ("layout/view_holder_sme_delivery_slot_0".equals(tag)) {
          return new ViewHolderSmeDeliverySlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_sme_delivery_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSORTITEMVIEW: {
        if ("layout/view_holder_sort_item_view_0".equals(tag)) {
          return new ViewHolderSortItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_sort_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSUBCATEGORYLISTINGCELL: {
        if ("layout/view_holder_sub_category_listing_cell_0".equals(tag)) {
          return new ViewHolderSubCategoryListingCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_sub_category_listing_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSUBSTITUTIONCELL: {
        if ("layout/view_holder_substitution_cell_0".equals(tag)) {
          return new ViewHolderSubstitutionCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_substitution_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTMBRAND: {
        if ("layout/view_holder_tm_brand_0".equals(tag)) {
          return new ViewHolderTmBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_tm_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTMORDERCELL: {
        if ("layout/view_holder_tm_order_cell_0".equals(tag)) {
          return new ViewHolderTmOrderCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_tm_order_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERVARIANTCELL: {
        if ("layout/view_holder_variant_cell_0".equals(tag)) {
          return new ViewHolderVariantCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_variant_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERVIDEOLAYOUT: {
        if ("layout/view_holder_video_layout_0".equals(tag)) {
          return new ViewHolderVideoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERWISHLISTITEMCELL: {
        if ("layout/view_holder_wishlist_item_cell_0".equals(tag)) {
          return new ViewHolderWishlistItemCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_wishlist_item_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMORE: {
        if ("layout/view_more_0".equals(tag)) {
          // view_more builds ViewMoreBinding2.
          return new ViewMoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VISIONFORGOTPASSWORD: {
        // vision_forgot_password at 200 is the last case this helper owns; vision_sign_up, id 201,
        // is handled in internalGetViewBinding4.
        if ("layout/vision_forgot_password_0".equals(tag)) {
          return new VisionForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vision_forgot_password is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles the two ids left over after four full groups of fifty, 201 and 202. A new layout with
   * an id up to 250 would get its case here.
   */
  private ViewDataBinding internalGetViewBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // With only two cases, every other id falls through to the null below; getDataBinder sends
    // only 201 and 202 here.
    switch(localizedLayoutId) {
      case  LAYOUT_VISIONSIGNUP: {
        // A root inflated from vision_sign_up carries the tag "layout/vision_sign_up_0"; any other
        // tag reaching this case throws below.
        if ("layout/vision_sign_up_0".equals(tag)) {
          return new VisionSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vision_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITETOUS: {
        if ("layout/write_to_us_0".equals(tag)) {
          // write_to_us builds WriteToUsBinding, whose class name matches its resource name.
          return new WriteToUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for write_to_us is invalid. Received: " + tag);
      }
    }
    // Reached only for an id other than 201 or 202, which getDataBinder never sends here.
    return null;
  }

  /**
   * Covers layouts whose binding spans several root views. It looks up layoutId the same way as
   * the single-view overload and requires a tag on the first view for a known layout, but no case
   * here builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // An absent layoutId gives 0 from SparseIntArray.get, so a foreign layout skips the tag check.
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. A known layout whose first view has no tag throws, just as in
      // the single-view overload.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not layoutId is in this
    // table.
    return null;
  }
}
