/*
 * Returns the ExoPlayer that a video cell should use for the given url.
 */
package com.raltedor.platformapplication.interfaces;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Hands a video cell the player that plays the given url.
 */
public interface VideoPlayerProvider {
    ExoPlayer getPlayer(String url);
}
