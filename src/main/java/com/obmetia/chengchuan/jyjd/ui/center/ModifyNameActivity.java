/*
 * Screen for editing the user's nickname. The current name arrives in the "nick_name" extra and
 * fills the EditText. Pressing save reads the text back, refuses an empty value and sends it to
 * the server. On success it returns the new name to the caller under the same key with RESULT_OK,
 * posts a UserMessageEntity on the RxBus and finishes, so the starting activity and RxBus
 * subscribers both learn of the change.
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
import com.obmetia.chengchuan.jyjd.entity.UserMessageEntity;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;

/**
 * 昵称修改
 */
public class ModifyNameActivity extends BaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.etName)
    EditText etName;

    /**
     * Holds the incoming name until save is pressed, then the edited text that modifyName sends
     * and returns.
     */
    String nick_name;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_modify_name;
    }

    @Override
    protected void initViews() {
        // Null if the extra is absent; setText then shows an empty field.
        nick_name = getIntent().getStringExtra("nick_name");
        initToolBar(mToolbar, true, "昵称");
        btnBarRight.setText("保存");
        etName.setText(nick_name);
    }

    @Override
    protected void updateViews() {

    }

    @OnClick({R.id.btn_bar_right})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_bar_right) {
            // Only a zero-length string is refused; whitespace counts as a name, so " " passes.
            nick_name = etName.getText().toString();
            if (TextUtils.isEmpty(nick_name)) {
                ToastUtils.showToast("昵称不能为空!");
                return;
            }
            modifyName();
        }
    }

    /**
     * 修改用户昵称
     */
    public void modifyName() {
        LoadingDialog.showDialog(this);
        // Sends the value read in onClick. The result intent and the broadcast below happen only
        // after the server reports success.
        RetrofitProvide.getRetrofitService().modifyNickname(nick_name).
                compose(RxSchedulers.compose(getCompositeDisposable())).
                subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object data) {
                        ToastUtils.showToast(message);
                        // The result uses the same "nick_name" key as the extra in lauch, so the
                        // caller reads it back the same way.
                        Intent intent = new Intent();
                        intent.putExtra("nick_name", nick_name);
                        setResult(RESULT_OK, intent);
                        // A UserMessageEntity built with 0 is posted for any RxBus subscribers to
                        // that type.
                        RxBus.getInstance().send(new UserMessageEntity(0));
                        finish();
                    }
                });
    }

    /**
     * Starts the screen for a result with request code 111, so the caller's onActivityResult must
     * check that code to read the returned name. Takes a BaseActivity because
     * startActivityForResult needs an activity.
     */
    public static void lauch(BaseActivity activity, String nick_name) {
        Intent intent = new Intent(activity, ModifyNameActivity.class);
        intent.putExtra("nick_name", nick_name);
        activity.startActivityForResult(intent, 111);
    }
}
