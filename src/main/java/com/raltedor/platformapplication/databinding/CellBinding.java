/*
 * Implements ViewDataBinding by hand. Variables live in a SparseArray keyed by BR id, views in an
 * array from mapBindings, and a single dirty flag drives rebinding. set() and invalidateAll() mark
 * the binding dirty and request a rebind; the framework then calls executeBindings(), which clears
 * the flag and runs the subclass's bind() over all views. No observable fields are tracked, so
 * only variable changes cause a rebind.
 */
package com.raltedor.platformapplication.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the Epoxy cell bindings. It keeps each variable under its BR id and each bound view at
 * the index of its binding_N tag, and any change rebinds the whole cell through bind().
 */
public abstract class CellBinding extends ViewDataBinding {

    private final SparseArray<Object> variables = new SparseArray<>();
    /**
     * Only these BR ids are accepted by setVariable; any other is refused.
     */
    private final int[] variableIds;
    private final Object[] views;
    /**
     * Read and written only under the binding's own lock.
     */
    private boolean dirty;

    protected CellBinding(Object bindingComponent, View root, int viewCount, int... variableIds) {
        // Zero local fields: nothing observable is watched, which matches onFieldChange.
        super(bindingComponent, root, 0);
        this.variableIds = variableIds;
        // mapBindings fills index N with the view tagged binding_N and leaves null where the
        // layout has no such tag.
        views = mapBindings((DataBindingComponent) bindingComponent, root, viewCount, null, null);
        for (Object view : views) {
            // The binding_N tags are cleared after mapping, so a subclass that sets its own tags
            // must do it after this constructor, as ProductBinding does.
            if (view != null) ((View) view).setTag(null);
        }
        // The root tag lets DataBindingUtil find this binding from its root view.
        setRootTag(root);
        // The new binding starts dirty, so bind() runs on the first rebind.
        invalidateAll();
    }

    protected abstract void bind();

    protected void set(int variableId, Object value) {
        variables.put(variableId, value);
        // Every variable change requests a rebind of the whole cell, not just the views that use
        // that variable.
        invalidateAll();
    }

    @SuppressWarnings("unchecked")
    protected <T> T get(int variableId) {
        // An unset id returns null. The cast is unchecked, so a wrong T fails only where the
        // caller uses the value.
        return (T) variables.get(variableId);
    }

    // The view tagged binding_index, or null when the layout has none.
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int index) {
        // index must be below the viewCount given to the constructor, or this throws
        // ArrayIndexOutOfBoundsException.
        return (T) views[index];
    }

    protected static int visibleOrGone(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        for (int id : variableIds) {
            if (id == variableId) {
                set(variableId, variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before bind(), so a set() made during bind() marks the binding
            // dirty again instead of being lost.
            dirty = false;
        }
        bind();
    }
}
