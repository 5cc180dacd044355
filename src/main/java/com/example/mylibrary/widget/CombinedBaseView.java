/*
 * LinearLayout base that inflates the subclass layout into itself and then calls onCreate, once
 * per instance on either construction path.
 */
package com.example.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * 组合控件的基类：加载layoutResource()后调用onCreate()。
 * 代码创建时在构造方法里；布局里使用时在onFinishInflate()里（子类先在构造方法里读完属性）
 */
public abstract class CombinedBaseView extends LinearLayout {

    public CombinedBaseView(Context context) {
        super(context);
        // This runs inside the superclass constructor, before subclass field initializers, so
        // layoutResource and onCreate must not depend on subclass fields on this path.
        LayoutInflater.from(context).inflate(layoutResource(), this, true);
        onCreate(context);
    }

    public CombinedBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(layoutResource(), this, true);
        onCreate(getContext());
    }

    protected abstract int layoutResource();

    protected void onCreate(Context context) {
    }
}
