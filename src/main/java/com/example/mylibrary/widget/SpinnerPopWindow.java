/*
 * Shows a list of strings as a dropdown popup, with one padded, clickable TextView per string and
 * one click listener shared by all of them. The content is measured once at construction.
 * showPopWindow uses that size to center the popup on an anchor view, below it or above it, and
 * closes it instead when it is already open.
 */
package com.example.mylibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.util.DensityUtil;

/**
 * Spinner下拉框
 *
 */
public class SpinnerPopWindow extends PopupWindow {
	/**
	 * Holds the item TextViews in the same order as the constructor's strings, so a child index
	 * equals the string's array index.
	 */
	LinearLayout spinnerLayout;
	/**
	 * Natural content size, measured once in initView and used only for positioning; it is not
	 * recomputed after setItemText changes a label.
	 */
	int popupWidth, popupHeight;
	private Context mContext;
	private View.OnClickListener mListener;
	private OnDismissListener mDismissListener;

	/**
	 * @param context :
	 *            上下文
	 * @param strings :
	 *            下拉框的内容
	 * @param listener :
	 *            每个item的点击事件监听器
	 * @param dismissListener :
	 *            下拉框消失事件监听器
	 */
	public SpinnerPopWindow(Context context, String[] strings, View.OnClickListener listener, OnDismissListener dismissListener) {
		mContext = context;
		mListener = listener;
		mDismissListener = dismissListener;
		initView(strings);
	}

	@SuppressLint("NewApi")
	private void initView(String[] strings) {
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_spinner_window, null);
		spinnerLayout = contentView.findViewById(R.id.spinnerLayout);
		int textSpace = DensityUtil.dip2px(mContext, 12);
		TextView textView;
		// 根据下拉框的内容加载对应的菜单
		for (int i = 0; i < strings.length; i++) {
			textView = new TextView(mContext);
			textView.setPadding(textSpace, textSpace, textSpace, textSpace);
			textView.setText(strings[i]);
			textView.setBackgroundResource(R.drawable.list_item_bg);
			spinnerLayout.addView(textView);
			// Every item gets the same listener, so callers tell items apart by the clicked view
			// passed to onClick.
			setViewOnClick(textView);
		}

		// 设置弹出窗体的View
		this.setContentView(contentView);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		this.setTouchable(true);
		// Together with the non-null background set below, outside touch lets a tap outside the
		// popup dismiss it.
		this.setOutsideTouchable(true);

		// 刷新状态
		this.update();

		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		this.setOnDismissListener(mDismissListener);

		contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		popupHeight = contentView.getMeasuredHeight();
		popupWidth = contentView.getMeasuredWidth();
	}

	/**
	 * 设置View的文本
	 */
	public void setItemText(String text, int position) {
		// position must be from 0 to strings.length - 1, since children are indexed like the
		// constructor array.
		TextView valueText = (TextView) spinnerLayout.getChildAt(position);
		valueText.setText(text);
	}

	/**
	 * 设置item的监听器
	 */
	private void setViewOnClick(View view) {
		view.setOnClickListener(mListener);
	}

	/**
	 * 将下拉框显示在当前view的正下方，view位于屏幕下半部分时显示在正上方；已显示时则关闭
	 */
	public void showPopWindow(View parent) {
		if (!this.isShowing()) {
			this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			int[] location = new int[2];
			parent.getLocationOnScreen(location);
			if (location[1] > DensityUtil.getScreenH(mContext) / 2) {
				// Anchor in the lower half of the screen puts the popup directly above it.
				// Example: anchor x=100 and width 200 with popup width 120 gives x = 100 + 100 -
				// 60 = 140, centering it on the anchor.
				this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);
			} else {
				// Otherwise the popup's top aligns with the anchor's bottom edge.
				this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth() / 2 - popupWidth / 2, location[1] + parent.getHeight());
			}
		} else {
			this.dismiss();
		}
	}

	@Override
	public boolean isShowing() {
		return super.isShowing();
	}

}
