/*
 * A FrameLayout that lets its first child be dragged horizontally with ViewDragHelper. The child
 * moves between left = 0 (closed) and left = -dragRange (open), where dragRange is how much wider
 * the child is than this layout. Touches go to the helper only when their raw x falls within the
 * child's screen span or a drag or settle is already running. On release the child settles open or
 * closed based on fling speed or a position threshold, and computeScroll drives the settling
 * frames. onFinishInflate creates the helper, so it must run before any touch or computeScroll.
 */
package ru.lorrevio.client.v2.view.stream.comments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import unnamed.Logger2;

public class DraggableLayout extends FrameLayout {

    public static final String TAG = DraggableLayout.class.getSimpleName();

    public View draggableView;
    public ViewDragHelper dragHelper;
    /**
     * Mirrors ViewDragHelper's state: 0 idle, 1 dragging, 2 settling.
     */
    public int dragState = 0;
    /**
     * The child's last left position, reported by onViewPositionChanged.
     */
    public int draggingBorder;
    /**
     * The child's measured width minus this layout's width. It is refreshed on size changes and
     * whenever the helper queries the drag range.
     */
    public int dragRange;
    public boolean isOpen;

    public DraggableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        this.draggableView = this.getChildAt(0);
        // The callback field was already initialized at construction, before inflation finishes.
        // Sensitivity 1.0f is the helper's default touch slop.
        this.dragHelper = ViewDragHelper.create(this, 1.0f, this.dragCallback);
        this.isOpen = false;
        super.onFinishInflate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (this.draggableView != null) {
            // The return value is discarded; the call only refreshes dragRange from the current
            // measured widths.
            this.dragCallback.getViewHorizontalDragRange(this.draggableView);
        }

    }

    @Override
    public void computeScroll() {
        // While the helper is still settling, this requests another animation frame so the motion
        // continues.
        if (this.dragHelper.continueSettling(true))
            ViewCompat.postInvalidateOnAnimation(this);
    }

    public boolean isDragging() {
        return this.dragState == ViewDragHelper.STATE_DRAGGING || this.dragState == ViewDragHelper.STATE_SETTLING;
    }

    public ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        // Example: a child 1500 wide in a layout 1000 wide gives a dragRange of 500, so left is
        // clamped to between -500 and paddingLeft.
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            Logger2.Companion.log(TAG, "clampViewPositionHorizontal: " + left + ", " + dx);
            int leftBound = -DraggableLayout.this.dragRange;
            int rightBound = DraggableLayout.this.getPaddingLeft();
            return Math.min(Math.max(left, leftBound), rightBound);
        }

        public int getViewHorizontalDragRange(View child) {
            DraggableLayout.this.dragRange = child.getMeasuredWidth() - DraggableLayout.this.getMeasuredWidth();
            return DraggableLayout.this.dragRange;
        }

        public void onViewDragStateChanged(int state) {
            // When a drag or settle ends at left 0, onClose is called. The second branch compares
            // the border with positive dragRange. A newly started drag calls onDragStarted.
            if (state == DraggableLayout.this.dragState) return;

            if ((DraggableLayout.this.dragState == 1 || DraggableLayout.this.dragState == 2) && state == 0) {
                if (DraggableLayout.this.draggingBorder == 0) {
                    DraggableLayout.this.onClose();
                } else if (DraggableLayout.this.draggingBorder == DraggableLayout.this.dragRange) {
                    DraggableLayout.this.isOpen = true;
                }
            }

            if (state == 1) {
                DraggableLayout.this.onDragStarted();
            }

            DraggableLayout.this.dragState = state;
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            DraggableLayout.this.draggingBorder = left;
        }

        // Exact end positions keep their state. Any other position settles open or closed. A fling
        // faster than 800 px/s to the left opens, and one faster than 800 px/s to the right
        // closes. Slower releases use a threshold: a quarter of the range when closed and three
        // quarters when open. Example with a range of 500: when closed the limit is -125, so a
        // release at -200 opens; when open the limit is -375, so a release at -300 closes.
        public void onViewReleased(View releasedView, float xvel, float yvel) {
            float rangeToCheck = -DraggableLayout.this.dragRange;
            if (DraggableLayout.this.draggingBorder == 0) {
                DraggableLayout.this.isOpen = false;
            } else if ((float) DraggableLayout.this.draggingBorder == rangeToCheck) {
                DraggableLayout.this.isOpen = true;
            } else {
                boolean settleToOpen = false;
                float limit = rangeToCheck / 4.0F;
                if (DraggableLayout.this.isOpen)
                    limit = 3.0F * rangeToCheck / 4.0F;
                Logger2.Companion.log(TAG, "mDraggingBorder: " + DraggableLayout.this.draggingBorder + ", isOpen: " + DraggableLayout.this.isOpen + ", limit: " + limit + ", rangeToCheck: " + rangeToCheck);
                if (xvel < -800.0D) {
                    settleToOpen = true;
                } else if (xvel > 800.0D) {
                    settleToOpen = false;
                } else {
                    if ((float) DraggableLayout.this.draggingBorder < limit) {
                        settleToOpen = true;
                    }
                }

                int settleDestX = settleToOpen ? -DraggableLayout.this.dragRange : 0;
                DraggableLayout.this.isOpen = settleToOpen;
                // settleCapturedViewAt returns true while motion remains. Invalidating then leads
                // to computeScroll, which keeps the settle going.
                if (DraggableLayout.this.dragHelper.settleCapturedViewAt(settleDestX, 0)) {
                    ViewCompat.postInvalidateOnAnimation(DraggableLayout.this);
                }

            }
        }

        public boolean tryCaptureView(View child, int pointerId) {
            // Ignores which child was touched: capture is allowed only when the first child is a
            // FullWidthLinearLayout.
            return DraggableLayout.this.draggableView instanceof FullWidthLinearLayout;
        }
    };

    /**
     * Checks only the horizontal span, with strict bounds, so a touch exactly on either edge
     * counts as outside.
     */
    public final boolean isTouchOnView(MotionEvent event) {
        int[] location = new int[2];
        this.draggableView.getLocationOnScreen(location);
        int right = location[0] + this.draggableView.getMeasuredWidth();
        return location[0] < (int) event.getRawX() && (int) event.getRawX() < right;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuiting means the helper sees no intercept events outside the child's span.
        return this.isTouchOnView(event) && this.dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once a drag or settle is running, events outside the span still go to the helper, so the
        // gesture continues past the child's edges.
        if (!this.isTouchOnView(event) && !this.isDragging()) {
            return super.onTouchEvent(event);
        } else {
            this.dragHelper.processTouchEvent(event);
            return true;
        }
    }

    public final void onDragStarted() {

    }

    public final void onClose() {

    }


}
