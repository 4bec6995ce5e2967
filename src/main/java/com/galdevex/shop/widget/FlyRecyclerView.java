package com.galdevex.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdevex.shop.common.widget.TRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * List with pull-to-refresh and load-more: a SmartRefreshLayout around a RecyclerView, and a text
 * shown in the middle while the list is empty after a refresh or a change of its data.
 */
public class FlyRecyclerView extends FrameLayout {
    private final SmartRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final TextView mEmptyView;
    /**
     * Covers only the events that change the item count; range changes and moves keep it, so they
     * keep the default no-op.
     */
    private final RecyclerView.AdapterDataObserver mEmptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public FlyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshLayout = new SmartRefreshLayout(context);
        mRefreshLayout.addView(new TRefreshHeader(context, null), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRecyclerView = new RecyclerView(context);
        mRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyView = new TextView(context);
        mEmptyView.setTextColor(0xFF999999);
        // Hidden until an adapter reports no rows, so nothing shows before setAdapter.
        mEmptyView.setVisibility(GONE);
        // Added after the refresh layout, so FrameLayout draws the empty text on top of the list.
        addView(mEmptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setEmptyText(String text) {
        mEmptyView.setText(text);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        // Call once per adapter: registering the same observer twice on one adapter throws
        // IllegalStateException.
        adapter.registerAdapterDataObserver(mEmptyObserver);
    }

    public void bindToAdapter(BaseQuickAdapter adapter) {
        // bindToRecyclerView sets the adapter on the list itself, so updateEmptyView finds it
        // through getAdapter().
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.registerAdapterDataObserver(mEmptyObserver);
    }

    public void setEnableRefresh(boolean enabled) {
        mRefreshLayout.setEnableRefresh(enabled);
    }

    public void setEnableLoadMore(boolean enabled) {
        mRefreshLayout.setEnableLoadMore(enabled);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshLayout.setOnRefreshListener(listener);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    public void autoRefresh() {
        mRefreshLayout.autoRefresh();
    }

    /**
     * Ends the refresh and shows the empty text if the adapter then has no rows.
     */
    public void finishRefresh(boolean success) {
        mRefreshLayout.finishRefresh(success);
        updateEmptyView();
    }

    /**
     * Shows the empty text while the adapter has no rows; called after a refresh and on every
     * change of the adapter's data, so the order of the two calls does not matter.
     */
    private void updateEmptyView() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        // No adapter keeps the text hidden; it shows only for an adapter with zero rows.
        mEmptyView.setVisibility(adapter != null && adapter.getItemCount() == 0 ? VISIBLE : GONE);
    }

    public void finishLoadMore(boolean success) {
        mRefreshLayout.finishLoadMore(success);
    }

    public void finishLoadMoreWithNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * A null noMoreData ends only the refresh; otherwise load-more ends too, with no more pages
     * when it is true.
     */
    public void finishRefreshSuccess(Boolean noMoreData) {
        // The refresh always ends first, so the empty text reflects the rows present now.
        finishRefresh(true);
        if (noMoreData != null) {
            if (noMoreData) {
                finishLoadMoreWithNoMoreData();
            } else {
                finishLoadMore(true);
            }
        }
    }

    public void finishRefreshFailed() {
        finishRefresh(false);
        // Ends refresh and load-more together as failed, whichever one was running.
        finishLoadMore(false);
    }
}
