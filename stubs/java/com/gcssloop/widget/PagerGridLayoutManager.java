// Stand-in for pager-layoutmanager (com.gcssloop.widget): not served on Maven Central.
package com.gcssloop.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns, page after page to the right, and scrolls
 * horizontally through them.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    private int mOffsetX;
    private int mMaxOffsetX;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
        mOrientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is laid out on each pass, not only the ones on screen, and each row takes its
        // view's measured height.
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int itemWidth = pageWidth / mColumns;
        int pageSize = mRows * mColumns;
        mMaxOffsetX = Math.max(0, (state.getItemCount() - 1) / pageSize * pageWidth);
        mOffsetX = Math.min(mOffsetX, mMaxOffsetX);
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    getChildMeasureSpec(getHeight(), getHeightMode(), getPaddingTop() + getPaddingBottom(), view.getLayoutParams().height, false));
            int itemHeight = view.getMeasuredHeight();
            int left = getPaddingLeft() + i / pageSize * pageWidth + i % mColumns * itemWidth - mOffsetX;
            int top = getPaddingTop() + i % pageSize / mColumns * itemHeight;
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
    }

    /**
     * Any orientation other than HORIZONTAL leaves the list unable to scroll, while the library
     * scrolls vertically in that case.
     */
    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = Math.max(-mOffsetX, Math.min(dx, mMaxOffsetX - mOffsetX));
        mOffsetX += consumed;
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }
}
