/*
 * Receives the submitted search text through its single onSearch callback.
 */
package com.raltedor.platformapplication.listeners;

/**
 * Told when a search is submitted.
 */
public interface SearchQueryListener {
    void onSearch(String query);
}
