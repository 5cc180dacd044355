/*
 * Shows up to three wheels (year, month, day) that keep a shown date inside a min/max range.
 * Setters record the range and the shown date as Calendars. initWheelview then fills the year
 * wheel and, depending on dateStatus, the month and day wheels. Each wheel's listener updates the
 * shown date and refills the wheels below it, clamping to month length and range edges. An
 * optional "至今" year item blanks the lower wheels, and getSelectedDate joins the selected items
 * into the result.
 */
package com.example.mylibrary.widget.datepicker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.util.DateUtil;
import com.example.mylibrary.util.DensityUtil;
import com.example.mylibrary.widget.CombinedBaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerView extends CombinedBaseView {
	TextView sheetCancel;
	TextView sheetTitle;
	TextView sheetSure;
	WheelView yearWheelview;
	WheelView monthWheelview;
	WheelView dayWheelview;
	private Calendar minCal;
	private Calendar maxCal;
	/**
	 * showYear, showMonth (0-based, like Calendar.MONTH) and showDay mirror this calendar's fields
	 * and are what the list builders compare against the range.
	 */
	private Calendar showCal;
	private List<String> yearList;
	private List<String> monthList;
	private List<String> dayList;
	private int showYear;
	private int showMonth;
	private int showDay;
	private String dateFormat;
	private int dateStatus = 0;// 0:年月日格式；1:年月格式; 2:年格式
	/**
	 * showNow adds a "至今" item after the last year; selectedNow marks that item as the current
	 * choice, which turns the month and day wheels into single blank items.
	 */
	private boolean showNow;
	private boolean selectedNow;

	public DatePickerView(Context context) {
		super(context);
	}

	public DatePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Any status other than 0 or 1 is treated as year-only.
	 */
	public void setDateStatus(int status) {
		dateStatus = status;
		if (status == 0) {
			dateFormat = "yyyy-MM-dd";
		} else if (status == 1) {
			dateFormat = "yyyy-MM";
		} else {
			dateFormat = "yyyy";
		}
	}

	public void setTitle(String title) {
		sheetTitle.setText(title);
	}

	public void setShowCal(String cal) {
		if ("至今".equals(cal)) {
			selectedNow = true;
		} else {
			// Passed with the pattern from setDateStatus; if the result is null, the previous
			// shown date and fields stay as they were.
			showCal = DateUtil.strToCal(cal, dateFormat);
			if (showCal != null) {
				showYear = showCal.get(Calendar.YEAR);
				showMonth = showCal.get(Calendar.MONTH);
				showDay = showCal.get(Calendar.DAY_OF_MONTH);
			}
		}
	}

	public void setShowCal(Calendar showCal) {
		this.showCal = showCal;
		showYear = this.showCal.get(Calendar.YEAR);
		showMonth = this.showCal.get(Calendar.MONTH);
		showDay = this.showCal.get(Calendar.DAY_OF_MONTH);
	}

	public void setMaxCal(String cal) {
		maxCal = DateUtil.strToCal(cal, dateFormat);
	}

	public void setMinCal(String cal) {
		minCal = DateUtil.strToCal(cal, dateFormat);
	}

	public void setMaxCal(Calendar maxCal) {
		this.maxCal = maxCal;
	}

	public void setMinCal(Calendar minCal) {
		this.minCal = minCal;
	}

	public void setShowNow(boolean showNow) {
		this.showNow = showNow;
	}

	@Override
	protected int layoutResource() {
		return R.layout.layout_bottomsheet_datepicker;
	}

	@Override
	protected void onCreate(Context context) {
		super.onCreate(context);
		sheetCancel = findViewById(R.id.sheetCancel);
		sheetTitle = findViewById(R.id.sheetTitle);
		sheetSure = findViewById(R.id.sheetSure);
		yearWheelview = findViewById(R.id.year_wheelview);
		monthWheelview = findViewById(R.id.month_wheelview);
		dayWheelview = findViewById(R.id.day_wheelview);
	}

	public void initWheelview() {
		// Each visible wheel gets an equal share of screen width: 3 - dateStatus gives three
		// columns for status 0, two for 1 and one for 2.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.getScreenW(getContext()) / (3 - dateStatus), LinearLayout.LayoutParams.WRAP_CONTENT);
		yearWheelview.setOffset(2);
		yearWheelview.setLayoutParams(params);
		yearList = new ArrayList<>();
		initYearData();
		if (dateStatus < 2) {
			monthWheelview.setOffset(2);
			monthWheelview.setLayoutParams(params);
			monthWheelview.setVisibility(VISIBLE);
			monthList = new ArrayList<>();
			setMonthData();
		}
		if (dateStatus < 1) {
			dayWheelview.setOffset(2);
			dayWheelview.setLayoutParams(params);
			dayWheelview.setVisibility(VISIBLE);
			dayList = new ArrayList<>();
			setDayData();
		}
		yearWheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {

			@Override
			public void onSelected(int selectedIndex, String selectedItem) {
				super.onSelected(selectedIndex, selectedItem);
				if ("至今".equals(selectedItem)) {
					selectedNow = true;
				} else {
					selectedNow = false;
					showYear = Integer.parseInt(selectedItem);
					// The day goes to 1 before the year changes so a lenient Calendar cannot roll
					// into the next month; it is then restored and capped. Example: Feb 29 2024
					// moved to 2023 becomes Feb 1 2023, then day min(29, 28) = 28.
					showCal.set(Calendar.DAY_OF_MONTH, 1);
					showCal.set(Calendar.YEAR, showYear);
					showCal.set(Calendar.DAY_OF_MONTH, Math.min(showDay, showCal.getActualMaximum(Calendar.DAY_OF_MONTH)));
				}
				// Range edges can differ by year, so the lower wheels are rebuilt after every year
				// change.
				if (dateStatus < 2) {
					setMonthData();
				}
				if (dateStatus < 1) {
					setDayData();
				}
			}
		});
		monthWheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {

			@Override
			public void onSelected(int selectedIndex, String selectedItem) {
				super.onSelected(selectedIndex, selectedItem);
				// Month items are "01" to "12", so "03" gives showMonth 2.
				showMonth = selectionObj2Int(selectedItem) - 1;// 0->1月
				// Same day-1-then-cap order as the year listener, so Mar 31 moved to April becomes
				// Apr 30.
				showCal.set(Calendar.DAY_OF_MONTH, 1);
				showCal.set(Calendar.MONTH, showMonth);
				showCal.set(Calendar.DAY_OF_MONTH, Math.min(showDay, showCal.getActualMaximum(Calendar.DAY_OF_MONTH)));
				if (dateStatus == 0) {
					setDayData();
				}
			}
		});
		dayWheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {

			@Override
			public void onSelected(int selectedIndex, String selectedValue) {
				super.onSelected(selectedIndex, selectedValue);
				showDay = selectionObj2Int(selectedValue);
				showCal.set(Calendar.DAY_OF_MONTH, showDay);
			}
		});
	}

	public void setDefaultNow() {
		selectedNow = true;
	}

	/**
	 * Missing bounds default to Jan 1 of year 1000 and Jan 1 of 2099, and a missing shown date
	 * defaults to the current date.
	 */
	private void initYearData() {
		if (minCal == null) {
			minCal = Calendar.getInstance();
			minCal.set(Calendar.YEAR, 1000);
			minCal.set(Calendar.MONTH, 0);
			minCal.set(Calendar.DAY_OF_MONTH, 1);
		}
		if (maxCal == null) {
			maxCal = Calendar.getInstance();
			maxCal.set(Calendar.YEAR, 2099);
			maxCal.set(Calendar.MONTH, 0);
			maxCal.set(Calendar.DAY_OF_MONTH, 1);
		}
		if (showCal == null) {
			showCal = Calendar.getInstance();
			showYear = showCal.get(Calendar.YEAR);
			showMonth = showCal.get(Calendar.MONTH);
			showDay = showCal.get(Calendar.DAY_OF_MONTH);
		}

		int minYear = minCal.get(Calendar.YEAR);
		int maxYear = maxCal.get(Calendar.YEAR);
		yearList.clear();
		for (int i = minYear; i <= maxYear; i++) {
			// One item per year, both ends included, so index = year - minYear; minYear 1000 and
			// showYear 2024 select index 1024.
			yearList.add(i + "");
		}
		if (showNow) {
			yearList.add("至今");
		}
		yearWheelview.setItems(yearList);
		if (selectedNow) {
			// Picks the last item, which is "至今" when showNow added it.
			yearWheelview.setSelection(yearList.size() - 1);
		} else {
			yearWheelview.setSelection(showYear - minYear);
		}
	}

	private void setMonthData() {
		if (selectedNow) {
			monthList.clear();
			monthList.add("");
			monthWheelview.setItems(monthList);
		} else {
			int minYear = minCal.get(Calendar.YEAR);
			int maxYear = maxCal.get(Calendar.YEAR);
			int minMonth = 0;
			int maxMonth = 11;
			// Months run from 0 to 11, except in the boundary years, where they start at the
			// minimum's month or end at the maximum's; showMonth is pulled inside that range.
			if (showYear == minYear) {
				minMonth = minCal.get(Calendar.MONTH);
				if (showMonth < minMonth) {
					showMonth = minMonth;
					showCal.set(Calendar.MONTH, showMonth);
				}
			}
			if (showYear == maxYear) {
				maxMonth = maxCal.get(Calendar.MONTH);
				if (showMonth > maxMonth) {
					showMonth = maxMonth;
					showCal.set(Calendar.MONTH, showMonth);
				}
			}
			// The list is rebuilt and reselected only when its first or last month differs from
			// the new range. Example: a minimum of March 2020 with showYear 2020 gives items "03"
			// to "12" and selection index showMonth - 2.
			if (monthList.size() <= 0 || selectionObj2Int(monthList.get(0)) - 1 != minMonth || selectionObj2Int(monthList.get(monthList.size() - 1)) - 1 != maxMonth) {
				monthList.clear();
				for (int i = minMonth; i <= maxMonth; i++) {
					// i is 0-based, so i < 9 covers months 1 to 9, giving "01" to "09".
					if (i < 9) {
						monthList.add("0" + (i + 1));
					} else {
						monthList.add((i + 1) + "");
					}
				}
				monthWheelview.setItems(monthList);
				monthWheelview.setSelection(showMonth - minMonth);
			}
		}
	}

	private void setDayData() {
		if (selectedNow) {
			dayList.clear();
			dayList.add("");
			dayWheelview.setItems(dayList);
		} else {
			int minYear = minCal.get(Calendar.YEAR);
			int maxYear = maxCal.get(Calendar.YEAR);
			int minMonth = minCal.get(Calendar.MONTH);
			int maxMonth = maxCal.get(Calendar.MONTH);
			int minDay = 1;
			int maxDay = 31;
			if (showYear == minYear && showMonth == minMonth) {
				minDay = minCal.get(Calendar.DAY_OF_MONTH);
				if (showDay < minDay) {
					showDay = minDay;
					showCal.set(Calendar.DAY_OF_MONTH, showDay);
				}
			}
			if (showYear == maxYear && showMonth == maxMonth) {
				maxDay = maxCal.get(Calendar.DAY_OF_MONTH);
				if (showDay > maxDay) {
					showDay = maxDay;
					showCal.set(Calendar.DAY_OF_MONTH, showDay);
				}
			}
			// The upper day bound is the smaller of the month's length and the range maximum: Feb
			// 2023 with maxDay 31 gives 28, and showDay 31 is lowered to 28.
			int calMaxDay = showCal.getActualMaximum(Calendar.DAY_OF_MONTH);
			if (maxDay < calMaxDay) {
				calMaxDay = maxDay;
			}
			if (showDay > calMaxDay) {
				showDay = calMaxDay;
				showCal.set(Calendar.DAY_OF_MONTH, showDay);
			}
			// Same rule as the month list, rebuilding only when the bounds change; the selection
			// index is showDay - minDay.
			if (dayList.size() <= 0 || selectionObj2Int(dayList.get(0)) != minDay || selectionObj2Int(dayList.get(dayList.size() - 1)) != calMaxDay) {
				dayList.clear();
				for (int i = minDay; i <= calMaxDay; i++) {
					if (i < 10) {
						dayList.add("0" + i);
					} else {
						dayList.add(i + "");
					}
				}
				dayWheelview.setItems(dayList);
				dayWheelview.setSelection(showDay - minDay);
			}
		}
	}

	/**
	 * Strips one leading zero, so "09" gives 9; null or empty input, such as the blank item shown
	 * under "至今", gives 0.
	 */
	private int selectionObj2Int(Object obj) {
		int num = 0;
		if (obj != null) {
			String selectionStr = obj.toString();
			if (TextUtils.isEmpty(selectionStr)) {
				return 0;
			}
			if (selectionStr.startsWith("0")) {
				selectionStr = selectionStr.substring(1);
			}
			num = Integer.parseInt(selectionStr);
		}
		return num;
	}

	public String getSelectedDate() {
		StringBuilder sbuilder = new StringBuilder();
		// Joins the selected items with "-": 2024, 03 and 09 give "2024-03-09" for status 0,
		// "2024-03" for 1 and "2024" for 2; "至今" is returned alone.
		if ("至今".equals(yearWheelview.getSelectedItem())) {
			sbuilder.append("至今");
		} else {
			if (dateStatus == 0) {
				sbuilder.append(yearWheelview.getSelectedItem());
				sbuilder.append("-");
				sbuilder.append(monthWheelview.getSelectedItem());
				sbuilder.append("-");
				sbuilder.append(dayWheelview.getSelectedItem());
			} else if (dateStatus == 1) {
				sbuilder.append(yearWheelview.getSelectedItem());
				sbuilder.append("-");
				sbuilder.append(monthWheelview.getSelectedItem());
			} else {
				sbuilder.append(yearWheelview.getSelectedItem());
			}
		}
		return sbuilder.toString();
	}
}
