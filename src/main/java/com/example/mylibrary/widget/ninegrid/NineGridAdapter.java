/*
 * Holds the list shown in a NineGridView and asks subclasses to build each cell view and to handle
 * cell clicks; a null list counts as zero items.
 */
package com.example.mylibrary.widget.ninegrid;

import android.view.View;

import java.util.List;

/**
 * @desc 九宫格适配器
 */
public abstract class NineGridAdapter<T> {

    List<T> mDatas;

    public void setData(List<T> datas) {
        this.mDatas = datas;
    }

    public List<T> getData() {
        return mDatas;
    }

    /**
     * Returns null while no list is set; otherwise an index out of range throws from List.get.
     */
    public T getItem(int i) {
        if (null == mDatas) {
            return null;
        }
        return mDatas.get(i);
    }

    public int getItemSize() {
        return null == mDatas ? 0 : mDatas.size();
    }

    public abstract View getView(NineGridView nineGridView, View view, int position);

    public abstract void onItemClick(View view, int position, List<T> datas);

}
