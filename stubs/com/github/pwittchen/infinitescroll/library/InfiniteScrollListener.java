/* Stand-in for InfiniteScroll's InfiniteScrollListener (com.github.pwittchen:infinitescroll, served by no
 * registry): asks for the next page when the last row comes into view. */
package com.github.pwittchen.infinitescroll.library;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    private final int maxItemsPerRequest;
    private final LinearLayoutManager layoutManager;

    public InfiniteScrollListener(int maxItemsPerRequest, LinearLayoutManager layoutManager) {
        this.maxItemsPerRequest = maxItemsPerRequest;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int count = layoutManager.getItemCount();
        // Only whole pages may have more behind them: a short last page ends the list.
        if (count > 0 && count % maxItemsPerRequest == 0
                && layoutManager.findLastVisibleItemPosition() == count - 1) {
            onScrolledToEnd(layoutManager.findFirstVisibleItemPosition());
        }
    }

    public abstract void onScrolledToEnd(int firstVisibleItemPosition);
}
