/*
 * Turns a view into a trigger for a bottom-sheet date dialog and writes the chosen date back into
 * that view. The dialog and its DatePickerView are built lazily on the first click. That order
 * lets a DateSetting callback configure the view after setDateStatus and before initWheelview.
 * Later clicks only reshow the same dialog, so the wheels keep their last position.
 */
package com.example.mylibrary.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.baseclass.IBaseTextView;

import java.util.Calendar;

/**
 * 时间选择器
 *
 */
public class DatePicker {
	public DatePickerView datePickerView;
	Context context;
	View clickView;
	Dialog datePickerDialog;
	/**
	 * 0 for year-month-day, 1 for year-month, 2 for year only; DatePickerView uses it to choose
	 * the date pattern and which wheels are visible.
	 */
	int dateStatus;
	DateSetting setting;

	/**
	 * 初始化
	 *
	 * @param context：上下文
	 * @param clickView：点击的View,IBaseTextView或者TextView
	 * @param dateStatus:时间选择的状态(年-月-日)：0，时间选择的状态(年-月)：1，时间选择的状态(年)：2
	 */
	public static DatePicker newInstance(Context context, View clickView, int dateStatus) {
		return new DatePicker(context, clickView, dateStatus, null);
	}

	/**
	 * @param context：上下文
	 * @param clickView：点击的View,IBaseTextView或者TextView
	 * @param dateStatus:时间选择的状态(年-月-日)：0，时间选择的状态(年-月)：1，时间选择的状态(年)：2
	 * @param setting:时间选择的相关配置
	 */
	public static DatePicker newInstance(Context context, View clickView, int dateStatus, DateSetting setting) {
		return new DatePicker(context, clickView, dateStatus, setting);
	}

	private DatePicker(Context context, View clickView, int dateStatus, DateSetting setting) {
		this.context = context;
		this.clickView = clickView;
		this.dateStatus = dateStatus;
		this.setting = setting;
		// Replaces any click listener already set on clickView.
		clickView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				show();
			}
		});
	}

	public DateSetting getSetting() {
		return setting;
	}

	public void setSetting(DateSetting setting) {
		this.setting = setting;
	}

	/**
	 * 默认显示的日期(需在时间选择器的View创建之后、初始化滚轮之前调用，即在DateSetting回调中调用)
	 *
	 * @param showDate:日期，按照dateStatus属性设置的日期选择类型
	 */
	public void setShowDate(String showDate) {
		// datePickerView is null until the first show(). The string form is passed on with the
		// pattern chosen by dateStatus, for example "2024-03" when dateStatus is 1. Empty strings
		// leave the current shown date unchanged.
		if (!TextUtils.isEmpty(showDate)) {
			datePickerView.setShowCal(showDate);
		}
	}
	public void setShowDate(Calendar calendar) {
		datePickerView.setShowCal(calendar);
	}
	public void setMinDate(String minDate) {
		datePickerView.setMinCal(minDate);
	}

	public void setMinDate(Calendar minDate) {
		datePickerView.setMinCal(minDate);
	}

	public void setMaxDate(String maxDate) {
		datePickerView.setMaxCal(maxDate);
	}

	public void setMaxDate(Calendar maxDate) {
		datePickerView.setMaxCal(maxDate);
	}

	public void show() {
		if (datePickerView == null) {
			datePickerDialog = new Dialog(context, R.style.date_dialog);
			datePickerView = new DatePickerView(context);
			// Must precede the setting callback, because string dates passed there are parsed with
			// the pattern this call picks.
			datePickerView.setDateStatus(dateStatus);
			if (setting != null) {
				// Runs before initWheelview so the min, max and shown dates set in the callback
				// decide the wheel lists and initial selection.
				setting.setting(DatePicker.this);
			}
			datePickerDialog.setContentView(datePickerView);
			TextView dismiss = datePickerView.findViewById(R.id.sheetCancel);
			dismiss.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					datePickerDialog.dismiss();
				}
			});
			TextView sure = datePickerView.findViewById(R.id.sheetSure);
			sure.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The text comes from the wheels' current items, e.g. "2024-03-09", or "至今"
					// when that year item is chosen.
					datePickerDialog.dismiss();
					// A view that is neither a TextView nor an IBaseTextView gets nothing written.
					if (clickView instanceof TextView) {
						((TextView) clickView).setText(datePickerView.getSelectedDate());
					} else if (clickView instanceof IBaseTextView) {
						((IBaseTextView) clickView).setText(datePickerView.getSelectedDate());
					}
				}
			});
			datePickerView.initWheelview();
			// initBottomDialog also shows the dialog on this first call.
			initBottomDialog(datePickerDialog, datePickerView);
		} else {
			// Reuses the existing dialog; no wheel data is rebuilt.
			datePickerDialog.show();
		}
	}

	/**
	 * 设置时间选择的窗口在屏幕底部，宽度铺满整个屏幕
	 *
	 * @param dialog:这里是时间选择是弹出的dialog
	 * @param contentView:这里是时间选择的布局文件
	 */
	private void initBottomDialog(Dialog dialog, View contentView) {
		Window w = dialog.getWindow();
		w.setGravity(Gravity.BOTTOM);
		w.setWindowAnimations(R.style.AnimBottom);
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.x = 0;
		lp.y = -20;
		// Full screen width; the height comes from measuring with zero (unspecified) specs, so the
		// window wraps the wheels' natural height.
		lp.width = context.getResources().getDisplayMetrics().widthPixels;
		contentView.measure(0, 0);
		lp.height = contentView.getMeasuredHeight();
		lp.alpha = 9f; // 透明度
		w.setAttributes(lp);
		dialog.show();
	}

	/**
	 * Called once, on the first show(), after the view exists and before its wheels are filled.
	 */
	public interface DateSetting {
		void setting(DatePicker datePicker);
	}
}
