package com.synnapps.carouselview;

/**
 * Stand-in for CarouselView's click listener (com.synnapps:carouselview, not served here): told
 * which page was tapped.
 */
public interface ImageClickListener {
    void onImageClick(int position);
}
