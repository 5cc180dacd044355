/*
 * Shared static pool of detached cell views: NineGridView pushes its old children here and pops
 * them back out for reuse, so init must run before any add or get.
 */
package com.example.mylibrary.widget.ninegrid;

import android.view.View;

import java.util.Stack;

/**
 * @desc 九宫格子 View 复用 Stack
 */

public class NineGridStack {

    private static Stack<View> nineGridStack;

    public static void init() {
        nineGridStack = new Stack<>();
    }

    public static void clear() {
        nineGridStack.clear();
        nineGridStack = null;
    }

    public static void addView(View childView) {
        nineGridStack.add(childView);
    }

    /**
     * An empty pool yields null, which the adapter gets as no view to reuse.
     */
    public static View getView() {
        if (nineGridStack.size() > 0) {
            return nineGridStack.pop();
        }
        return null;
    }
}
