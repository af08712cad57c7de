/*
 * Supplies one OrderViewBindingAdapters instance to every binding, which reaches it through
 * mBindingComponent.getOrderViewBindingAdapters(). The component holds no other state.
 */
package com.raltedor.platformapplication.bindings;

import androidx.databinding.DataBindingComponent;

/**
 * Hands the app's binding adapters to every binding; the app sets it as DataBindingUtil's default
 * component when it starts.
 */
public class AppDataBindingComponent implements DataBindingComponent {
    /**
     * Final and set once, so every binding sees the same adapters object for the component's
     * lifetime.
     */
    private final OrderViewBindingAdapters adapters;

    public AppDataBindingComponent(OrderViewBindingAdapters adapters) {
        this.adapters = adapters;
    }

    @Override
    public OrderViewBindingAdapters getOrderViewBindingAdapters() {
        return adapters;
    }
}
