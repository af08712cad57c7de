/*
 * Runs one Robolectric test from main to drive the app headlessly. main passes its arguments
 * through a system property, picks the graphics mode and exits with the test's result. The test
 * starts the HTTP shop server on a free port, points the app at it, and builds the launch intent
 * and tap list from the arguments. It then launches the activity, replays each tap and swaps in a
 * new activity when a tap starts one of the app's own. Finally it prints every window and saves a
 * PNG.
 */
package com.raltedor.platformapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.TextView;

import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.ShopServer;

/**
 * The start: the shop server stand-in on 127.0.0.1 and SinglePageActivity under Robolectric, the app's host.
 * Arguments, as adb's "am start": -d URI, --es KEY TEXT, --ez KEY BOOLEAN, --el KEY NUMBER, --png FILE
 * (default target/start.png); any other argument is a tap, in order: a view id name, a text or content
 * description on screen, or "back"; "@ID=TEXT" types TEXT into the view with that id name. An activity of the
 * app that starts is launched in its place, as a phone's launcher would; any other started intent is printed.
 * Prints each window as a tree of ids and texts and draws the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Native graphics, which drawing needs, are chosen except on Linux with a non-amd64
     * architecture; there the legacy mode runs and no PNG is written.
     */
    private static final boolean DRAWS = !System.getProperty("os.name").equals("Linux") || System.getProperty("os.arch").equals("amd64");

    public static void main(String[] args) {
        // Joined with newlines so the test instance, which JUnit creates itself, can split them
        // back. An argument that itself holds a newline would come back as two.
        System.setProperty("start.args", String.join("\n", args));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("robolectric.graphicsMode", DRAWS ? "NATIVE" : "LEGACY");
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exit status is 0 only if the test passed; failure traces go to stderr first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        // The URL property is set before the activity is built, so the app talks to this server.
        HttpServer server = ShopServer.start(0);
        System.setProperty("shop.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String png = "target/start.png";
        List<String> taps = new ArrayList<>();
        // An empty property means no arguments. Splitting it would give one empty string, which
        // would otherwise be taken as a tap.
        String[] args = System.getProperty("start.args").isEmpty() ? new String[0] : System.getProperty("start.args").split("\n");
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "-d": intent.setData(Uri.parse(args[++i])); break;
                // Each option takes the following one or two arguments through ++i; an option
                // given without its value throws ArrayIndexOutOfBoundsException.
                case "--es": intent.putExtra(args[++i], args[++i]); break;
                case "--ez": intent.putExtra(args[++i], Boolean.parseBoolean(args[++i])); break;
                case "--el": intent.putExtra(args[++i], Long.parseLong(args[++i])); break;
                case "--png": png = args[++i]; break;
                // Everything else is kept in order as a tap. For example, the arguments cart, --ez
                // KEY true, back give the taps cart then back.
                default: taps.add(args[i]);
            }
        }
        // setup drives the activity through creation, resume and first layout, so the decor view
        // has a size before settling.
        ActivityController<SinglePageActivity> controller = Robolectric.buildActivity(SinglePageActivity.class, intent).setup();
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        settle(root);
        for (String tap : taps) {
            System.out.println("> " + tap);
            tap(activity, tap);
            // Only the next started intent is examined after each tap, and reading it consumes it.
            Intent started = shadowOf(activity).getNextStartedActivity();
            // An intent naming a component of this package counts as an in-app screen. The old
            // activity is torn down in lifecycle order, and SinglePageActivity is rebuilt with
            // that intent whatever component it named.
            if (started != null && started.getComponent() != null && started.getComponent().getPackageName().equals(activity.getPackageName())) {
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(SinglePageActivity.class, started).setup();
                activity = controller.get();
                root = activity.getWindow().getDecorView();
                settle(root);
            } else if (started != null) {
                // Intents for other apps are only reported, as a URI string.
                System.out.println("Started: " + started.toUri(0));
            }
        }
        // Every window is printed, dialogs and popups included, but only the current activity's
        // decor view is drawn.
        for (View window : roots()) print(window, "");
        if (DRAWS) {
            // Sized from the decor view after settling. A zero width or height would make
            // createBitmap throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Drawn into " + png);
        }
        server.stop(0);
    }

    // Taps the view, or its nearest clickable ancestor, or the row of a list that it sits in (through the list, as a
    // finger would), or presses back, or types ("@ID=TEXT"); then settles.
    public static void tap(Activity activity, String tap) throws InterruptedException {
        if (tap.equals("back")) {
            activity.onBackPressed();
        } else {
            // \w+ limits the id name to word characters. The text after the first '=' is typed
            // verbatim, so @query=a=b types a=b into query.
            boolean typing = tap.matches("@\\w+=.*");
            String name = typing ? tap.substring(1, tap.indexOf('=')) : tap;
            View view = find(name);
            // find matches the name against id names, texts and content descriptions; a name with
            // no match ends the run with this exception.
            if (view == null) throw new IllegalArgumentException("Nothing on screen is " + name);
            // Typing into a view that is not a TextView fails with ClassCastException.
            if (typing) {
                ((TextView) view).setText(tap.substring(tap.indexOf('=') + 1));
            } else {
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AbsListView)) view = (View) view.getParent();
                // The climb above stops at a list's direct child. If that row is still not
                // clickable, the click goes through performItemClick with the row's position and
                // id, so the list's item-click listener runs.
                if (!view.isClickable() && view.getParent() instanceof AbsListView) {
                    AbsListView list = (AbsListView) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    // This is either the first clickable view or, with none up to the top, the
                    // highest ancestor reached; performClick still calls a set click listener on a
                    // non-clickable view.
                    view.performClick();
                }
            }
        }
        // Settles after back too, so finishing or fragment pops complete before the next tap.
        settle(activity.getWindow().getDecorView());
    }

    // Runs the main thread, with its clock and frames (which run the animations), until it has had
    // nothing to do for half a second.
    public static void settle(View root) throws InterruptedException {
        // A 1×1 canvas is enough, because drawing only drives the frame work and the pixels are
        // discarded.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Stops after 10 quiet rounds in a row, about half a second, or after 200 rounds, about 10
        // s, so an endless animation cannot hang the run.
        for (int quiet = 0, i = 0; quiet < 10 && i < 200; i++) {
            // Any pending work resets the quiet count to 0.
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            // Advances the paused main looper's clock by 50 ms, running whatever falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(frame);
            // Real sleep gives background threads time to finish and post their results to the
            // main thread.
            Thread.sleep(50);
        }
    }

    /**
     * find treats the last root in this list as the topmost window.
     */
    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            roots.add(WindowManagerGlobal.getInstance().getRootView(name));
        }
        return roots;
    }

    // The shown view, topmost window first, with that id name, text or content description.
    public static View find(String tap) {
        for (int i = roots().size() - 1; i >= 0; i--) {
            View view = find(roots().get(i), tap);
            if (view != null) return view;
        }
        return null;
    }

    private static View find(View view, String tap) {
        // A hidden view removes its whole subtree from matching.
        if (!view.isShown()) return null;
        // Exact, case-sensitive equality, so a parent whose id or text matches is returned before
        // any of its children.
        if (tap.equals(name(view)) || tap.equals(text(view))) return view;
        // Topmost first, as a finger would.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = find(((ViewGroup) view).getChildAt(i), tap);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Only views with an id name or text get a line and deepen the indent. Unnamed containers are
     * skipped, but their children still print, at the container's level. For example, a plain
     * FrameLayout around a Button #ok prints just Button #ok.
     */
    private static void print(View view, String indent) {
        if (!view.isShown()) return;
        String name = name(view);
        String text = text(view);
        if (name != null || text != null) {
            System.out.println(indent + view.getClass().getSimpleName() + (name == null ? "" : " #" + name)
                    + (text == null ? "" : " \"" + text + "\""));
            indent += "  ";
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent);
        }
    }

    private static String name(View view) {
        try {
            // getResourceEntryName throws for ids not defined in resources, such as those from
            // View.generateViewId; such views count as unnamed.
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(View view) {
        // An empty TextView falls back to its content description, so a field with only a hint or
        // an icon view can still be matched.
        CharSequence text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? ((TextView) view).getText() : view.getContentDescription();
        return text == null ? null : text.toString();
    }
}
