/*
 * Tracks a pending flag on top of RootBinding's variable store: accepted setVariable calls raise
 * it, hasPendingBindings reports it, and executeBindings clears it before the subclass's bind runs
 * on the root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Binding of an account form: the variables its model sets are bound to the views in the next
 * executeBindings.
 */
public abstract class FormBinding extends RootBinding {
    private boolean pending;

    protected FormBinding(DataBindingComponent bindingComponent, View root, int... variableIds) {
        super(bindingComponent, root, variableIds);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = super.setVariable(variableId, variable);
        // The OR keeps the flag raised when a later call is rejected, so one accepted variable is
        // enough to request a rebind.
        pending |= set;
        return set;
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    protected void executeBindings() {
        // Cleared before bind, so a setVariable made during bind marks the binding pending again.
        pending = false;
        bind(getRoot());
    }

    protected abstract void bind(View root);

    @SuppressWarnings("unchecked")
    protected <T> T get(int variableId) {
        // Unchecked cast, so a wrong T surfaces as a ClassCastException where the caller uses the
        // value, not here.
        return (T) variables.get(variableId);
    }

    // Two-way, as @={value}: the field shows the value and each edit goes back into it.
    protected static void bindText(TextView field, MutableLiveData<String> value) {
        TextViewBindingAdapter.setText(field, value.getValue());
        TextViewBindingAdapter.setTextWatcher(field, null, null, text -> value.setValue(text.toString()), null);
    }
}
