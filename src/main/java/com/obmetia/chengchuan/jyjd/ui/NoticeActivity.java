/*
 * Shows a notice with a title and rich-text content from the Intent, after asking ScreenManager to
 * pop all activities except this one. The back key follows a double-press rule. A first press
 * shows an exit toast and opens a two-second window, and a second press inside it pops the other
 * activities again, calls onBackPressed and kills the process.
 */
package com.obmetia.chengchuan.jyjd.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.ScreenManager;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.MyToolBar;
import com.zzhoujay.richtext.RichText;

public class NoticeActivity extends BaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tvAdvantage)
    TextView tvAdvantage;
    String title, content;
    private long curTime;
    /**
     * Window in milliseconds. Example: a press at t=10000 stores curTime. A press at 11500 is 1500
     * later and exits, while one at 12500 is 2500 later and only shows the toast again. curTime
     * starts at 0, so the first press always shows the toast.
     */
    private long backTime = 2000;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initViews() {
        ScreenManager.getScreenManager().popAllActivityExceptOne(this);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        initToolBar(mToolbar, false, title);
    }

    @Override
    protected void updateViews() {
        RichText.from(content).into(tvAdvantage);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - curTime > backTime) {
                ToastUtils.showToast(R.string.exit_app);
                curTime = System.currentTimeMillis();
            } else {
                ScreenManager.getScreenManager().popAllActivityExceptOne(this);
                onBackPressed();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
        // Every key-up is consumed without calling super, so back reaches onBackPressed only
        // through the explicit call above.
        return true;
    }

    public static void lauch(Context context, String title, String content) {
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }
}
