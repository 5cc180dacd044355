/*
 * Decides at launch whether to show a blocking consent dialog or move on, then forwards to
 * MainActivity and closes itself. initViews reads the cached "secretShow" flag. When it equals "1"
 * the code goes straight to delayStartApp; otherwise showSecretDialog runs, and only its accept
 * button stores the flag and continues. delayStartApp either replays a cached login or waits two
 * seconds. Each of its paths, and both login callbacks, end in startApp, which opens MainActivity
 * and finishes this activity.
 */
package com.obmetia.chengchuan.jyjd;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.ui.WebViewActivity;
import com.example.mylibrary.ACache;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DensityUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends BaseActivity {

    @Override
    protected void updateViews() {

    }

    @Override
    protected void initViews() {
        // A missing cache entry compares unequal to "1" (TextUtils.equals accepts null), so a
        // first launch always shows the dialog.
        if (TextUtils.equals(ACache.get(this).getAsString("secretShow"), "1")) {
            delayStartApp();
        } else {
            showSecretDialog();
        }
    }

    public void showSecretDialog() {
        AlertDialog secretDialog = new AlertDialog.Builder(this).create();
        View dialogView = View.inflate(this, R.layout.dialog_secret, null);
        dialogView.requestFocus();
        // show() comes before setContentView because AlertDialog builds its own content when first
        // shown, which would replace a layout set earlier.
        secretDialog.show();
        secretDialog.getWindow().setContentView(dialogView);
        // With cancel disabled, back presses and outside taps do nothing; the dialog closes only
        // through tvCancel or tvOk.
        secretDialog.setCancelable(false);

        TextView tvMsg = dialogView.findViewById(R.id.tvMsg);
        // Caps the message at the screen height minus 192dp in pixels; longer text scrolls inside
        // the view, since LinkMovementMethod is a scrolling movement method.
        tvMsg.setMaxHeight(DensityUtil.getScreenH(this) - DensityUtil.dip2px(this, 192));
        SpannableString spanText = new SpannableString("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”并开始接受我们的服务");
        //设置部分文字点击事件
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A transparent highlight hides the background LinkMovementMethod paints over a
                // tapped span.
                tvMsg.setHighlightColor(ContextCompat.getColor(LauncherActivity.this,R.color.transparent));
                WebViewActivity.lauch(LauncherActivity.this,"http://app.shop.example/yonghu.html","用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the colour is set and the superclass is not called, so the link is drawn
                // without ClickableSpan's default underline.
                ds.setColor(ContextCompat.getColor(LauncherActivity.this, R.color.colorPrimary));
            }
        };

        // Offsets are fixed character positions in the literal above: 35 to 39 (end exclusive)
        // covers the four characters of the first bracketed title. Any edit to the sentence means
        // recounting both spans.
        spanText.setSpan(userAgreementSpan, 35, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                tvMsg.setHighlightColor(ContextCompat.getColor(LauncherActivity.this,R.color.transparent));
                WebViewActivity.lauch(LauncherActivity.this,"http://app.shop.example/yinsi.html","隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LauncherActivity.this, R.color.colorPrimary));
            }
        };

        // Starts at offset 42, inside the second pair of 《》 brackets; this also needs recounting
        // whenever the text changes.
        spanText.setSpan(privacyPolicySpan, 42, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMsg.setText(spanText);
        // Without a link movement method the ClickableSpans never receive taps.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());

        dialogView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secretDialog.dismiss();
                // Declining finishes the launcher without storing the flag, so the dialog appears
                // again on the next launch.
                finish();
            }
        });
        dialogView.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secretDialog.dismiss();
                // Only this path writes "secretShow", the key initViews checks on later launches.
                ACache.get(LauncherActivity.this).put("secretShow", "1");
                delayStartApp();
            }
        });

    }

    /**
     * Chooses between an immediate auto-login and a plain two-second wait. A cached "userInfo"
     * string is parsed as JSON, and its phone and password go to login. If the string is not valid
     * JSON, the entry is deleted and the app opens at once with no delay.
     */
    private void delayStartApp() {
        String userStr = ACache.get(this).getAsString("userInfo");
        if (!TextUtils.isEmpty(userStr)) {
            try {
                JSONObject userJson = new JSONObject(userStr);
                // optString returns an empty string for a missing key, so an incomplete record
                // still reaches the server instead of throwing.
                login(userJson.optString("phone"), userJson.optString("password"));
            } catch (JSONException e) {
                e.printStackTrace();
                ACache.get(this).remove("userInfo");
                startApp();
            }
        } else {
            // The timer's disposable joins the activity's composite. observeOn moves the callback
            // to the main thread because it changes window flags.
            getCompositeDisposable().add(Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                            startApp();
                        }
                    }));
        }
    }


    /**
     * Either outcome opens the main screen. An error also removes the cached user record, so the
     * next launch takes the timed path instead.
     */
    public void login(String account, String password) {
        RetrofitProvide.getRetrofitService().userLogin(account, password)
                .compose(RxSchedulers.<Object>compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    protected void onHandleSuccess(String msg, Object o) {
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        startApp();
                    }

                    @Override
                    protected void onHandleError(int errorCode, String errorMsg) {
                        ACache.get(LauncherActivity.this).remove("userInfo");
                        startApp();
                    }
                });

    }

    /**
     * finish() removes the launcher, so pressing back in MainActivity does not return here.
     */
    public void startApp() {
        MainActivity.launcher(this);
        finish();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_launcher;
    }


    /**
     * Never returns null. If looking up this app's own package fails, the error is printed and an
     * empty PackageInfo with default fields is returned.
     */
    public PackageInfo getPackageInfo() {
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        if (packageInfo == null) {
            packageInfo = new PackageInfo();
        }
        return packageInfo;
    }

}
