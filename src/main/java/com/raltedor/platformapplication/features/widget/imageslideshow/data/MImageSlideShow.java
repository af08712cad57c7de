/*
 * Static slideshow helpers: the layouts a slide link may open, and the repeating of a list of
 * slides.
 */
package com.raltedor.platformapplication.features.widget.imageslideshow.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Slideshow helpers.
 */
public class MImageSlideShow {

    // Page layouts a link "/<layout>/<slug>" may open.
    public static final Collection<String> supportedLayoutsForNavigation = Arrays.asList("category", "brand", "tag", "product");

    // The slides repeated times times, so the slideshow can be swiped on long past its last slide.
    public static List<ImageSlideShow> duplicate(List<ImageSlideShow> slides, int times) {
        // Adds the same slide objects on each round, not copies: 3 slides with times 4 give 12
        // entries, and times of 0 or less give an empty list.
        List<ImageSlideShow> list = new ArrayList<>();
        for (int i = 0; i < times; i++) list.addAll(slides);
        return list;
    }
}
