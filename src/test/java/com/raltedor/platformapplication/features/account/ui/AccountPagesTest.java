/*
 * Drives the account pages of the real single-page activity under Robolectric, against a local
 * HTTP shop server that is started fresh for each test. It covers sign-in errors and empty fields,
 * sign-up, changing the password, signing out and in again, a forgotten password by phone or by
 * email, and signing in partway through adding a favorite. Each test reaches a page through the
 * bottom navigation or its links and fills fields by view id on whichever fragment holds the
 * container. It then polls until the server's answer has been posted to the main looper. Setup
 * must start the server and set shop.server.url before the activity is built.
 */
package com.raltedor.platformapplication.features.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    private HttpServer server;
    private SinglePageActivity activity;

    @Before
    public void start() throws Exception {
        // The port the server actually bound is read back from its address, so the URL below
        // always matches it.
        server = ShopServer.start(0);
        System.setProperty("shop.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        activity = Robolectric.buildActivity(SinglePageActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("shop.server.url");
    }

    /**
     * Polls up to 200 times. Each round sleeps 25 ms of real time so the server and any worker
     * threads can answer, then runs 50 ms of main-looper time so their posted results reach the
     * views. That gives about 5 s of wall time before the final assertion fails the test.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The fragment in the container changes on every navigation, so the helpers call this each
     * time instead of keeping a reference.
     */
    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    // Waits for the page and, once its list is laid out, the form's view.
    private void awaitPage(Class<?> type, int viewId) throws InterruptedException {
        await(() -> type.isInstance(page()) && page().getView() != null && page().requireView().findViewById(viewId) != null);
    }

    /**
     * Selecting the item goes through the navigation view's listener, as a tap on the tab would.
     */
    private void openAccount() {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.account);
    }

    /**
     * Does not wait for the outcome; callers then await a toast or the next page.
     */
    private void signIn(String login, String password) throws InterruptedException {
        openAccount();
        awaitPage(SignInPage.class, R.id.input_edit_text);
        type(R.id.input_edit_text, login);
        type(R.id.password_edit_text, password);
        tap(R.id.action_button);
    }

    /**
     * Runs a second of looper time first, so that a dialog shown or dismissed by a posted callback
     * has settled before the check.
     */
    private void assertNoDialogShowing() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /**
     * Sets the text directly; fails with a NullPointerException if the current page has no view
     * with this id.
     */
    private void type(int id, String text) {
        ((TextView) page().requireView().findViewById(id)).setText(text);
    }

    private void tap(int id) {
        page().requireView().findViewById(id).performClick();
    }

    /**
     * Only the most recent toast is compared, so a matching toast that a later one replaced does
     * not count.
     */
    private void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accountTabOpensSignInWhichShowsTheServersErrorAndRefusesAnEmptyField() throws Exception {
        signIn("asha@example.com", "wrong");
        awaitToast("Incorrect password");
        // Only the login field is cleared and the password stays typed, so the refusal must come
        // from the empty login alone.
        type(R.id.input_edit_text, "");
        tap(R.id.action_button);
        awaitToast("Enter your email or phone number");
    }

    @Test
    public void signingInLeavesNoDialogShowingAndChoosesTheStoreForTheFirstAddress() throws Exception {
        signIn("asha@example.com", "secret123");
        awaitPage(MyAccountPage.class, R.id.name_text);
        assertNoDialogShowing();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.home);
        // Going to the home tab must also leave no dialog showing once its page has a view.
        await(() -> page() instanceof DynamicPageFragment && page().getView() != null);
        assertNoDialogShowing();
        // The session preferences gain a store once home has chosen one for the customer's first
        // address.
        await(() -> activity.getSharedPreferences("session", 0).getString("store", null) != null);
    }

    @Test
    public void newCustomerSignsUpChangesThePasswordSignsOutAndSignsInAgain() throws Exception {
        openAccount();
        awaitPage(SignInPage.class, R.id.sign_up_text);
        tap(R.id.sign_up_text);
        awaitPage(SignUpPage.class, R.id.name_edit_text);
        type(R.id.name_edit_text, "Ravi Kumar");
        type(R.id.email_edit_text, "ravi@example.com");
        type(R.id.input_edit_text, "9000000001");
        type(R.id.password_edit_text, "first123");
        tap(R.id.action_button);
        awaitPage(MyAccountPage.class, R.id.name_text);
        // The account page shows the name that was typed at sign-up, and its first option is the
        // orders entry.
        assertEquals("Ravi Kumar", text(R.id.name_text));
        assertEquals(activity.getString(R.string.my_orders), text(R.id.first_option_text));

        tap(R.id.third_option_text);
        awaitPage(ChangePasswordPage.class, R.id.old_password_edit_text);
        type(R.id.old_password_edit_text, "first123");
        type(R.id.new_password_edit_text, "second123");
        // The confirmation differs from the new password by one missing character, which must
        // bring the mismatch toast; the correct value is typed next.
        type(R.id.confirm_password_edit_text, "second12");
        tap(R.id.change_password_button);
        awaitToast(activity.getString(R.string.passwords_do_not_match));
        type(R.id.confirm_password_edit_text, "second123");
        tap(R.id.change_password_button);
        awaitToast(activity.getString(R.string.password_changed));
        // After the change the account page offers login_button, which the next step uses to sign
        // out.
        awaitPage(MyAccountPage.class, R.id.login_button);

        tap(R.id.login_button);
        await(() -> activity.getString(R.string.signed_out).equals(ShadowToast.getTextOfLatestToast()));
        // Signing out starts the activity again; that intent is rebuilt here as a new activity,
        // and every helper then uses the replaced field.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        activity = Robolectric.buildActivity(SinglePageActivity.class, restart).setup().get();
        signIn("ravi@example.com", "second123");
        awaitPage(MyAccountPage.class, R.id.name_text);
    }

    @Test
    public void forgotPasswordTakesAPhoneNumberWithItsCountryCodeOrAnEmail() throws Exception {
        openAccount();
        awaitPage(SignInPage.class, R.id.forgot_password_text);
        tap(R.id.forgot_password_text);
        awaitPage(ForgotPasswordPage.class, R.id.input_edit_text);
        // A bare ten-digit number leads to the verify page, whose input then holds a four-digit
        // code.
        type(R.id.input_edit_text, "9876543210");
        tap(R.id.action_button);
        awaitPage(VerifyPasswordPage.class, R.id.input_edit_text);
        assertTrue(text(R.id.input_edit_text).matches("\\d{4}"));

        // Back returns to the forgot-password form. Ticking its check box hides the country-code
        // dropdown, so the same input then takes an email address.
        activity.onBackPressed();
        awaitPage(ForgotPasswordPage.class, R.id.check_box);
        tap(R.id.check_box);
        await(() -> page().requireView().findViewById(R.id.country_code_dropdown).getVisibility() == View.GONE);
        type(R.id.input_edit_text, "asha@example.com");
        tap(R.id.action_button);
        awaitPage(VerifyPasswordPage.class, R.id.password_edit_text);
        type(R.id.password_edit_text, "renewed1");
        tap(R.id.action_button);
        awaitToast(activity.getString(R.string.password_changed));
        // Setting the new password shows the confirmation toast and then lands on a dynamic page.
        await(() -> page() instanceof DynamicPageFragment);
    }

    @Test
    public void signInWithAPhoneNumberKeepsTheItemOfTheProductPageAndGoesBack() throws Exception {
        await(() -> page() instanceof DynamicPageFragment);
        ((DynamicPageFragment) page()).addToFavorites(Item.from(new JSONObject().put("id", "p1").put("url", "banana")));
        awaitPage(SignInPage.class, R.id.input_edit_text);
        type(R.id.input_edit_text, "9876543210");
        type(R.id.password_edit_text, "secret123");
        tap(R.id.action_button);
        await(() -> page() instanceof DynamicPageFragment);
        // After signing in by phone, the page returns to the dynamic page and the server's
        // wishlist holds the item's id, so the item survived the sign-in.
        await(() -> wishlist().contains("\"p1\""));
    }

    /**
     * Reads the wishlist straight from the server with the stored session token, or an empty token
     * if none is stored. Any IOException yields an empty string, so await keeps polling instead of
     * throwing.
     */
    private String wishlist() {
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(System.getProperty("shop.server.url") + "wishlist").openConnection();
            get.setRequestProperty("Authorization", "Bearer " + activity.getSharedPreferences("session", 0).getString("token", ""));
            return new String(get.getInputStream().readAllBytes());
        } catch (IOException e) {
            return "";
        }
    }

    private String text(int id) {
        return ((TextView) page().requireView().findViewById(id)).getText().toString();
    }
}
