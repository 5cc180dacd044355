/*
 * Screen that fetches content from the server and renders it as rich text into a TextView.
 * initViews sets up the toolbar and then updateViews starts the request. The subscription is
 * composed with the activity's composite disposable. Only the success callback touches the view,
 * so a failed request leaves the text empty.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.AboutEntity;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.zzhoujay.richtext.RichText;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    @BindView(R.id.richText)
    TextView richText;


    String url;
    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "关于我们");

    }

    @Override
    protected void updateViews() {
        getURL();
    }
    public void getURL() {
        LoadingDialog.showDialog(this);
        // The loading dialog is shown before the request. The result reaches onHandleSuccess
        // through BaseObserver, and RichText parses the returned content string into richText.
        RetrofitProvide.getRetrofitService().aboutUs()
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<AboutEntity>() {
                    @Override
                    protected void onHandleSuccess(String message, AboutEntity aboutEntity) {
                        RichText.from(aboutEntity.getContent()).into(richText);
                    }
                });


    }
    /**
     * Starts this screen with a bare Intent; it needs no extras because the content is fetched on
     * every open.
     */
    public static void lauch(Context context){
        context.startActivity(new Intent(context, AboutActivity.class));
    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_about;
    }
}
