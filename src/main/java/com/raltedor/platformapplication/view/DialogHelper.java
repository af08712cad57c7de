/*
 * Stateless and injectable: each method builds one toast, dialog, snackbar or intent on the
 * context or view it is given and shows or starts it at once. The exception is
 * createProgressDialog, which returns its dialog unshown. Caller callbacks run only from button
 * listeners. showActionSnackbar resolves a colour resource and then delegates to showSnackbar.
 */
package com.raltedor.platformapplication.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.interfaces.RefreshListener;
import com.raltedor.platformapplication.listeners.SnackbarActionListener;

import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * Messages, dialogs and snackbars the pages show, and the few intents they start.
 */
public class DialogHelper {

    @Inject
    public DialogHelper() {
    }

    // An id no other view of the process has.
    public static int generateViewId() {
        return View.generateViewId();
    }

    public void showMessage(Context context, String message) {
        // A short toast with nothing to keep or dismiss.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showError(Context context, String message) {
        // A null click listener lets the button just close the dialog.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    // With a listener the dialog offers to try again, without one it only closes.
    public void showErrorDialog(Context context, String message, RefreshListener refreshListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
        // Retry only hands over to onRefresh, so the caller does the reloading; Cancel, like OK,
        // just closes.
        if (refreshListener == null) builder.setPositiveButton(R.string.ok, null);
        else builder.setPositiveButton(R.string.retry, (dialog, which) -> refreshListener.onRefresh())
                .setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    // Not shown yet, and not cancelable until the caller says so.
    public ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        return dialog;
    }

    public void showConfirmationDialog(Context context, String message, Runnable onConfirm, String confirmText,
                                       Runnable onCancel, String cancelText, boolean cancelable) {
        // Only the two buttons run the callbacks. With cancelable true, closing the dialog by back
        // or an outside touch runs neither runnable.
        new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(confirmText, (dialog, which) -> onConfirm.run())
                .setNegativeButton(cancelText, (dialog, which) -> onCancel.run())
                .show();
    }

    public void showInputDialog(Context context, String message, Consumer<String> onSubmit, String submitText,
                                String cancelText, boolean cancelable) {
        // A fresh EditText is made per call; its text is read only when the submit button is
        // pressed, and cancel discards it.
        EditText input = new EditText(context);
        new AlertDialog.Builder(context).setMessage(message).setView(input).setCancelable(cancelable)
                .setPositiveButton(submitText, (dialog, which) -> onSubmit.accept(input.getText().toString()))
                .setNegativeButton(cancelText, null)
                .show();
    }

    public void showItemDetails(Context context, Item item) {
        new AlertDialog.Builder(context).setTitle(item.getFullName()).setMessage(item.getRichTextDescription())
                .setPositiveButton(R.string.ok, null).show();
    }

    public void showHelp(FragmentActivity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.help).setMessage(R.string.help_message)
                .setPositiveButton(R.string.ok, null).show();
    }

    public void openInBrowser(Context context, String url) {
        // NEW_TASK lets a non-activity context start the viewer. If no app can handle the URL,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // Restarts the app on its home page, with nothing behind it.
    public void openHomeScreen(Context context) {
        Intent home = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // CLEAR_TASK only works together with NEW_TASK; the pair empties the task before the
        // launch activity starts, so back cannot reach earlier pages.
        context.startActivity(home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void loadLogo(Context context, ImageView logo) {
        // Glide loads the bundled drawable and sets it on the view when ready, not synchronously.
        Glide.with(context).load(R.drawable.logo).into(logo);
    }

    /**
     * textColor is a colour resource and backgroundColor a colour value; 0 keeps the default. The
     * action shows only with its text.
     */
    public Snackbar showSnackbar(View anchor, String message, int duration, int textColor, int backgroundColor,
                                 String action, SnackbarActionListener listener) {
        Snackbar snackbar = Snackbar.make(anchor, message, duration);
        // Only textColor is resolved through ContextCompat; backgroundColor is applied as a raw
        // colour value.
        if (textColor != 0) snackbar.setTextColor(ContextCompat.getColor(anchor.getContext(), textColor));
        if (backgroundColor != 0) snackbar.setBackgroundTint(backgroundColor);
        // The listener is only called when the action button is tapped.
        if (action != null) snackbar.setAction(action, v -> listener.onAction());
        snackbar.show();
        // Returned so the caller can dismiss or change it later.
        return snackbar;
    }

    // As showSnackbar, with both colours given as resources.
    public void showActionSnackbar(View anchor, String message, int duration, int textColor, int backgroundColor,
                                   String action, SnackbarActionListener listener) {
        // The background resource is resolved to its ARGB value here. showSnackbar's nonzero check
        // therefore tests the resolved colour rather than the resource id.
        showSnackbar(anchor, message, duration, textColor, ContextCompat.getColor(anchor.getContext(), backgroundColor), action, listener);
    }
}
