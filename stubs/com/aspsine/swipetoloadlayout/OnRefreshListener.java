/*
 * Stand-in (stubs/) for com.aspsine.swipetoloadlayout.OnRefreshListener of the SwipeToLoadLayout library,
 * which no registry serves for the support library: called when the list is pulled down to refresh.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
