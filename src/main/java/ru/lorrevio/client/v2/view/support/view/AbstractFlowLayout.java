/*
 * Places children in rows, wrapping a child to a new row when it would pass the right edge.
 * onMeasure and onLayout walk the children in the same order with the same wrapping tests, so the
 * rows each of them builds must agree. onMeasure also attaches the subclass's "more" view and
 * counts the hidden children into mRestItems, and onLayout reads that count to decide whether the
 * more view is placed. Toggling the state requests a new layout and then tells the listener, so a
 * fresh measure pass runs before the new layout is drawn.
 */
package ru.lorrevio.client.v2.view.support.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import ru.lorrevio.client.R;

/**
 * A ViewGroup that lays its children out in rows, wrapping to a new row when one is full. Collapsed
 * (state 0) it shows at most {@link #COLLAPSED_ROWS} rows and ends them with the "more" view
 * (mMoreView, set by the subclass), which tells how many children are hidden (mRestItems); a tap
 * on it expands the layout (state 1), a second tap collapses it again.
 */
public abstract class AbstractFlowLayout extends ViewGroup {

    public static final String TAG = AbstractFlowLayout.class.getSimpleName();

    protected static final int COLLAPSED_ROWS = 2;

    /** "More" view; the subclass inflates it. It is laid out after the shown children. */
    protected View mMoreView;
    /** 0 - collapsed, 1 - expanded. */
    protected int mCurrentState = 0;
    /** How many children the collapsed layout hides. */
    protected int mRestItems = 0;

    /**
     * Ready for the more view's taps, which it routes to onMoreViewClicked.
     */
    protected final View.OnClickListener mMoreViewClickListener = view -> onMoreViewClicked();

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    @Nullable
    private OnExpandChangedListener mOnExpandChangedListener;

    public AbstractFlowLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Read once here. Both measure and layout use these same gaps, which keeps their wrapping
        // in step.
        mHorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.interestHorizontalSpacing);
        mVerticalSpacing = getResources().getDimensionPixelSize(R.dimen.interestVerticalSpacing);
    }

    public void setOnExpandChangedListener(@Nullable OnExpandChangedListener listener) {
        mOnExpandChangedListener = listener;
    }

    public void enableLayoutTransition(boolean enable) {
        // A LayoutTransition animates children appearing and disappearing when the state changes;
        // null turns the animation off.
        setLayoutTransition(enable ? new LayoutTransition() : null);
    }

    public void onMoreViewClicked() {
        mCurrentState = mCurrentState == 0 ? 1 : 0;
        // The new layout pass recomputes which children fit and mRestItems before the listener
        // hears of the change.
        requestLayout();
        if (mOnExpandChangedListener != null) {
            mOnExpandChangedListener.onExpandChanged(mCurrentState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width, maxWidth means nothing, so nothing wraps and every child goes
        // into one row.
        final boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;

        if (mMoreView != null) {
            if (mMoreView.getParent() == null) {
                // The more view is attached lazily, at the end, without requesting another layout.
                // It is added only when it has no parent yet.
                addViewInLayout(mMoreView, -1, mMoreView.getLayoutParams() != null
                        ? mMoreView.getLayoutParams() : generateDefaultLayoutParams(), true);
            }
            // Measured first, so that its width is known for the reserve below.
            measureChild(mMoreView, widthMeasureSpec, heightMeasureSpec);
        }

        int rows = 1;
        int rowWidth = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        int shown = 0;
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mMoreView || child.getVisibility() == GONE) {
                continue;
            }
            count++;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // In the second row of the collapsed layout, room is kept for one gap plus the more
            // view, so the more view fits at that row's end.
            int reserve = mMoreView != null && mCurrentState == 0 && rows == COLLAPSED_ROWS
                    ? mHorizontalSpacing + mMoreView.getMeasuredWidth() : 0;
            // rowWidth > 0 keeps the first child of a row from wrapping even when it alone is
            // wider than maxWidth.
            if (bounded && rowWidth > 0 && rowWidth + mHorizontalSpacing + childWidth + reserve > maxWidth) {
                if (mCurrentState == 0 && rows == COLLAPSED_ROWS) {
                    // The child is skipped, but the loop goes on, so a later, narrower child can
                    // still fill the second row. onLayout repeats the same test.
                    continue;
                }
                rows++;
                height += rowHeight + mVerticalSpacing;
                widest = Math.max(widest, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? mHorizontalSpacing : 0) + childWidth;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            shown++;
        }
        // Example: 10 visible children, of which 6 fit into two rows, give mRestItems = 4.
        mRestItems = count - shown;
        // When expanded, the more view stays so the user can collapse again. When collapsed, it
        // shows only while children are hidden.
        if (mMoreView != null && (mRestItems > 0 || mCurrentState == 1)) {
            // Only when expanded can the more view need a row of its own. In the collapsed second
            // row, the reserve already kept room for it.
            if (mCurrentState == 1 && bounded && rowWidth > 0
                    && rowWidth + mHorizontalSpacing + mMoreView.getMeasuredWidth() > maxWidth) {
                height += rowHeight + mVerticalSpacing;
                widest = Math.max(widest, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? mHorizontalSpacing : 0) + mMoreView.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, mMoreView.getMeasuredHeight());
        }
        // Adds the last row, which no wrap has added yet.
        height += rowHeight;
        widest = Math.max(widest, rowWidth);

        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // maxRight is in this view's own coordinates, like the child positions below.
        final int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        int rows = 1;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mMoreView || child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int reserve = mMoreView != null && mCurrentState == 0 && rows == COLLAPSED_ROWS
                    ? mHorizontalSpacing + mMoreView.getMeasuredWidth() : 0;
            // left already includes the trailing gap, so this matches measure's test of rowWidth +
            // gap + childWidth + reserve.
            if (left > getPaddingLeft() && left + childWidth + reserve > maxRight) {
                if (mCurrentState == 0 && rows == COLLAPSED_ROWS) {
                    full = true;
                }
                if (full) {
                    // A zero rectangle hides the child without changing its visibility, so the
                    // next measure pass still counts it.
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                rows++;
                left = getPaddingLeft();
                top += rowHeight + mVerticalSpacing;
                rowHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + child.getMeasuredHeight());
            left += childWidth + mHorizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        if (mMoreView != null) {
            if (mRestItems > 0 || mCurrentState == 1) {
                // Wraps the more view under the same condition measure used when adding its extra
                // row.
                if (mCurrentState == 1 && left > getPaddingLeft()
                        && left + mMoreView.getMeasuredWidth() > maxRight) {
                    left = getPaddingLeft();
                    top += rowHeight + mVerticalSpacing;
                }
                mMoreView.layout(left, top, left + mMoreView.getMeasuredWidth(), top + mMoreView.getMeasuredHeight());
            } else {
                // Nothing is hidden and the layout is collapsed, so the more view is laid out with
                // no size.
                mMoreView.layout(0, 0, 0, 0);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Used for the more view when the subclass gives it no layout params.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public interface OnExpandChangedListener {
        /**
         * @param position the new state: 0 collapsed, 1 expanded
         */
        void onExpandChanged(int position);
    }
}
