/*
 * Holds the account card's views: profile photo, name and number, a wallet entry, four option rows
 * of icon and text, a divider and the login button. It also holds the click listener and
 * CustomerCardViewModel that a subclass binds. All eighteen view references are fixed at
 * construction, and the two variables start null until they are set.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.presentation.account.viewmodel.CustomerCardViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The account card: photo, name, number, four options and the login button.
 */
public abstract class CustomerCardBindingBase extends ViewDataBinding {
    public final TextView fourthOptionText;
    public final View divider;
    /**
     * This field is typed ConstraintLayout despite its name, so it offers no ImageView methods.
     */
    public final ConstraintLayout imageView;
    public final ImageView thirdOptionIcon;
    public final ImageView firstOptionIcon;
    public final ImageView fourthOptionIcon;
    /**
     * A CircleImageView from the hdodenhof library, an ImageView subclass that draws its image as
     * a circle.
     */
    public final CircleImageView profileImage;
    public final ImageView ivWallet;
    public final ImageView secondOptionIcon;
    public final ConstraintLayout rootLayout;
    public final TextView thirdOptionText;
    public final TextView firstOptionText;
    public final TextView myWallet;
    public final TextView secondOptionText;
    public final Button loginButton;
    public final TextView numberText;
    public final TextView nameText;
    public final ConstraintLayout userDetailContainer;
    protected View.OnClickListener mClickListener;
    protected CustomerCardViewModel mViewModel;

    /**
     * The order starts with fourthOptionText and mixes view types. Because six TextViews and five
     * ImageViews are positional, a swap between two of the same type compiles silently, so keep
     * each argument matched to its assignment below.
     */
    protected CustomerCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView fourthOptionText, View divider, ConstraintLayout imageView, ImageView thirdOptionIcon,
            ImageView firstOptionIcon, ImageView fourthOptionIcon, CircleImageView profileImage,
            ImageView ivWallet, ImageView secondOptionIcon, ConstraintLayout rootLayout,
            TextView thirdOptionText, TextView firstOptionText, TextView myWallet, TextView secondOptionText,
            Button loginButton, TextView numberText, TextView nameText,
            ConstraintLayout userDetailContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fourthOptionText = fourthOptionText;
        this.divider = divider;
        this.imageView = imageView;
        this.thirdOptionIcon = thirdOptionIcon;
        this.firstOptionIcon = firstOptionIcon;
        this.fourthOptionIcon = fourthOptionIcon;
        this.profileImage = profileImage;
        this.ivWallet = ivWallet;
        this.secondOptionIcon = secondOptionIcon;
        this.rootLayout = rootLayout;
        this.thirdOptionText = thirdOptionText;
        this.firstOptionText = firstOptionText;
        this.myWallet = myWallet;
        this.secondOptionText = secondOptionText;
        this.loginButton = loginButton;
        this.numberText = numberText;
        this.nameText = nameText;
        this.userDetailContainer = userDetailContainer;
    }
}
