/*
 * Gives ViewModelProvider the view model for a requested class by looking it up in the class-keyed
 * provider map that Dagger builds from ViewModelModule.
 */
package com.raltedor.platformapplication.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds each view model with its repositories, from the graph's view-model map.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<?>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<?>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A class with no map entry gets null from get, and the call then throws
        // NullPointerException. The cast checks the built object against the requested class.
        return modelClass.cast(creators.get(modelClass).get());
    }
}
