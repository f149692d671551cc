package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Stand-in for XRecyclerView, written from the app's calls: a RecyclerView that calls
 * LoadingListener.onRefresh when pulled down from the top (or refresh() is called) and onLoadMore
 * when scrolled to its last item. c()/b() are refreshComplete/loadMoreComplete.
 */
public class XRecyclerView extends RecyclerView {

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean noMore;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setLoadingListener(final b_2 listener) {
        loadingListener = new LoadingListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }

            @Override
            public void onLoadMore() {
                listener.a();
            }
        };
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    /** No progress views are drawn, so the styles change nothing. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    /** Starts a refresh as a pull from the top does. */
    public void refresh() {
        if (pullRefreshEnabled && !refreshing && loadingListener != null) {
            refreshing = true;
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** refreshComplete, as the obfuscated callers name it. */
    public void c() {
        refreshComplete();
    }

    /** loadMoreComplete, as the obfuscated callers name it. */
    public void b() {
        loadMoreComplete();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = canScrollVertically(-1) ? -1 : ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A pull that starts at the top and drags down 60dp or more refreshes.
                if (downY >= 0 && ev.getY() - downY >= 60 * getResources().getDisplayMetrics().density) {
                    refresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        LayoutManager layoutManager = getLayoutManager();
        if (loadingListener == null || !loadingMoreEnabled || noMore || refreshing || loadingMore
                || layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int last = -1;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            last = Math.max(last, getChildAdapterPosition(layoutManager.getChildAt(i)));
        }
        if (last >= layoutManager.getItemCount() - 1) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** LoadingListener under its obfuscated name: a() is onLoadMore. */
    public interface b_2 {
        void onRefresh();

        void a();
    }
}
