package ru.lorrevio.client.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows a bitmap scaled to fit and centered, and lets the user zoom and pan it by double tap,
 * pinch and drag. The drawn matrix is the base (fit) matrix followed by the supplementary (user)
 * matrix.
 */
public class ZoomView extends ThumbnailImageView {
    private static final float DEFAULT_SCALE_RATE = 1.0f; // Default (not zoomed) scale rate
    private static final float MAX_SCALE_RATE = 4.0f; // Maximum scale rate
    /**
     * Fit-to-view transform. It is rebuilt from the view and bitmap sizes on each layout and each
     * new bitmap.
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * User zoom and pan, applied after the base matrix. Its scale is what getScale() reports, so
     * 1.0 means "fitted", not actual bitmap pixels.
     */
    private final Matrix mSupplementaryMatrix = new Matrix();
    /**
     * Shared result of getImageViewMatrix(). It is overwritten on every call.
     */
    private final Matrix mDisplayMatrix = new Matrix();
    private final float[] mMatrixValues = new float[9];
    private final Handler mHandler = new Handler();
    private int mViewWidth = -1;
    private int mViewHeight = -1;
    private Bitmap mBitmap;

    /**
     * Gesture detector that handles taps, double taps and scrolling
     * and provides the callbacks used to zoom and pan the image
     */
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;

    private Runnable mOnLayoutRunnable = null;
    /**
     * Total offset applied through offsetTopAndBottom(). It is reapplied after each layout,
     * because super.onLayout() puts the view back at its laid-out position.
     */
    private int mOffset;
    private final RectF mRectF = new RectF();
    private float lastDeltaX = 0;
    private float minScale;
    private float mMaxZoom;
    private OnSingleTapListener mSingleTapListener;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.MATRIX);
        // Create our instance of gesture detector
        mGestureDetector = new GestureDetector(getContext(), new ZoomGestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ZoomScaleGestureListener());
        minScale = getScale();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Restore the accumulated vertical offset that the layout pass just discarded.
        if (mOffset != 0) {
            super.offsetTopAndBottom(mOffset);
        }
        mViewWidth = right - left;
        mViewHeight = bottom - top;
        if (mOnLayoutRunnable != null) {
            // Clear the field before running. A postponed setImageBitmap() that still sees width 0
            // can then store a new runnable without it being wiped.
            Runnable r = mOnLayoutRunnable;
            mOnLayoutRunnable = null;
            r.run();
        }
        // The view size may have changed, so refit the base matrix. The user's zoom and pan in the
        // supplementary matrix are kept.
        if (mBitmap != null) {
            getProperBaseMatrix(mBitmap, mBaseMatrix);
            setImageMatrix(getImageViewMatrix());
        }
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        super.offsetTopAndBottom(offset);
        mOffset += offset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Delegate event to tap detector
        mGestureDetector.onTouchEvent(event);
        mScaleGestureDetector.onTouchEvent(event);
        // While the image is zoomed past fit, keep the parent from stealing the gesture. The
        // exception is when the last center() had to correct horizontally, so a swipe at a
        // horizontal edge can pass to the parent.
        getParent().requestDisallowInterceptTouchEvent(!isAtLast() && getScale() > 1);
        return true;
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    @Override
    public void setImageBitmap(final Bitmap bitmap) {
        // In case Bitmap is larger than our control - resize it
        int viewWidth = getWidth();
        // Before the first layout the width is 0 and no fit can be computed. Only the latest
        // postponed bitmap is kept; it runs from onLayout().
        if (viewWidth <= 0) {
            // View is not initialized yet. We will postpone bitmap setting operation
            mOnLayoutRunnable = new Runnable() {
                public void run() {
                    setImageBitmap(bitmap);
                }
            };
        } else {
            if (bitmap != null) {
                getProperBaseMatrix(bitmap, mBaseMatrix);
                setBitmap(bitmap);
            } else {
                mBaseMatrix.reset();
                setBitmap(null);
            }
            // A new image always starts unzoomed and unpanned.
            mSupplementaryMatrix.reset();
            setImageMatrix(getImageViewMatrix());
            // Must follow setBitmap(), since the limit depends on mBitmap: 1.0 without a bitmap,
            // so nothing can be zoomed.
            mMaxZoom = getMaxZoom();
        }
    }

    private void setBitmap(final Bitmap bm) {
        super.setImageBitmap(bm);
        final Drawable d = getDrawable();
        if (d != null) {
            d.setDither(true);
        }
        mBitmap = bm;
    }

    /**
     * This will return matrix that tells where placed resource should
     * reside on screen - the bitmap is scaled to fit the view and centered
     *
     * @param bitmap resource to be placed on the screen
     * @param matrix base matrix to operate with
     */
    private void getProperBaseMatrix(Bitmap bitmap, Matrix matrix) {
        // ZoomView data
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // Bitmap data
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        matrix.reset();
        // In case we need to fit view - we'll get appropriate scale relation
        float widthScale = Math.min(viewWidth / w, MAX_SCALE_RATE);
        float heightScale = Math.min(viewHeight / h, MAX_SCALE_RATE);
        float scale = Math.min(widthScale, heightScale);
        matrix.postScale(scale, scale);
        // Center the scaled bitmap inside the view; postTranslate applies after the scale
        matrix.postTranslate((viewWidth - w * scale) / 2F, (viewHeight - h * scale) / 2F);
    }

    /**
     * Reset view to normal size
     */
    public void reset() {
        if (mBitmap != null) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // setScale replaces the whole supplementary matrix, so the pan is dropped along with
            // the zoom.
            mSupplementaryMatrix.setScale(DEFAULT_SCALE_RATE, DEFAULT_SCALE_RATE, cx, cy);
            setImageMatrix(getImageViewMatrix());
            center(true, true);
        }
    }

    public boolean isAtLast() {
        // True when the last center() shifted the image horizontally, meaning it was pushed back
        // from a horizontal edge or re-centered.
        return lastDeltaX != 0;
    }

    /**
     * This method translates bitmap in case it's borders are aloof from screen borders
     * according to specified args
     *
     * @param horizontal flag that shows translation should touch horizontal axis
     * @param vertical   flag that shows translation should touch vertical axis
     */
    private void center(boolean horizontal, boolean vertical) {
        if (mBitmap != null) {
            Matrix m = getImageViewMatrix();
            float deltaX = 0, deltaY = 0;
            // Bitmap bounds in view coordinates after base, zoom and pan.
            mRectF.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            m.mapRect(mRectF);
            final float height = mRectF.height();
            final float width = mRectF.width();
            // Here we check vertical translations
            if (vertical) {
                int viewHeight = getHeight();
                // Vertical alignment of image
                if (height < viewHeight) {
                    deltaY = (viewHeight - height) / 2 - mRectF.top;
                } else if (mRectF.top > 0) {
                    deltaY = -mRectF.top;
                } else if (mRectF.bottom < viewHeight) {
                    deltaY = getHeight() - mRectF.bottom;
                }
            }
            // In case bitmap got to be centered horizontally
            if (horizontal) {
                int viewWidth = getWidth();
                if (width < viewWidth) {
                    deltaX = (viewWidth - width) / 2 - mRectF.left;
                } else if (mRectF.left > 0) {
                    deltaX = -mRectF.left;
                } else if (mRectF.right < viewWidth) {
                    deltaX = viewWidth - mRectF.right;
                }
            }
            lastDeltaX = deltaX;
            postTranslate(deltaX, deltaY);
            setImageMatrix(getImageViewMatrix());
        }
    }

    /**
     * Return Max zoom rate for ZoomView
     *
     * @return maximum zoom rate
     */
    private float getMaxZoom() {
        return (mBitmap == null) ? DEFAULT_SCALE_RATE : MAX_SCALE_RATE;
    }

    /**
     * This will zoom the view accurately - according to
     * previous zoom state of View
     *
     * @param scale        target scale, limited by the max zoom
     * @param centerX      center view for more appropriate finger focus
     * @param centerY
     */
    private void zoomTo(float scale, float centerX, float centerY) {
        if (scale > mMaxZoom) {
            scale = mMaxZoom;
        }
        float oldScale = getScale();
        // There we getting relative scale
        float deltaScale = scale / oldScale;
        mSupplementaryMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        // Scale can go below 1 here, because only the upper limit is clamped. The pinch listener
        // animates it back on release.
        center(true, true);
    }

    /**
     * The way it should be - based simple ideology:
     * Remember initial settings and last values and change
     * in a mind what we need - and do things step by step -
     * finally we'll get the desired
     *
     * @param scale    target scale
     * @param focalX   X axis for change
     * @param focalY   Y axis for change
     * @param duration time for all animation to be done
     */
    public void zoomTo(float scale, final float focalX, final float focalY, final float duration) {
        // Calculate some change values to make further zoomTo calls more accurate
        final float incrementPerMs = (scale - getScale()) / duration;
        final float oldScale = getScale();
        final long startTime = System.currentTimeMillis();
        // Frames run on the looper of the thread that created the view, and each frame reschedules
        // itself.
        mHandler.post(new Runnable() {
            public void run() {
                // Here we collect some last data
                long now = System.currentTimeMillis();
                // Elapsed time is limited by the animation duration
                float currentMs = Math.min(duration, now - startTime);
                float target = oldScale + (incrementPerMs * currentMs);
                zoomTo(target, focalX, focalY);
                // Repost until the animation is done
                if (currentMs < duration) {
                    mHandler.post(this);
                }
            }
        });
    }

    /**
     * Zooms relative to the center of the view
     *
     * @param scale
     */
    private void zoomTo(float scale) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        zoomTo(scale, cx, cy);
    }

    /**
     * This time we just put the center of the view
     * at point that user selected and zoom it
     *
     * @param scale    zoom coefficient
     * @param focalX   point X coordinate view should be centered at
     * @param focalY   point Y coordinate view should be centered at
     */
    private void zoomToPoint(float scale, float focalX, float focalY) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Make view center coincide with the selected point
        panBy(cx - focalX, cy - focalY);
        zoomTo(scale, cx, cy);
    }

    public float getScale() {
        return getScale(mSupplementaryMatrix);
    }

    public boolean isZoomed() {
        return getScale() > DEFAULT_SCALE_RATE;
    }

    private float getValue(Matrix matrix, int whichValue) {
        // Writes into the shared mMatrixValues buffer.
        matrix.getValues(mMatrixValues);
        return mMatrixValues[whichValue];
    }

    private float getScale(Matrix matrix) {
        return getValue(matrix, Matrix.MSCALE_X);
    }

    private Matrix getImageViewMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSupplementaryMatrix);
        return mDisplayMatrix;
    }

    private void postTranslate(float dx, float dy) {
        mSupplementaryMatrix.postTranslate(dx, dy);
    }

    // Simple method that will move view pixel by pixel according to given event motion
    private void panBy(float dx, float dy) {
        postTranslate(dx, dy);
        // This treat postTranslate
        setImageMatrix(getImageViewMatrix());
    }

    // Translate view in accordance with center axis
    private void postTranslateCenter(float dx, float dy) {
        postTranslate(dx, dy);
        center(true, true);
    }

    public void setSingleTapListener(OnSingleTapListener listener) {
        mSingleTapListener = listener;
    }

    /**
     * Private implementation of GestureDetector
     *
     */
    private class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mSingleTapListener != null) mSingleTapListener.singleTapConfirmed(ZoomView.this);
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // In case we double tapped zoomed image we need to make it normal
            if (getScale() >= DEFAULT_SCALE_RATE * 2) {
                zoomTo(DEFAULT_SCALE_RATE);
            } else {
                // Zoom in to the tapped point
                zoomToPoint(DEFAULT_SCALE_RATE * 2, event.getX(), event.getY());
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            boolean handled = false;
            // Drags pan only while zoomed in. The distances are previous minus current position,
            // hence the negation.
            if (getScale() > DEFAULT_SCALE_RATE) {
                // Pan the zoomed image with the motion
                postTranslateCenter(-distanceX, -distanceY);
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Pinch zoom listener
     */
    private class ZoomScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        /**
         * Pinch focus captured at the first onScale() of a gesture and kept for the whole pinch.
         * -1 marks "not captured yet".
         */
        private float startX = -1;
        private float startY = -1;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            float scale = getScale();
            // A pinch that ended below fit is animated back to 1.0 over 200 ms.
            if (scale < DEFAULT_SCALE_RATE) {
                float cx = scaleGestureDetector.getFocusX();
                float cy = scaleGestureDetector.getFocusY();
                zoomTo(DEFAULT_SCALE_RATE, cx, cy, 200f);
            }
            startX = startY = -1;
        }

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // The factor is relative to the previous scale event. It is multiplied by the current
            // scale below to get an absolute target.
            float scale = scaleGestureDetector.getScaleFactor();
            float curScale = getScale();
            if (startX == -1 && startY == -1) {
                startX = scaleGestureDetector.getFocusX();
                startY = scaleGestureDetector.getFocusY();
            }
            // Ignore further shrinking below 0.7 and further growth above 8 by forcing a factor of
            // 1.
            if (curScale < (DEFAULT_SCALE_RATE * 0.7f) && scale < DEFAULT_SCALE_RATE) {
                scale = DEFAULT_SCALE_RATE;
            } else if (curScale > (MAX_SCALE_RATE * 2) && scale > DEFAULT_SCALE_RATE) {
                scale = DEFAULT_SCALE_RATE;
            }
            scale *= curScale;
            zoomTo(scale, startX, startY);
            return true;
        }
    }

    public interface OnSingleTapListener {
        public void singleTapConfirmed(ZoomView view);
    }
}
