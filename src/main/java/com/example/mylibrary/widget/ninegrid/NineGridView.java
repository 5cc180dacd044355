/*
 * Lays out the adapter's cell views as square tiles in a grid of col columns, with 16 dp gaps
 * between columns and rows. refreshUI rebuilds the children from a new list, recycling old cells
 * through NineGridStack, then raises the canMeasure and canLayout flags and requests layout. The
 * next onMeasure sizes each child as a square and sets this view's height to fit all rows; the
 * next onLayout places the children row by row. Each flag is cleared on use, so the grid math runs
 * once per refresh.
 */
package com.example.mylibrary.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.example.mylibrary.util.DensityUtil;

import java.util.List;

/**
 * @desc 九宫格图片
 */
public class NineGridView extends ViewGroup {

    NineGridAdapter mNineGridAdapter;
    int col = 3;//列数
    private int colSpace;//列距
    private int lineSpace; //行距
    boolean canMeasure;
    boolean canLayout;

    public NineGridView(Context context) {
        super(context);
        init();
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.mNineGridAdapter = adapter;
    }

    private void init() {
        colSpace = DensityUtil.dip2px(getContext(), 16.0F);
        lineSpace = DensityUtil.dip2px(getContext(), 16.0F);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (canMeasure) {
            canMeasure = false;
            int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
            int childCount = getChildCount();
            // Rows are rounded up: 5 cells give (5-1)/3+1 = 2 rows.
            int lineCount = (childCount - 1) / col + 1;
            // The width left after col-1 gaps is split evenly: with 300 px, 3 columns and a 15 px
            // gap, (300-45+15)/3 = 90.
            int childWidth = (measureWidth - colSpace * col + colSpace) / col;
            // Rows plus the gaps between them: (90+15)*2-15 = 195 px.
            int height = (childWidth + lineSpace) * lineCount - lineSpace;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                int measureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                measureChild(child, measureSpec, measureSpec);
            }
            LayoutParams layoutParams = getLayoutParams();
            // The height goes through the layout params, which requests another layout pass; the
            // cleared flag keeps that pass from redoing this work.
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (canLayout) {
            canLayout = false;
            int measuredWidth = getMeasuredWidth();
            int childCount = getChildCount();
            int childWidth = (measuredWidth - col * colSpace + colSpace) / col;
            for (int i = 0; i < childCount; i++) {
                int row = i / col;
                // With 90 px tiles and 15 px gaps, cell 4 sits in row 1, column 1, at left 105 and
                // top 105.
                int childLeft = (colSpace + childWidth) * (i % col);
                int childTop = (lineSpace + childWidth) * row;
                View child = getChildAt(i);
                child.layout(childLeft,
                        childTop,
                        childLeft + childWidth,
                        childTop + childWidth);
            }
        }
    }

    /**
     * 刷新UI
     */
    public void refreshUI(List datas) {
        // Null or empty input clears the data and drops the children without pooling them.
        if (null == datas || datas.size() == 0) {
            mNineGridAdapter.setData(datas);
            removeAllViews();
            return;
        }
        // Passing the same list object again does nothing, so edits made inside that list are not
        // shown by this call.
        if (datas == mNineGridAdapter.getData()) {
            return;
        }
        mNineGridAdapter.setData(datas);
        //把view全部移除，放入复用栈中
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            NineGridStack.addView(childView);
        }
        removeAllViews();

        int itemSize = datas.size();

        for (int i = 0; i < itemSize; i++) {
            // Pops a pooled view, or null, for the adapter to reuse; setAdapter and
            // NineGridStack.init must have run first.
            View childView = mNineGridAdapter.getView(this, NineGridStack.getView(), i);
            int finalI = i;
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the adapter's data at click time, so the current list is passed with
                    // this cell's index.
                    mNineGridAdapter.onItemClick(childView, finalI, mNineGridAdapter.getData());
                }
            });
            addView(childView);
        }
        canLayout = true;
        canMeasure = true;
        requestLayout();
    }
}
