/*
 * A frame that overlays a list with either a loading view or a content block made of an icon, a
 * message and a retry view, chosen by the integer passed to setEmptyStatus. The frame itself is
 * the click target: onClick sends the click to the retry listener or to the click listener,
 * depending on the status and on which listener is set. Message text and retry visibility are
 * recomputed when the status changes and also when the message or the retry listener is set
 * afterwards, so these setters can be called in any order.
 */
package com.example.mylibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.R;

/**
 * 列表的加载/空页面。状态：1 加载中，3 没有数据或出错（设置了重试监听时点击重试），4 自定义图标和文字（点击调用setClickListener的监听）
 */
public class EmptyLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Stays 0 until setEmptyStatus is called, and at 0 a click reaches neither listener.
     */
    private int status;
    private String message;
    private OnRetryListener retryListener;
    private OnClickListener clickListener;
    private View loading;
    private View content;
    private ImageView ivIcon;
    private TextView tvMessage;
    private View tvRetry;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the views found below are children of this frame.
        LayoutInflater.from(context).inflate(R.layout.lib_layout_empty, this, true);
        loading = findViewById(R.id.lib_empty_loading);
        content = findViewById(R.id.lib_empty_content);
        ivIcon = findViewById(R.id.lib_empty_icon);
        tvMessage = findViewById(R.id.lib_empty_msg);
        tvRetry = findViewById(R.id.lib_empty_retry);
        // The whole frame takes clicks; the views inside have no listeners of their own.
        setOnClickListener(this);
    }

    public void setEmptyStatus(int status) {
        this.status = status;
        setVisibility(VISIBLE);
        loading.setVisibility(status == 1 ? VISIBLE : GONE);
        // Any status other than 1 shows the content block, including values this class gives no
        // meaning to; for those, the icon and the retry view stay hidden.
        content.setVisibility(status == 1 ? GONE : VISIBLE);
        ivIcon.setVisibility(status == 4 ? VISIBLE : GONE);
        // A null or empty message falls back to the default text.
        tvMessage.setText(TextUtils.isEmpty(message) ? "暂无数据" : message);
        tvRetry.setVisibility(status == 3 && retryListener != null ? VISIBLE : GONE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setEmptyMessage(String message) {
        this.message = message;
        tvMessage.setText(TextUtils.isEmpty(message) ? "暂无数据" : message);
    }

    public void setEmptyIcon(int resId) {
        ivIcon.setImageResource(resId);
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
        // Recomputed here so that setting a listener while in status 3 shows retry at once, and
        // passing null hides it.
        tvRetry.setVisibility(status == 3 && retryListener != null ? VISIBLE : GONE);
    }

    public void setClickListener(OnClickListener clickListener) {
        // Only stored, not registered on the view; onClick calls it, and only in status 4.
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // Status 3 with a retry listener takes priority. In status 3 with no retry listener, and
        // in status 1, a click does nothing.
        if (status == 3 && retryListener != null) {
            retryListener.onRetry();
        } else if (status == 4 && clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
