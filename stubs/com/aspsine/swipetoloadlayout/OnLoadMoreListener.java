/*
 * Stand-in (stubs/) for com.aspsine.swipetoloadlayout.OnLoadMoreListener of the SwipeToLoadLayout library,
 * which no registry serves for the support library: called when the list asks for its next page.
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
