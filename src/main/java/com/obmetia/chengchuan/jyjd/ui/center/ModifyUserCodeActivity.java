/*
 * Edits the user's invitation code. The right toolbar button reads etName: a non-empty value is
 * sent to the service by modifyUserCode, and an empty one only shows a toast. On success the
 * activity returns RESULT_OK with the code in the "code" extra and finishes, so a caller started
 * through lauch receives it with request code 112.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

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

public class ModifyUserCodeActivity extends BaseActivity {

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.etName)
    EditText etName;

    /**
     * Set in onClick just before modifyUserCode runs. It is read again in the success callback to
     * build the result Intent.
     */
    String code;

    @Override
    protected int attachLayoutRes() {
        // Uses the name screen's layout, which is why the input field is bound as etName.
        return R.layout.activity_modify_name;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "邀请码");
        btnBarRight.setText("保存");
    }

    @OnClick({R.id.btn_bar_right})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_bar_right) {
            // Whitespace counts as content here, since TextUtils.isEmpty only rejects null or zero
            // length.
            code = etName.getText().toString();
            if (!TextUtils.isEmpty(code)) {
                modifyUserCode();
            } else {
                ToastUtils.showToast("邀请码不能为空!");
            }
        }
    }


    public void modifyUserCode() {
        // The loading dialog is shown before the request, and the request is composed with the
        // activity's composite disposable.
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().modifyTheUserCode(code)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object data) {
                        ToastUtils.showToast(msg);
                        // The result Intent carries the code that was sent, taken from the field
                        // rather than re-read from the view.
                        Intent intent = new Intent();
                        intent.putExtra("code", code);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    protected void updateViews() {
    }

    /**
     * Starts the activity for a result with request code 112, which the caller matches in
     * onActivityResult to read the "code" extra.
     */
    public static void lauch(BaseActivity activity, String code) {
        activity.startActivityForResult(new Intent(activity, ModifyUserCodeActivity.class), 112);
    }
}
