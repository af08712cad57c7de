/*
 * Wraps one CarouselView. updateSlides stores the list and sets the page count, and the carousel
 * then asks showSlide to fill each page. Taps look the slide up by position in that same list, and
 * onMeasure derives an exact height from the width and the first slide's scale.
 */
package com.raltedor.platformapplication.epoxy.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.airbnb.epoxy.CallbackProp;
import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.epoxy.SectionCallbacks;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.ImageSlideShow;
import com.synnapps.carouselview.CarouselView;

import java.util.ArrayList;
import java.util.List;

/**
 * The slideshow widget: the slides swipe in a carousel as high as the first slide's scale asks for
 * the full width, and a tapped slide goes to onSlideClick. Fashion shows it edge to edge; other
 * themes frame it, in the pharma colour for the pharma theme.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
public class SlideShowView extends FrameLayout {

    private final CarouselView carousel;
    private List<ImageSlideShow> slides = new ArrayList<>();
    private SectionCallbacks.SlideShowCallbacks onSlideClick;

    public SlideShowView(Context context) {
        super(context);
        carousel = new CarouselView(context, null);
        addView(carousel);
        carousel.setImageListener(this::showSlide);
        // Taps that arrive while no callback is set are dropped.
        carousel.setImageClickListener(position -> {
            if (onSlideClick != null) onSlideClick.openSlide(slides.get(position));
        });
    }

    private void showSlide(int position, ImageView image) {
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // DataBindingUtil must have a default component set before any slide is shown, because the
        // image is loaded through that component's adapters.
        DataBindingUtil.getDefaultComponent().getOrderViewBindingAdapters().loadImage(image, slides.get(position).getImageUrl());
    }

    @ModelProp
    public void isFashion(boolean isFashion) {
        // This is 8 dp in pixels: at density 2.0 it gives 16 px on every side, and fashion gets
        // none.
        int padding = isFashion ? 0 : (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    @ModelProp
    public void isPharmaTheme(boolean isPharmaTheme) {
        setBackgroundColor(isPharmaTheme ? ContextCompat.getColor(getContext(), R.color.pharma_theme) : Color.TRANSPARENT);
    }

    @CallbackProp
    public void onSlideClick(@Nullable SectionCallbacks.SlideShowCallbacks onSlideClick) {
        this.onSlideClick = onSlideClick;
    }

    @ModelProp(options = ModelProp.Option.IgnoreRequireHashCode)
    public void updateSlides(List<ImageSlideShow> slides) {
        // Keeps the caller's list itself. setPageCount tells the carousel how many pages to show,
        // and requestLayout makes onMeasure run again for the new first slide's scale.
        this.slides = slides;
        carousel.setPageCount(slides.size());
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Falls back to 3.6 when there are no slides or the first scale is zero or negative, so
        // the division never uses a non-positive scale.
        float scale = slides.isEmpty() || slides.get(0).getScale() <= 0 ? 3.6f : slides.get(0).getScale();
        // For example, a width of 1080 px with 16 px padding on each side leaves 1048. A scale of
        // 2.0 gives 524 + 32 = 556 px, and the 3.6 fallback gives 291 + 32 = 323 px.
        int height = (int) (width / scale) + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
