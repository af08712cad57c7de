/*
 * Binds a video cell. The player goes to both the player view (binding_1) and the mute icon
 * (binding_2). The url sets the root's aspect layout, and onMuteButtonClick becomes the mute
 * icon's click listener.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ExoPlayer;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;

/**
 * A video cell: the player and its mute control.
 */
public class ViewHolderVideoLayoutBinding extends com.raltedor.platformapplication.databinding.ViewHolderVideoLayoutBinding {

    public ViewHolderVideoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        OrderViewBindingAdapters adapters = mBindingComponent.getOrderViewBindingAdapters();
        // The same player instance is given to the player view and to the volume icon.
        ExoPlayer player = get(BR.player);
        adapters.setupPlayer(view(1), player);
        // getRoot() is cast to ConstraintLayout, so this layout's root must be one.
        adapters.setYoutubeAspectLayout((ConstraintLayout) getRoot(), get(BR.url));
        adapters.setVolumeIcon(view(2), player);
        view(2).setOnClickListener(get(BR.onMuteButtonClick));
    }
}
