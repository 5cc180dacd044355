/*
 * Screen for sending a message with a title and content. Pressing the right toolbar button copies
 * both EditText values into fields. validate then checks them, and feedBack posts them to the
 * server; on success it shows the server's message and closes. validate and feedBack read the
 * fields that onClick fills, so they must run after it.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    /**
     * Snapshots of the two inputs, taken on each click. feedBack sends these, not the live text.
     */
    String title;
    String content;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "在线留言");
        btnBarRight.setText("提交");
    }

    @Override
    protected void updateViews() {

    }

    @OnClick({R.id.btn_bar_right})
    public void onClick(View view) {
        // Read before the id check, so the fields hold the latest text whenever validate runs.
        title = etTitle.getText().toString();
        content = etContent.getText().toString();
        if (view.getId() == R.id.btn_bar_right) {
            if (validate()) {
                feedBack();
            }
        }
    }

    /**
     * Returns false and shows one toast for the first empty input, checking title before content.
     * With both empty, only the title toast appears.
     */
    public boolean validate() {
        boolean valid = true;
        if (TextUtils.isEmpty(title)) {
            valid = false;
            ToastUtils.showToast("请输入标题");
        } else if (TextUtils.isEmpty(content)) {
            valid = false;
            ToastUtils.showToast("请输入内容");
        }
        return valid;
    }

    /**
     * 意见反馈
     */
    public void feedBack() {
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().onlineMessage(title, content).
                compose(RxSchedulers.compose(getCompositeDisposable())).
                subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object data) {
                        // Shows the server's message text, then closes the screen without setting
                        // a result.
                        ToastUtils.showToast(message);
                        finish();
                    }
                });
    }

    /**
     * Starts the screen with no extras.
     */
    public static void lauch(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }
}
