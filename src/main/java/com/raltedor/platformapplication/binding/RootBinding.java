/*
 * setVariable accepts only the ids passed to the constructor and stores their values in the
 * variables array. Field observation, dirty tracking, invalidation and executeBindings are all
 * no-ops, so nothing here ever writes to a view.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that binds no expression yet: it holds the root, and keeps the variables its
 * layout declares (the ids given to the constructor) for the views that later bind them.
 */
public abstract class RootBinding extends ViewDataBinding {
    private final int[] variableIds;
    protected final SparseArray<Object> variables = new SparseArray<>();

    /**
     * Passes 0 local fields, so no observable is tracked; the ids may be empty, as in most
     * subclasses, which then accept no variable.
     */
    protected RootBinding(DataBindingComponent bindingComponent, View root, int... variableIds) {
        super(bindingComponent, root, 0);
        this.variableIds = variableIds;
        // Clears the root's layout tag, then setRootTag stores this binding on the root in its
        // place.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Linear scan over the declared ids. For example, with ids {BR.order},
        // setVariable(BR.order, x) stores x and returns true, while any other id returns false and
        // stores nothing. A repeated call replaces the earlier value.
        for (int id : variableIds) {
            if (id == variableId) {
                variables.put(variableId, variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Nothing is ever pending, because no expression is bound, so executePendingBindings finds no
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
