package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obmetia.chengchuan.jyjd.listdata.CreateOrderData;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.CreateOrderFragment;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Ordering tests: screens are destroyed after each test, so the app's bus subscribers of one test don't act in the next. */
public abstract class OrderTestCase extends AppTestCase {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void destroyScreens() {
        Collections.reverse(screens);
        for (ActivityController<?> c : screens) {
            c.pause().stop().destroy();
        }
    }

    /** Sets up the activity, keeping it to destroy at the end. */
    <T extends Activity> T build(Class<T> cls, Intent intent) {
        for (ActivityController<?> f : new ArrayList<>(screens)) { // as Android destroys finished screens
            if (f.get().isFinishing()) {
                f.pause().stop().destroy();
                screens.remove(f);
            }
        }
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        idle();
        return c.get();
    }

    /** Like startNext: the activity the app started last, waiting for the app to start one. */
    <T extends Activity> T next(Class<T> cls) throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        return build(cls, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits until the screen shows the text. */
    static void waitText(Activity a, String text) throws Exception {
        try {
            waitFor(() -> texts(screen(a)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(screen(a)));
        }
    }

    static void tap(Activity a, String text) {
        withText(screen(a), text).performClick();
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** A click, then the main looper idles (ButterKnife's clicks ignore a second click before that). */
    static void tap(View v) {
        v.performClick();
        idle();
    }

    /** The list row under root that shows the text. */
    static View rowOf(View root, String text) {
        View v = withText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static void tapRow(Activity a, String text) {
        tap(rowOf(screen(a), text));
    }

    static void toast(String text) {
        assertTrue("toast " + text, ShadowToast.showedToast(text));
    }

    /** The view of the first row of this adapter type in the screen's list, scrolled into view. */
    static View row(Activity a, int type) throws Exception {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == type) {
                list.scrollToPosition(i);
                idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row of type " + type + " in " + texts(screen(a)));
    }

    /** The create-order screen for these goods, entered as GoodDetailActivity.toCreateOrder does (buy now). */
    CommonActivity buyNow(String goods) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("pageName", "createOrder");
        bundle.putSerializable("data", new CreateOrderData(goods, ""));
        bundle.putBoolean("isCart", true);
        CommonActivity.lauch(RuntimeEnvironment.getApplication(), "createOrder", CreateOrderFragment.class, bundle);
        CommonActivity order = next(CommonActivity.class);
        waitFor(() -> order.findViewById(R.id.llBottom).getVisibility() == View.VISIBLE);
        return order;
    }

    /** Chooses the pay type on the create-order screen through SelectPayTypeFragment. */
    void payType(CommonActivity order, String name) throws Exception {
        row(order, 43).findViewById(R.id.itemPayType).performClick();
        CommonActivity select = next(CommonActivity.class);
        waitText(select, name);
        tapRow(select, name);
        tap(select, R.id.btnSure);
        assertTrue(select.isFinishing());
        waitText(order, name);
    }
}
