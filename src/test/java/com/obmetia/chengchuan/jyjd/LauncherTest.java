package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.example.mylibrary.ACache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Start as the launcher does: the consent dialog (J01) and the auto-login with the saved user (J02).
 */
public class LauncherTest extends AppTestCase {

    private LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private ACache cache() {
        return ACache.get(RuntimeEnvironment.getApplication());
    }

    @Test
    public void consentIsAskedOnceThenTheAppStarts() throws Exception {
        LauncherActivity first = launch();
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(withText(consent, "同意"));
        assertEquals("1", cache().getAsString("secretShow"));
        waitFor(first::isFinishing);
        startNext(MainActivity.class);

        Dialog shown = ShadowDialog.getLatestDialog();
        LauncherActivity second = launch();
        assertTrue(ShadowDialog.getLatestDialog() == shown);
        waitFor(second::isFinishing);
        startNext(MainActivity.class);
    }

    @Test
    public void refusingConsentClosesTheApp() throws Exception {
        LauncherActivity launcher = launch();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意").performClick();
        assertTrue(launcher.isFinishing());
        assertNull(cache().getAsString("secretShow"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void savedUserIsLoggedInAtStart() throws Exception {
        cache().put("secretShow", "1");
        cache().put("userInfo", "{\"phone\":\"13800138000\",\"password\":\"123456\"}");
        LauncherActivity launcher = launch();
        waitFor(launcher::isFinishing);
        View center = startNext(MainActivity.class).findViewById(R.id.viewPager);
        waitFor(() -> texts(center).contains("聚优会员"));
        assertTrue(cache().getAsString("userInfo").contains("13800138000"));
    }

    @Test
    public void wrongSavedPasswordIsForgotten() throws Exception {
        cache().put("secretShow", "1");
        cache().put("userInfo", "{\"phone\":\"13800138000\",\"password\":\"wrong\"}");
        LauncherActivity launcher = launch();
        waitFor(launcher::isFinishing);
        startNext(MainActivity.class);
        assertNull(cache().getAsString("userInfo"));
        assertFalse(texts(launcher.getWindow().getDecorView()).contains("聚优会员"));
    }
}
