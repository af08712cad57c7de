/*
 * A single callback with no arguments, run when a snackbar's action is tapped.
 */
package com.raltedor.platformapplication.listeners;

/**
 * Told when a snackbar's action is tapped.
 */
public interface SnackbarActionListener {
    void onAction();
}
