package com.obmetia.chengchuan.jyjd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ScreenManager;
import com.obmetia.chengchuan.jyjd.ui.login.LoginActivity;

import io.reactivex.subjects.PublishSubject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import shopserver.ShopServer;

/**
 * Base of the app's tests: the stand-in shop server on loopback with the app pointed at it,
 * and waiting for its answers, which arrive through io threads and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected ShopServer server;

    /**
     * Android runs each start in a fresh process; here the bus and the screen stack outlive a test, and the app
     * never disposes most of its bus subscriptions: earlier tests' screens leave both.
     */
    @Before
    public void startServer() throws Exception {
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(RxBus.getInstance(), PublishSubject.create().toSerialized());
        ScreenManager.getScreenManager().popAllActivityExceptOne(null);
        server = new ShopServer(0).start();
        System.setProperty("jyjd.baseUrl", server.url());
    }

    @After
    public void stopServer() {
        // runs what the test left queued, such as ButterKnife's re-enabling of clicks, shared by every screen
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Taps the view as a user would, then lets the main looper run what the tap queued. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Starts the activity that the app started last, as Android would, and waits for it to be set up. */
    public static <T extends Activity> T startNext(Class<T> activityClass) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !activityClass.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + activityClass.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Logs the seeded account in through the app's login screen. */
    public void login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etPhone)).setText("13800138000");
        ((TextView) login.findViewById(R.id.etPassword)).setText("123456");
        click(login.findViewById(R.id.btnLogin));
        waitFor(login::isFinishing);
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, null);
        return texts;
    }

    /** The first shown view under root whose text is the given one. */
    public static View withText(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, new ArrayList<>(), text == null ? null : new Object[]{text, found});
        if (found.isEmpty()) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        }
        return found.get(0);
    }

    @SuppressWarnings("unchecked")
    private static void collect(View view, List<String> texts, Object[] search) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            texts.add(text);
            if (search != null && text.equals(search[0])) {
                ((List<View>) search[1]).add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, search);
            }
        }
    }
}
