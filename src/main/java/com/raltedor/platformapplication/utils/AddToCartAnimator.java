/*
 * Places a temporary dot on the decor view's overlay at the source's window position, slides it
 * toward the target over 500 ms, and removes it at the end. It is a single static call that keeps
 * no state.
 */
package com.raltedor.platformapplication.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raltedor.groceryguru.R;

/**
 * Flies a dot from a product cell to the cart tab over the whole window.
 */
public class AddToCartAnimator {

    public static void animate(Activity activity, View source, View target) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int[] from = new int[2];
        int[] to = new int[2];
        source.getLocationInWindow(from);
        target.getLocationInWindow(to);
        int size = Math.max(target.getHeight() / 2, 1);
        View dot = new View(activity);
        dot.setBackgroundResource(R.drawable.badge_background);
        dot.layout(from[0], from[1], from[0] + size, from[1] + size);
        root.getOverlay().add(dot);
        // Leaves the dot centred horizontally on the target with its top at the target's top. For
        // example, from x 100 with size 20 to a target at x 300 that is 80 wide, the shift is 300
        // + 40 - 100 - 10 = 230.
        dot.animate().translationX(to[0] + target.getWidth() / 2f - from[0] - size / 2f)
                .translationY(to[1] - from[1]).setDuration(500)
                .withEndAction(() -> root.getOverlay().remove(dot)).start();
    }
}
