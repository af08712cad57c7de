/*
 * Declares the single accessor through which bindings reach OrderViewBindingAdapters;
 * PlatformApplication installs an AppDataBindingComponent built on the injected adapters.
 */
package androidx.databinding;

import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;

/**
 * Generated per app by the data-binding compiler; absent from databinding-runtime. It hands the
 * instance binding adapters to the bindings, which call it as {@code mBindingComponent.getOrderViewBindingAdapters()}.
 */
public interface DataBindingComponent {
    OrderViewBindingAdapters getOrderViewBindingAdapters();
}
