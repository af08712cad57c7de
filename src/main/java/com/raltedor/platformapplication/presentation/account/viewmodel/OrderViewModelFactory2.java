package com.raltedor.platformapplication.presentation.account.viewmodel;

/**
 * The verify-password form's state.
 */
public class OrderViewModelFactory2 {
}
