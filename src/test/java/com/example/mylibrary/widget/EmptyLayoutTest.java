/*
 * Moves an EmptyLayout through the loading, empty and custom states and counts which listener each
 * click reaches.
 */
package com.example.mylibrary.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmptyLayoutTest {

    private int retries;
    private int clicks;

    @Test
    public void clickRetriesOnlyWhenEmptyWithRetryListener() {
        EmptyLayout emptyLayout = new EmptyLayout(RuntimeEnvironment.getApplication(), null);
        emptyLayout.setRetryListener(new EmptyLayout.OnRetryListener() {
            @Override
            public void onRetry() {
                retries++;
            }
        });
        emptyLayout.setEmptyStatus(1);
        // Status 1 ignores clicks even though a retry listener is set.
        emptyLayout.performClick();
        assertEquals(0, retries);
        emptyLayout.setEmptyStatus(3);
        emptyLayout.performClick();
        assertEquals(1, retries);

        emptyLayout.setEmptyStatus(4);
        // The retry listener is cleared after switching to status 4, so the click below can only
        // count for the click listener.
        emptyLayout.setRetryListener(null);
        emptyLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks++;
            }
        });
        emptyLayout.performClick();
        assertEquals(1, retries);
        assertEquals(1, clicks);
    }
}
