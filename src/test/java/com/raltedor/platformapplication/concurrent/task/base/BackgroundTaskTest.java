/*
 * Runs one BackgroundTask that returns a value and one that throws, then checks that onSuccess and
 * onError each fire once, on the main looper, in that order.
 */
package com.raltedor.platformapplication.concurrent.task.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    @Test
    public void resultsAndErrorsArriveOnTheMainThread() throws InterruptedException {
        List<String> seen = new ArrayList<>();
        run(() -> "quote", seen);
        run(() -> {
            throw new IllegalStateException("no store");
        }, seen);
        assertEquals(List.of("success quote main", "error no store main"), seen);
    }

    private void run(java.util.concurrent.Callable<String> call, List<String> seen) throws InterruptedException {
        new BackgroundTask<String>(call) {
            @Override
            public void onSuccess(String result) {
                seen.add("success " + result + (Looper.myLooper() == Looper.getMainLooper() ? " main" : ""));
            }

            @Override
            public void onError(Throwable error) {
                seen.add("error " + error.getMessage() + (Looper.myLooper() == Looper.getMainLooper() ? " main" : ""));
            }
        }.execute();
        // Under Robolectric the main looper runs posted work only when idled. The loop sleeps and
        // idles until a callback arrives, and gives up after 100 rounds of 20 ms so a task that
        // never reports cannot hang the test.
        int size = seen.size();
        for (int i = 0; i < 100 && seen.size() == size; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
