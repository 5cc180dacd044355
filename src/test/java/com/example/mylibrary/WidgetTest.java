/*
 * Robolectric tests that drive the date picker, the nine-grid and the input item through a set-up
 * Activity. choose imitates a user who scrolls a WheelView and lifts the finger, then advances the
 * main looper so that the wheel's stop-polling task runs and reports the selection.
 */
package com.example.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.mylibrary.widget.datepicker.DatePicker;
import com.example.mylibrary.widget.datepicker.WheelView;
import com.example.mylibrary.widget.ninegrid.NineGridAdapter;
import com.example.mylibrary.widget.ninegrid.NineGridStack;
import com.example.mylibrary.widget.ninegrid.NineGridView;
import com.example.mylibrary.widget.singlelist.InputItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The library's own widgets, as a screen that uses them would: the date picker, the nine-grid, the input item. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Scrolls the wheel to the item and lets go of it. */
    static void choose(WheelView wheel, int index) {
        // The wheel's first child is its row container, and that container's first row gives the
        // row height. Scrolling index rows lands on the caller's item index, because the wheel
        // adds offset back when it computes the selection.
        wheel.scrollTo(0, index * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getMeasuredHeight());
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Advancing 200 ms covers the 50 ms check that sees the scroll stopped, snaps and calls
        // the listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void datePickerKeepsTheDayInsideTheChosenMonth() {
        TextView field = new TextView(activity);
        // The shown date is January 31. Choosing month index 1, which gives February, must clamp
        // the day to 29 because 2024 is a leap year.
        DatePicker picker = DatePicker.newInstance(activity, field, 0, p -> p.setShowDate("2024-01-31"));
        field.performClick();
        // Runs the posted scrolls that place each wheel on the shown date.
        shadowOf(Looper.getMainLooper()).idle();
        choose(picker.datePickerView.findViewById(R.id.month_wheelview), 1);
        picker.datePickerView.findViewById(R.id.sheetSure).performClick();
        assertEquals("2024-02-29", field.getText().toString());

        field.performClick();
        // Reopening keeps February 29. The index 2023 - 1000 assumes the year wheel starts at
        // 1000. Since 2023 is not a leap year, the day must drop to 28.
        choose(picker.datePickerView.findViewById(R.id.year_wheelview), 2023 - 1000);
        picker.datePickerView.findViewById(R.id.sheetSure).performClick();
        assertEquals("2023-02-28", field.getText().toString());
    }

    @Test
    public void nineGridEmptiesWithItsList() {
        // Called before any grid is built in this test.
        NineGridStack.init();
        NineGridView grid = new NineGridView(activity);
        grid.setAdapter(new NineGridAdapter<String>() {
            @Override
            public View getView(NineGridView nineGridView, View view, int position) {
                return new View(activity);
            }

            @Override
            public void onItemClick(View view, int position, List<String> datas) {
            }
        });
        List<String> pictures = Arrays.asList("a.jpg", "b.jpg");
        grid.refreshUI(pictures);
        assertEquals(2, grid.getChildCount());
        // An empty list must remove every child, and refilling afterwards must bring them back.
        grid.refreshUI(new ArrayList<String>());
        assertEquals(0, grid.getChildCount());
        grid.refreshUI(pictures);
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void inputItemMadeInCodeTakesText() {
        // Built from code with only a context, and the edit text must still take input and be
        // focusable.
        InputItemView item = new InputItemView(activity);
        EditText edit = item.findViewById(R.id.editText);
        edit.setText("张三");
        assertEquals("张三", edit.getText().toString());
        assertTrue(edit.isFocusable());
    }
}
