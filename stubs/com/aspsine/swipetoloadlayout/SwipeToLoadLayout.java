/*
 * Stand-in (stubs/) for com.aspsine.swipetoloadlayout.SwipeToLoadLayout, which no registry serves for the
 * support library. It wraps its one child, the list @id/swipe_target, and shows its own progress spinners.
 * Pulling down when the list is at its top refreshes (OnRefreshListener); pulling up at its end, or scrolling
 * a RecyclerView to its end, loads more (OnLoadMoreListener). setRefreshing(true) and setLoadingMore(true)
 * start the same work; the false calls only end it. Swipe style 0 moves the list with the finger, any other
 * style keeps it in place. Only the members the app calls.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeToLoadLayout extends FrameLayout {
    private final int touchSlop;
    private final int trigger;
    private View target;
    private ProgressBar header;
    private ProgressBar footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled;
    private boolean refreshing;
    private boolean loadingMore;
    private int swipeStyle;
    private float downY;
    private float offset;
    private int direction; // 1 pulling down (refresh), -1 pulling up (load more), 0 not dragging

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The constructor passes attrs only to FrameLayout, whereas the library also reads its XML
        // options such as swipe_style; here those options change only through the setters.
        trigger = (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Takes the first child as the list and adds plain spinners. The library instead finds its
        // children by the ids swipe_refresh_header, swipe_target and swipe_load_more_footer, and
        // it moves those header and footer views.
        target = getChildAt(0);
        header = addSpinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = addSpinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        setLoadingMore(true);
                    }
                }
            });
        }
    }

    private ProgressBar addSpinner(int gravity) {
        ProgressBar spinner = new ProgressBar(getContext());
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return spinner;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setSwipeStyle(int style) {
        swipeStyle = style;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing || refreshing && !refreshEnabled) {
            return;
        }
        this.refreshing = refreshing;
        show();
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == this.loadingMore || loadingMore && (!loadMoreEnabled || refreshing)) {
            return;
        }
        this.loadingMore = loadingMore;
        show();
        if (loadingMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            direction = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && direction == 0) {
            direction = startDirection(ev.getY() - downY);
        }
        return direction != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0) {
                    direction = startDirection(dy);
                }
                if (direction != 0) {
                    offset = direction > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                    show();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= trigger;
                int pulled = direction;
                direction = 0;
                offset = 0;
                show();
                if (release && pulled > 0) {
                    setRefreshing(true);
                } else if (release && pulled < 0) {
                    setLoadingMore(true);
                }
                break;
        }
        return true;
    }

    private int startDirection(float dy) {
        if (target == null || refreshing || loadingMore) {
            return 0;
        }
        if (dy > touchSlop && refreshEnabled && !target.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && loadMoreEnabled && !target.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    private void show() {
        header.setVisibility(refreshing || offset > 0 ? VISIBLE : GONE);
        footer.setVisibility(loadingMore || offset < 0 ? VISIBLE : GONE);
        target.setTranslationY(swipeStyle == 0 ? offset : 0);
    }
}
