/*
 * A vertical ScrollView of single-line text rows whose height is forced to offset*2+1 rows. items
 * holds the caller's list padded with offset blank strings at each end. selectedIndex indexes that
 * padded list, and callers see selectedIndex - offset. Scrolling moves the highlight through
 * onScrollChanged; after the finger lifts, scrollStopTask checks the scroll position every 50 ms
 * until it stops changing, then snaps and notifies the listener. setOffset has to come before
 * setItems, because the padding and the index bounds are computed from offset.
 */
package com.example.mylibrary.widget.datepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.mylibrary.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：显示 offset*2+1 行，中间一行为选中项，停止滚动时对齐并回调
 */
public class WheelView extends ScrollView {

    /**
     * A class with an empty method rather than an interface, so callers override only what they
     * need.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    /**
     * An index into the padded list; 1 is the first real item under the default offset of 1.
     */
    private int selectedIndex = 1;
    /**
     * Measured once from the first row and used for every row; it stays 0 until setItems runs.
     */
    private int itemHeight;
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    private Runnable scrollStopTask = new Runnable() {
        @Override
        public void run() {
            // A fling keeps moving after ACTION_UP, so the task reposts itself until two checks 50
            // ms apart see the same scroll Y.
            if (lastScrollY != getScrollY()) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            // Scrolling to (selectedIndex - offset) rows puts the selected row in the middle: with
            // offset 1, row height 40 and selectedIndex 3, Y is 80 and rows 2 to 4 are visible.
            smoothScrollTo(0, (selectedIndex - offset) * itemHeight);
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(selectedIndex - offset, getSelectedItem());
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * With offset 2, a three-item list becomes seven rows: two blanks, the three items, two
     * blanks.
     */
    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        int padding = DensityUtil.dip2px(getContext(), 10);
        for (String item : items) {
            TextView textView = new TextView(getContext());
            textView.setText(item);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setPadding(padding, padding, padding, padding);
            views.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (itemHeight == 0) {
                // measure(0, 0) passes UNSPECIFIED specs, giving the row's natural height from
                // text size and padding.
                textView.measure(0, 0);
                itemHeight = textView.getMeasuredHeight();
            }
        }
        // Keeps an earlier selection within the last real item, size - offset - 1, which is 4 for
        // seven rows with offset 2. With an empty list, the lower clamp in setSelectedIndex leaves
        // a blank padding row selected.
        setSelectedIndex(Math.min(selectedIndex, items.size() - offset - 1));
        requestLayout();
    }

    /**
     * position is a caller index. The scroll is posted so that it runs after layout has sized the
     * content, because ScrollView clamps scrollTo to the content's height.
     */
    public void setSelection(final int position) {
        setSelectedIndex(position + offset);
        post(new Runnable() {
            @Override
            public void run() {
                // Only the highlight changes from here, through onScrollChanged; the listener is
                // not called.
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public String getSelectedItem() {
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private void setSelectedIndex(int index) {
        // The lower bound keeps the selection off the leading blanks. Every row is recoloured on
        // each call.
        selectedIndex = Math.max(offset, index);
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly offset*2+1 rows, so the view is 0 pixels tall until
        // setItems has measured itemHeight.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight > 0) {
            // Rounds to the nearest row: with offset 1, row height 40 and t 70, round(1.75) is 2,
            // giving index 3, which is then capped at the last real item.
            setSelectedIndex(Math.min(offset + Math.round((float) t / itemHeight), items.size() - offset - 1));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            // Cancelling first keeps a single polling task, however many ACTION_UP events arrive.
            removeCallbacks(scrollStopTask);
            postDelayed(scrollStopTask, 50);
        }
        return super.onTouchEvent(ev);
    }
}
