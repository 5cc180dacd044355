/*
 * Starts LauncherActivity as a fresh launch would, and checks the consent dialog and the
 * auto-login, both of which read and write the app's ACache. Agreeing stores "1" under secretShow
 * and moves on to MainActivity, and a later launch with that flag set shows no new dialog. A saved
 * userInfo JSON holding phone and password is logged in at start; a wrong password or an
 * unreadable value is removed.
 */
package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.example.mylibrary.ACache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Start as the launcher does: the consent dialog and the auto-login with the saved user.
 */
public class LauncherTest extends AppTestCase {

    private ACache cache() {
        return ACache.get(RuntimeEnvironment.getApplication());
    }

    @Test
    public void consentIsAskedOnceThenTheAppStarts() throws Exception {
        LauncherActivity first = start(LauncherActivity.class);
        View consent = screen(dialog());
        tap(consent, "同意");
        assertEquals("1", cache().getAsString("secretShow"));
        waitFor(first::isFinishing);
        next(MainActivity.class);

        Dialog shown = dialog();
        LauncherActivity second = start(LauncherActivity.class);
        // dialog() still returns the first dialog, so the second launch showed no consent dialog
        // of its own.
        assertTrue(dialog() == shown);
        waitFor(second::isFinishing);
        next(MainActivity.class);
    }

    @Test
    public void refusingConsentClosesTheApp() throws Exception {
        LauncherActivity launcher = start(LauncherActivity.class);
        tap(screen(dialog()), "不同意");
        assertTrue(launcher.isFinishing());
        // Refusing stores no secretShow flag and starts no other screen.
        assertNull(cache().getAsString("secretShow"));
        assertNull(nextStarted());
    }

    @Test
    public void savedUserIsLoggedInAtStart() throws Exception {
        cache().put("secretShow", "1");
        cache().put("userInfo", "{\"phone\":\"13800138000\",\"password\":\"123456\"}");
        LauncherActivity launcher = start(LauncherActivity.class);
        waitFor(launcher::isFinishing);
        View center = next(MainActivity.class).findViewById(R.id.viewPager);
        // The center view showing 聚优会员 confirms that the saved user was logged in.
        waitText(center, "聚优会员");
        assertTrue(cache().getAsString("userInfo").contains("13800138000"));
    }

    @Test
    public void wrongSavedPasswordIsForgotten() throws Exception {
        cache().put("secretShow", "1");
        cache().put("userInfo", "{\"phone\":\"13800138000\",\"password\":\"wrong\"}");
        LauncherActivity launcher = start(LauncherActivity.class);
        waitFor(launcher::isFinishing);
        next(MainActivity.class);
        assertNull(cache().getAsString("userInfo"));
        assertFalse(texts(screen(launcher)).contains("聚优会员"));

        // A value that is not JSON is dropped the same way as a wrong password.
        cache().put("userInfo", "13800138000/123456");
        LauncherActivity unreadable = start(LauncherActivity.class);
        waitFor(unreadable::isFinishing);
        next(MainActivity.class);
        assertNull(cache().getAsString("userInfo"));
    }
}
