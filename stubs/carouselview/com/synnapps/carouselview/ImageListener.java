package com.synnapps.carouselview;

import android.widget.ImageView;

/**
 * Stand-in for CarouselView's image listener (com.synnapps:carouselview, not served here): fills
 * the image of a page.
 */
public interface ImageListener {
    void setImage(int position, ImageView imageView);
}
