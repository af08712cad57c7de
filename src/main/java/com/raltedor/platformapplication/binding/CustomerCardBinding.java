/*
 * Binds an account card whose look depends on whether the customer is signed in, showing a profile
 * image, name, number, four option rows and a login button. A CustomerCardViewModel supplies the
 * signed-in flag, the number text, the option click listener and a LiveData of Customer, while a
 * separate signOut listener drives the login button. Bits in mDirtyFlags mark the customer
 * LiveData (0x1), the listener (0x2), the view model (0x4) and a full rebind (0x8), and
 * executeBindings groups its view updates by those bits. Image loading, button bias and the state
 * animator go through OrderViewBindingAdapters obtained from the DataBindingComponent.
 */
package com.raltedor.platformapplication.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.presentation.account.viewmodel.CustomerCardViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomerCardBinding extends CustomerCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // One bit per bound value; 0x8 requests a full rebind.
    private long mDirtyFlags = -1L;

    static {
        // Maps five ids to slots 13 to 17 of the 18-slot bindings array read by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.user_detail_container, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.iv_wallet, 16);
        sViewsWithIds.put(R.id.my_wallet, 17);
    }

    public CustomerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is viewModel.customer, registered in executeBindings.
                return onChangeCustomer((LiveData<Customer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.signOut:
                setClickListener((View.OnClickListener) variable);
                break;
            case BR.viewModel:
                setViewModel((CustomerCardViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeCustomer(LiveData<Customer> viewModelCustomer, int fieldId) {
        // Only a whole-object notification marks 0x1. A new Customer value then rebinds the image
        // and name alone, since the 0xc block needs the view model bit or the full-rebind bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signOut);
        super.requestRebind();
    }

    public void setViewModel(CustomerCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        CustomerCardViewModel viewModel = this.mViewModel;
        Customer customer = null;
        int signedInBackgroundColor = 0;
        String javaLangStringImageUrl = null;
        boolean signedIn = false;
        int signedInVisibility = 0;
        LiveData<Customer> viewModelCustomer = null;
        View.OnClickListener viewModelClickListener = null;
        String viewModelNumberText = null;
        String customerName = null;
        // 0xd is a customer change, a new view model or a full rebind. With a null view model
        // nothing is registered in slot 0, customer stays null, and the image URL and name are
        // bound as null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelCustomer = viewModel.customer;
            }
            updateLiveDataRegistration(0, viewModelCustomer);

            if (viewModelCustomer != null) {
                customer = viewModelCustomer.getValue();
            }
            if (customer != null) {
                javaLangStringImageUrl = customer.getImageUrl();
                customerName = customer.getName();
            }
            // 0xc excludes 0x1, so the signed-in state, number text and option listener are read
            // only when the view model changes or on a full rebind, not on each customer update.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelClickListener = viewModel.actionClickListener;
                    signedIn = viewModel.isSignedIn();
                    viewModelNumberText = viewModel.getNumberText();
                }

                if ((dirtyFlags & 0xcL) != 0) {
                    if (signedIn) {
                        // These bits go into the local copy only, after mDirtyFlags was already
                        // cleared.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // Signed in gives a white background and VISIBLE option icons; signed out or no
                // view model gives a border_grey background and GONE, because signedIn defaults to
                // false.
                signedInBackgroundColor = signedIn ? getColorFromResource(rootLayout, R.color.white) : getColorFromResource(rootLayout, R.color.border_grey);
                signedInVisibility = signedIn ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One view model listener serves all four option texts and receives the clicked view.
            fourthOptionText.setOnClickListener(viewModelClickListener);
            divider.setVisibility(signedInVisibility);
            thirdOptionIcon.setVisibility(signedInVisibility);
            firstOptionIcon.setVisibility(signedInVisibility);
            fourthOptionIcon.setVisibility(signedInVisibility);
            secondOptionIcon.setVisibility(signedInVisibility);
            // The resolved color int is turned into a drawable for the root background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(signedInBackgroundColor));

            thirdOptionText.setOnClickListener(viewModelClickListener);
            firstOptionText.setOnClickListener(viewModelClickListener);
            secondOptionText.setOnClickListener(viewModelClickListener);
            secondOptionText.setVisibility(signedInVisibility);
            // Both calls rely on the DataBindingComponent checked in the constructor.
            mBindingComponent.getOrderViewBindingAdapters().disableButtonStateAnimator(loginButton, signedIn);
            mBindingComponent.getOrderViewBindingAdapters().setButtonBias(loginButton, signedIn);

            TextViewBindingAdapter.setText(this.numberText, viewModelNumberText);
            if (getBuildSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                loginButton.setAllCaps(signedIn);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The ic_account drawable is passed along with the URL, which is null when there is no
            // customer; how the two are used is up to loadImageWithDrawable.
            mBindingComponent.getOrderViewBindingAdapters().loadImageWithDrawable(this.profileImage, javaLangStringImageUrl,
                    AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.ic_account));
            TextViewBindingAdapter.setText(nameText, customerName);
        }
        // 0xa is a new signOut listener or a full rebind; the login button gets it independently
        // of the view model.
        if ((dirtyFlags & 0xaL) != 0) {
            loginButton.setOnClickListener(clickListener);
        }
    }

    private CustomerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 is the one observed slot for the customer LiveData; slot 0 is passed in as
        // rootLayout, so this class keeps no separate mRoot.
        super(bindingComponent, root, 1
                , (TextView) bindings[11]
                , (View) bindings[13]
                , (ConstraintLayout) bindings[15]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[16]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (Button) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[14]
        );
        // Throws at construction if no DataBindingComponent was given, since executeBindings calls
        // OrderViewBindingAdapters through it.
        this.ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
        this.fourthOptionText.setTag(null);
        this.thirdOptionIcon.setTag(null);
        this.firstOptionIcon.setTag(null);
        this.fourthOptionIcon.setTag(null);
        this.profileImage.setTag(null);
        this.secondOptionIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.thirdOptionText.setTag(null);
        this.firstOptionText.setTag(null);
        this.secondOptionText.setTag(null);
        this.loginButton.setTag(null);
        this.numberText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass fills every group.
        invalidateAll();
    }
}
