// Stand-in for SuperRecyclerView (library not served): a RecyclerView with load-more on reaching the end; refresh state only.
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SuperRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean loadMoreEnabled = true;
    private boolean loadingMore;

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that reaches the end asks for more; one request at a time.
                if (dy > 0 && loadMoreEnabled && !loadingMore && loadingListener != null
                        && !canScrollVertically(1)) {
                    loadingMore = true;
                    loadingListener.onLoadMore();
                }
            }
        });
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void completeRefresh() {
    }

    public void completeLoadMore() {
        loadingMore = false;
    }
}
