/*
 * RelativeLayout with no behavior of its own; BaseActivity.initToolBar finds its title and back
 * views by id.
 */
package com.example.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 标题栏（layout_toolbar）：返回键 iv_bar_back，标题 tv_bar_title，右边按钮 btn_bar_right
 */
public class MyToolBar extends RelativeLayout {

    public MyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
