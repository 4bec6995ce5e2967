// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not served on Maven Central.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds a content view (and optionally a RefreshHeader view). Pulling the content down past the
 * header height, or autoRefresh, starts a refresh; a list content scrolled to its end loads more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private View mContent;
    private RefreshHeader mHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header height is fixed at 60dp and the AttributeSet only goes to FrameLayout,
        // whereas SmartRefreshLayout reads its header height and enable flags from XML attributes.
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader) {
            mHeader = (RefreshHeader) child;
            child.setVisibility(GONE);
            return;
        }
        if (mContent != null) {
            return;
        }
        // No footer view is shown, and loading more starts only when the content scrolls to its
        // end, whereas the library also shows a footer and loads when the content is pulled up.
        mContent = child;
        // Reaching the end of the content loads more.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        } else {
            child.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - mDownY > mTouchSlop
                && mEnableRefresh && !mRefreshing && !mLoading && mContent != null && !mContent.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int offset = (int) Math.max(0, (ev.getY() - mDownY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing) {
                    moveSpinner(offset, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mRefreshing && !(offset >= mHeaderHeight && autoRefresh())) {
                    moveSpinner(0, false);
                }
                break;
        }
        return true;
    }

    private void moveSpinner(int offset, boolean isDragging) {
        if (mContent != null) {
            // The content moves at once with no animation, whereas the library animates the header
            // and content into place.
            mContent.setTranslationY(offset);
        }
        if (mHeader instanceof View) {
            ((View) mHeader).setVisibility(offset > 0 ? VISIBLE : GONE);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderMoving(mHeader, isDragging, offset / (float) mHeaderHeight, offset, mHeaderHeight, 2 * mHeaderHeight);
        }
    }

    private void loadMore() {
        if (mEnableLoadMore && !mNoMoreData && !mRefreshing && !mLoading && mLoadMoreListener != null) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        moveSpinner(mHeaderHeight, false);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderReleased(mHeader, mHeaderHeight, 2 * mHeaderHeight);
        }
        // onRefresh is called at once here, whereas the library first animates the header open.
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    // A successful refresh starts paging again, so it clears the no-more-data state.
    public RefreshLayout finishRefresh(boolean success) {
        if (mRefreshing) {
            mRefreshing = false;
            if (success) {
                mNoMoreData = false;
            }
            moveSpinner(0, false);
        }
        return this;
    }

    public RefreshLayout finishLoadMore(boolean success) {
        // success is ignored and nothing is shown, whereas the library's footer shows a finished
        // or failed state.
        mLoading = false;
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }
}
