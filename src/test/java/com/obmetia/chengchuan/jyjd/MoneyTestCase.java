package com.obmetia.chengchuan.jyjd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.mylibrary.util.RxBus;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.PersonalCenterFragment;
import com.obmetia.chengchuan.jyjd.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import io.reactivex.subjects.PublishSubject;

/** Helpers of the wallet and membership tests: the personal center, list rows, WeChat's answer. */
public abstract class MoneyTestCase extends AppTestCase {

    MainActivity main;

    /** The personal center tab of the logged-in seeded user, its list filled. */
    View center() throws Exception {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabCenter).performClick();
        View center = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalCenterFragment).findFirst().get().getView();
        waitFor(() -> texts(center).contains("会员级别：普通会员"));
        return center;
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Whether a text shown under root holds part (HTML paragraphs come as one text). */
    static boolean shows(View root, String part) {
        return String.join("\n", texts(root)).contains(part);
    }

    /** The row of the list under root that shows text, the list scrolled to it. */
    static View row(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (texts(list).contains(text)) {
                return list.findContainingItemView(withText(list, text));
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    static void tapRow(View root, int listId, String text) {
        click(row(root, listId, text));
    }

    /** Taps the view showing text. */
    static void tap(View root, String text) {
        click(withText(root, text));
    }

    /** Types into the EditText id, or into the one inside the item view id. */
    static void type(View root, int id, String text) {
        View view = root.findViewById(id);
        ((EditText) (view instanceof EditText ? view : view.findViewById(R.id.editText))).setText(text);
    }

    /** The screen the app starts next, once it has started it (after a server answer). */
    static CommonActivity nextScreen() throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startNext(CommonActivity.class);
    }

    /** WeChat's answer to the app's pay request, sent to the app's WXPayEntryActivity as WeChat sends it. */
    static void wechatAnswers(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        startNext(WXPayEntryActivity.class);
    }
}
