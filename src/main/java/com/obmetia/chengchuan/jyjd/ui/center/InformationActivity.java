package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.VersionEntity;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;

/**
 * 平台信息
 */
public class InformationActivity extends BaseActivity {

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_information;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "版本信息");

    }

    /**
     * Each call to updateViews sends a new request; nothing here caches the result.
     */
    @Override
    protected void updateViews() {
        getInformation();

    }

    /**
     * Shows a loading dialog, then requests the version data; only a successful response reaches
     * initDataToView.
     */
    public void getInformation() {
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().versionNumber().compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<VersionEntity>() {
            @Override
            protected void onHandleSuccess(String message, VersionEntity data) {
                initDataToView(data);
            }
        });
    }

    /**
     * Each TextView takes its getter's value as is; a null string leaves that TextView empty.
     */
    public void initDataToView(VersionEntity entity) {
        tvVersion.setText(entity.getVersion_android());
        tvRight.setText(entity.getCopyright());
        tvName.setText(entity.getShop_name());
    }

    /**
     * Starts the screen with no extras; everything shown comes from the request.
     */
    public static void lauch(Context context) {
        Intent intent = new Intent(context, InformationActivity.class);
        context.startActivity(intent);
    }
}
