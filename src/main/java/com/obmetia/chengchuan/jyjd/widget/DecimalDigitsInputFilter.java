/*
 * An InputFilter that rejects any edit leaving more than digits characters after the first decimal
 * point in the field.
 */
package com.obmetia.chengchuan.jyjd.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：小数点后最多 digits 位
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int digits;

    public DecimalDigitsInputFilter(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit: the kept prefix of dest, the new
        // characters, then the kept suffix.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        // With digits 2, typing "5" into "12.34" gives "12.345"; the point is at 2, so 6 - 2 - 1 =
        // 3 characters follow it, which is more than 2 and so the edit is refused.
        if (point >= 0 && result.length() - point - 1 > digits) {
            // Returning the span being replaced keeps dest unchanged; returning null accepts
            // source as typed.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
