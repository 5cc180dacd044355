package com.obmetia.chengchuan.jyjd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.example.mylibrary.network.RetrofitFactory;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ScreenManager;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.PersonalCenterFragment;
import com.obmetia.chengchuan.jyjd.ui.login.LoginActivity;
import com.obmetia.chengchuan.jyjd.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import butterknife.internal.DebouncingOnClickListener;
import shopserver.ShopServer;

/**
 * Base of the app's tests: the stand-in shop server on loopback with the app pointed at it, the screens the app starts,
 * and waiting for its answers, which come through io threads and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The app's io work (its requests) runs here, counted: none under way means every answer reached the main looper. */
    static final AtomicInteger working = new AtomicInteger();
    /**
     * A cached pool starts a thread for each task that finds none free, so a request never waits
     * for a thread while another blocks.
     */
    static final ExecutorService pool = Executors.newCachedThreadPool();
    static final Scheduler io = Schedulers.from(task -> {
        // The count rises before execute hands the task off, so waitFor never reads zero between
        // scheduling and the task's start.
        working.incrementAndGet();
        pool.execute(() -> {
            try {
                task.run();
            } finally {
                // In finally so a task that throws still lowers the count; otherwise waitFor would
                // spin until its 10 s run out.
                working.decrementAndGet();
            }
        });
    });
    /**
     * Every controller start() built, in start order; start() destroys and drops those whose
     * activity has finished.
     */
    static final List<ActivityController<?>> screens = new ArrayList<>();

    protected ShopServer server;
    protected MainActivity main;

    /**
     * Android runs each start in a fresh process; here statics outlive a test: the bus (whose subscriptions end with
     * their screens, which a test leaves open), ButterKnife's click gate, the session cookies, the screen stack,
     * Alipay's last call, Glide (whose disk cache is in the app's cache folder, new for each test).
     */
    @Before
    public void startServer() throws Exception {
        // Every Schedulers.io() call the app makes from here on returns the counted scheduler, so
        // this must run before any screen starts a request.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        set(RxBus.getInstance(), RxBus.class, "bus", PublishSubject.create().toSerialized());
        set(null, DebouncingOnClickListener.class, "enabled", true);
        ((Map<?, ?>) field(RetrofitFactory.class, "cookies").get(null)).clear();
        ScreenManager.getScreenManager().popAllActivityExceptOne(null);
        set(null, Glide.class, "glide", null);
        set(null, DiskLruCacheWrapper.class, "wrapper", null);
        screens.clear();
        // Alipay's PayTask refuses a call within 3 s of its last one (kept in a static, first "at boot"):
        // a fresh SDK on a phone that has been on a while
        set(null, Class.forName("com.alipay.sdk.m.u.b"), "b", -1L);
        // Moves the device clock an hour past boot, well beyond Alipay's 3 s gate counted from the
        // reset value.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        server = new ShopServer(0).start();
        System.setProperty("jyjd.baseUrl", server.url());
    }

    /** Lets the test's requests end and runs what it left queued, such as ButterKnife's re-enabling of clicks. */
    @After
    public void stopServer() throws Exception {
        // A condition that always holds: this waits only for requests, picture loads and queued
        // main-looper work to end before the server stops under them.
        waitFor(() -> true);
        // Null gives RxJava back its own io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
        server.stop();
    }

    /**
     * getDeclaredField sees only fields declared in c itself, not inherited ones; setAccessible
     * opens private ones.
     */
    static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * o is null for a static field.
     */
    static void set(Object o, Class<?> c, String name, Object value) throws Exception {
        field(c, name).set(o, value);
    }

    /**
     * Runs what is due now on the main looper; messages posted with a delay stay queued.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Glide's loads under way: a picture is in Glide's disk cache before its load ends. */
    static Map<?, ?> pictureLoads() throws Exception {
        // Glide.get builds a new Glide when setup cleared the static one.
        Object engine = field(Glide.class, "engine").get(Glide.get(RuntimeEnvironment.getApplication()));
        return (Map<?, ?>) field(Engine.class, "jobs").get(engine);
    }

    /**
     * Runs the main looper until no request or picture load is under way, all answers have been handled, and the
     * condition holds; for at most 10 s.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The 5 ms sleep lets io threads progress; the 10 s limit is wall-clock time, not the
        // shadow clock.
        for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(5)) {
            // Read before idle() and again after: a request still running when idle() began could
            // post its answer after idle() returned, so both readings must be zero.
            boolean quiet = working.get() == 0;
            idle();
            if (quiet && working.get() == 0 && pictureLoads().isEmpty() && condition.call()) {
                return;
            }
            // Checked after a full round, so the condition is tried at least once even when the
            // first round starts late.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
        }
    }

    /** Waits until the screen under root shows these texts. */
    public static void waitText(View root, String... shown) throws Exception {
        try {
            waitFor(() -> texts(root).containsAll(List.of(shown)));
        } catch (AssertionError e) {
            // The timeout is rethrown with the texts the screen actually shows.
            throw new AssertionError("no " + List.of(shown) + " in " + texts(root));
        }
    }

    /** Taps the view as a user would (a view on the screen), then lets the main looper run what the tap queued. */
    public static void click(View view) {
        // performClick on a detached view would still run its handler, as no user tap could.
        assertTrue("not on the screen: " + view, view.isAttachedToWindow());
        view.performClick();
        idle();
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Taps the view under root that shows the text. */
    public static void tap(View root, String text) {
        click(withText(root, text));
    }

    public static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static View screen(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    public static <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, null);
    }

    /** Starts and shows the activity; the screens that finished before are destroyed, as Android does. */
    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // Iterates a copy because finished controllers are removed inside the loop.
        for (ActivityController<?> c : new ArrayList<>(screens)) {
            if (c.get().isFinishing()) {
                // Pause, stop, destroy: the order Android calls them in, so each teardown callback
                // runs.
                c.pause().stop().destroy();
                screens.remove(c);
            }
        }
        // setup() runs create, start, postCreate, resume and makes the window visible.
        ActivityController<T> c = Robolectric.buildActivity(activityClass, intent).setup();
        screens.add(c);
        // Runs what the lifecycle callbacks posted to the main looper.
        idle();
        return c.get();
    }

    /** Starts the activity that the app starts next (waiting for the app to start one), as Android would. */
    public static <T extends Activity> T next(Class<T> activityClass) throws Exception {
        // Peeks so the intent stays queued while waiting; nextStarted() then takes it off.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        // An intent without a component counts as a mismatch.
        if (intent.getComponent() == null || !activityClass.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + activityClass.getSimpleName() + " to start, got " + intent);
        }
        return start(activityClass, intent);
    }

    /** The next intent that the app started and no test took yet, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Hands the finished activity's result back to the one that started it. */
    public static void giveBack(Activity started, Activity starter) {
        // Robolectric finds the request code from the starter's record of started.getIntent(),
        // then delivers the code and data that started set.
        shadowOf(starter).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** Logs the seeded account in through the app's login screen. */
    public void login() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(screen(login), R.id.etPhone, "13800138000");
        type(screen(login), R.id.etPassword, "123456");
        click(login.findViewById(R.id.btnLogin));
        // The login screen finishing itself marks success; the session it got serves the rest of
        // the test.
        waitFor(login::isFinishing);
    }

    /** MainActivity (kept in main) on its personal center tab, the list filled; logged in first if asked. */
    public RecyclerView center(boolean loggedIn) throws Exception {
        if (loggedIn) {
            login();
        }
        // Started after login so its first loads run logged in.
        main = start(MainActivity.class);
        click(main.findViewById(R.id.tabCenter));
        RecyclerView list = fragment(main, PersonalCenterFragment.class).recyclerView;
        // A filled list means the tab's first load answered.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The activity's fragment of this class (tabs, CommonActivity pages). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The first match in the manager's order; fragments nested in other fragments are not
        // searched.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, null, null);
        return texts;
    }

    /** The first shown view under root whose text is the given one. */
    public static View withText(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, new ArrayList<>(), text, found);
        if (found.isEmpty()) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        }
        return found.get(0);
    }

    private static void collect(View view, List<String> texts, String text, List<View> found) {
        // A hidden view hides its whole subtree; INVISIBLE and GONE both count.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with empty text are left out of texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            // Compares the String form: getText may return a Spanned, whose equals differs from
            // its text's.
            if (texts.get(texts.size() - 1).equals(text)) {
                found.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, text, found);
            }
        }
    }

    /** The text of the view with this id: a TextView, or the library's list and input items. */
    public static String text(View root, int id) {
        View v = root.findViewById(id);
        // An id not under root yields null, and the final cast's getText then throws
        // NullPointerException.
        return v instanceof ListItemView ? ((ListItemView) v).getText()
                : v instanceof InputItemView ? ((InputItemView) v).getText() : ((TextView) v).getText().toString();
    }

    /** Types into the text field with this id, or into the one of the input item with this id. */
    public static void type(View root, int id, String text) {
        // An input item keeps its field under R.id.editText.
        View v = root.findViewById(id);
        ((TextView) (v instanceof TextView ? v : v.findViewById(R.id.editText))).setText(text);
    }

    /** The row at this adapter position, the list scrolled to it and laid out. */
    public static View row(RecyclerView list, int position) {
        // RecyclerView only lays out rows near the visible ones; scrolling and idling makes the
        // row at position exist and be bound.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when position is past the item count or layout has not run.
        if (holder == null) {
            throw new AssertionError("row " + position + " of " + list.getAdapter().getItemCount() + " is not laid out");
        }
        return holder.itemView;
    }

    /** The first row of this adapter type in the list (root or its R.id.recyclerView). */
    public static View rowOfType(View root, int type) {
        // root must be a RecyclerView or hold one with id R.id.recyclerView.
        RecyclerView list = root instanceof RecyclerView ? (RecyclerView) root : root.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == type) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row of type " + type + " in " + texts(list));
    }

    /** The row that shows the text, in root's lists (root may be a list), scrolled into view. */
    public static View row(View root, String text) {
        View row = find(root, text);
        if (row == null) {
            throw new AssertionError("no row shows \"" + text + "\" in " + texts(root));
        }
        return row;
    }

    /** Like row, or null when no row shows the text. */
    public static View find(View root, String text) {
        // Every row is scrolled to in turn, so rows off the screen count; the first whose shown
        // texts contain text wins.
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) root).getAdapter().getItemCount(); i++) {
                View row = row((RecyclerView) root, i);
                if (texts(row).contains(text)) {
                    return row;
                }
            }
        } else if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = find(((ViewGroup) root).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The texts that a view with this id shows in the rows that hold one, in adapter order. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows without the id are skipped, so the result can be shorter than the item count.
            TextView view = row(list, i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The drawable resource an ImageView shows. */
    public static int picture(View image) {
        // Holds only for drawables Robolectric saw created from a resource id.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** The dialog the app showed last. */
    public static Dialog dialog() {
        // The latest one even if already dismissed.
        return ShadowDialog.getLatestDialog();
    }

    /** The bottom sheet that the app shows (once the data it asks for has come). */
    public static Dialog sheet() throws Exception {
        // Both checks: the latest dialog may still be an earlier one, or a sheet not yet shown.
        waitFor(() -> dialog() instanceof BottomSheetDialog && dialog().isShowing());
        return dialog();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast shows the text. */
    public static void toast(String text) throws Exception {
        try {
            waitFor(() -> text.equals(toast()));
        } catch (AssertionError e) {
            // Names the latest toast, null when none was shown.
            throw new AssertionError("toast \"" + text + "\" expected, latest \"" + toast() + "\"");
        }
    }

    /** On the pay-type screen that the app starts: picks the type and confirms. */
    public static void payWith(String type) throws Exception {
        CommonActivity select = next(CommonActivity.class);
        waitText(screen(select), type);
        click(row(screen(select), type));
        click(select.findViewById(R.id.btnSure));
        // A confirmed choice finishes the pay-type screen.
        assertTrue(select.isFinishing());
    }

    /** WeChat answers the pay request as the WeChat app does: WXPayEntryActivity started with its PayResp. */
    public void wechatAnswers(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The token key the WeChat app puts in its answers.
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // The appid comes from the server's seeded pay settings.
        args.content = "weixin://sendresp?appid=" + server.seed.pay.get("wx_appid").getAsString();
        // send takes the sender's package from the context; this wrapper reports WeChat's.
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // The entry activity hands the result on and finishes at once.
        assertTrue(next(WXPayEntryActivity.class).isFinishing());
    }
}
