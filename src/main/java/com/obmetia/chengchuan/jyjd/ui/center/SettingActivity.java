/*
 * Settings screen that shows the total size of local cached files, opens two web pages and an
 * information screen, clears the cache on demand and logs the user out. initViews measures two
 * directories plus the GlideCacheUtil disk cache and shows one formatted total. onClick dispatches
 * on the view id. The cache item deletes the same two directories and the image disk cache, and
 * logout calls the server before it removes the locally stored user.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.UserEntity;
import com.obmetia.chengchuan.jyjd.ui.WebViewActivity;
import com.obmetia.chengchuan.jyjd.util.FileSizeUtil;
import com.obmetia.chengchuan.jyjd.util.GlideCacheUtil;
import com.example.mylibrary.ACache;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.FileUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.ListItemView;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.itemCache)
    ListItemView itemCache;
    @BindView(R.id.itemYonghu)
    ListItemView itemYonghu;
    @BindView(R.id.itemPrivate)
    ListItemView itemPrivate;
    @BindView(R.id.itemVersion)
    ListItemView itemVersion;
    @BindView(R.id.btnLogout)
    TextView btnLogout;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "个人设置");
        // Each part is cast to long before summing. For example, directory sizes of 1500 and 300
        // plus a cache of 2000 give 3800, which getFormatSize turns into the label.
        long size = (long) FileSizeUtil.getFileOrFilesSize("/sdcard/1chengchuan/crash/", 1)
                + (long) FileSizeUtil.getFileOrFilesSize("/sdcard/chengchuan/", 1)
                + GlideCacheUtil.getInstance().getCacheLongSize(this);
        itemCache.setText(GlideCacheUtil.getFormatSize(size));

        // Checked once at setup, so the button does not change if the login state changes while
        // this screen is open.
        if (ChengChuanApp.getApplication().isLogin()) {
            btnLogout.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void updateViews() {

    }

    @OnClick({R.id.itemVersion, R.id.btnLogout, R.id.itemCache,
            R.id.itemYonghu, R.id.itemPrivate})
    public void onClick(View view) {

        if (view
                .getId() == R.id.itemVersion
                ) {// 响应每个按钮的点击事件
            InformationActivity.lauch(this);
        } else if (view.getId() == R.id.btnLogout) {
            logout();
        } else if (view.getId() == R.id.itemCache) {
            // All three deletions run in order on the click's thread before the dialog is hidden.
            // The label is then set to a fixed zero value rather than measured again.
            LoadingDialog.showDialog(this);

            FileUtil.deleteDir("/sdcard/1chengchuan/crash/");
            FileUtil.deleteDir("/sdcard/chengchuan/");
            GlideCacheUtil.getInstance().clearImageDiskCache(this);
            LoadingDialog.hide();
            ToastUtils.showToast("清除成功");
            itemCache.setText("0.00KB");

        } else if (view.getId() == R.id.itemYonghu) {
            // Both statement items open WebViewActivity with a fixed page and a title.
            WebViewActivity.lauch(this, "http://app.example/yonghu.html", "用户声明");
        } else if (view.getId() == R.id.itemPrivate) {
            WebViewActivity.lauch(this, "http://app.example/yinsi.html", "隐私声明");
        }
    }

    /**
     * Sends the logout request tied to the activity's composite disposable. Only the success
     * callback is overridden here. It shows the server message, deletes the cached userInfo entry,
     * posts an empty UserEntity on RxBus for subscribers and closes the screen.
     */
    public void logout() {
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().loginOut()
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object result) {
                        ToastUtils.showToast(message);
                        ACache.get(SettingActivity.this).remove("userInfo");
                        RxBus.getInstance().send(new UserEntity());
                        finish();
                    }
                });
    }

    public static void lauch(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));

    }
}
