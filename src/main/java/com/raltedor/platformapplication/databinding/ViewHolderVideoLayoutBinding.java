/*
 * Typed setters for the video cell over CellBinding. The constructor passes 3 and three BR ids,
 * and each setter forwards through set under one of them.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.raltedor.platformapplication.BR;

/**
 * A video cell: the player and its mute control.
 */
public abstract class ViewHolderVideoLayoutBinding extends CellBinding {

    protected ViewHolderVideoLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 3, BR.player, BR.url, BR.onMuteButtonClick);
    }

    /**
     * Takes the ExoPlayer instance itself, with the url set separately as a String.
     */
    public void setPlayer(ExoPlayer player) {
        set(BR.player, player);
    }

    public void setUrl(String url) {
        set(BR.url, url);
    }

    public void setOnMuteButtonClick(View.OnClickListener onMuteButtonClick) {
        set(BR.onMuteButtonClick, onMuteButtonClick);
    }
}
