/*
 * The layout choice passed to collection sections, for example GRID by BrandListingFragment.
 */
package com.raltedor.platformapplication.model;

/**
 * How a collection widget lays out its cells: a grid, or one row that scrolls sideways.
 */
public enum CollectionType {
    GRID, SCROLLER
}
