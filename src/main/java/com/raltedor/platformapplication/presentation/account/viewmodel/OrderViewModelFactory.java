package com.raltedor.platformapplication.presentation.account.viewmodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The sign-up form's state: the store's extra sign-up fields and the values typed into them.
 */
public class OrderViewModelFactory {
    public final HashMap<String, String> customFieldValues = new HashMap<>();
    private final List<String> customFields = new ArrayList<>();

    public List<String> getCustomFields() {
        return customFields;
    }
}
