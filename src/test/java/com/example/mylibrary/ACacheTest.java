/*
 * Checks that a value written through one ACache instance can be read through another instance
 * built from the same application, and that it is gone after remove.
 */
package com.example.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    @Test
    public void keepsValueAcrossGetUntilRemoved() {
        ACache.get(RuntimeEnvironment.getApplication()).put("userInfo", "{\"phone\":\"13800000000\"}");
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        assertEquals("{\"phone\":\"13800000000\"}", cache.getAsString("userInfo"));
        cache.remove("userInfo");
        // A fresh instance is used here, so the null comes from the deleted file and not from any
        // per-instance state.
        assertNull(ACache.get(RuntimeEnvironment.getApplication()).getAsString("userInfo"));
    }
}
