/*
 * Keeps the selected values as fractions of the absolute range and turns them into T only when
 * they are read. toNormalized maps a value to a fraction, and toValue maps a fraction back,
 * rounding for Integer and Long. toScreen and toNormalizedFromScreen map fractions to x positions
 * inset by one thumb radius at each end, and onDraw and onTouchEvent share that mapping.
 * setRangeValues has to come before the selected-value getters and setters, since they read the
 * absolute bounds.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The form builder's range seek bar (RangeSelectDialogWithUnit): a line between the absolute
 * minimum and maximum with two thumbs for the selected minimum and maximum. Dragging a thumb moves
 * its value (never past the other thumb); the listener hears the values on release, or while
 * dragging when told so.
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    /**
     * Which thumb the current drag moves: set on ACTION_DOWN and cleared to NO_THUMB on release or
     * cancel.
     */
    private static final int NO_THUMB = 0, MIN_THUMB = 1, MAX_THUMB = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private T mAbsoluteMin;
    private T mAbsoluteMax;
    /** The selected values as fractions (0..1) of the absolute range. */
    private double mNormalizedMin = 0d;
    private double mNormalizedMax = 1d;
    private int mPressedThumb = NO_THUMB;
    private boolean mNotifyWhileDragging;
    private OnRangeSeekBarChangeListener<T> mListener;

    public RangeSeekBar(Context context) {
        super(context);
        // The radius is 12 dp in pixels, and the height, line inset and stroke width all derive
        // from it. For example, at density 2 it is 24 px, making the bar 48 px tall plus padding.
        mThumbRadius = 12 * context.getResources().getDisplayMetrics().density;
    }

    public void setRangeValues(T min, T max) {
        mAbsoluteMin = min;
        mAbsoluteMax = max;
        // The stored fractions stay as they are, so after a range change the selected values scale
        // with the new bounds instead of keeping their old numbers.
        invalidate();
    }

    public T getAbsoluteMinValue() {
        return mAbsoluteMin;
    }

    public T getAbsoluteMaxValue() {
        return mAbsoluteMax;
    }

    public T getSelectedMinValue() {
        return toValue(mNormalizedMin);
    }

    public T getSelectedMaxValue() {
        return toValue(mNormalizedMax);
    }

    /** The value is kept within the range and at or below the selected maximum. */
    public void setSelectedMinValue(T value) {
        // For example, with range 18..80, a max fraction of 0.5 and a value of 60, toNormalized
        // gives 42/62, about 0.68. That is clamped to 0.5, so the selected minimum reads back as
        // 49.
        mNormalizedMin = Math.max(0d, Math.min(toNormalized(value), mNormalizedMax));
        invalidate();
    }

    /** The value is kept within the range and at or above the selected minimum. */
    public void setSelectedMaxValue(T value) {
        mNormalizedMax = Math.min(1d, Math.max(toNormalized(value), mNormalizedMin));
        invalidate();
    }

    public void setNotifyWhileDragging(boolean flag) {
        mNotifyWhileDragging = flag;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        mListener = listener;
    }

    private double toNormalized(T value) {
        double min = mAbsoluteMin.doubleValue();
        double max = mAbsoluteMax.doubleValue();
        // An empty range, where min equals max, maps every value to 0 instead of dividing by zero.
        if (max == min) {
            return 0d;
        }
        return (value.doubleValue() - min) / (max - min);
    }

    @SuppressWarnings("unchecked")
    private T toValue(double normalized) {
        double value = mAbsoluteMin.doubleValue() + normalized * (mAbsoluteMax.doubleValue() - mAbsoluteMin.doubleValue());
        // The result type follows the class of the absolute minimum. Integer and Long round to the
        // nearest whole number, and any other Number subclass comes back as Double.
        if (mAbsoluteMin instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(value));
        } else if (mAbsoluteMin instanceof Long) {
            return (T) Long.valueOf(Math.round(value));
        } else if (mAbsoluteMin instanceof Float) {
            return (T) Float.valueOf((float) value);
        }
        return (T) Double.valueOf(value);
    }

    private float toScreen(double normalized) {
        // For example, with a width of 300 px and a radius of 24, fraction 0 sits at x 24,
        // fraction 1 at 276, and 0.5 at 150.
        return (float) (mThumbRadius + normalized * (getWidth() - 2 * mThumbRadius));
    }

    private double toNormalizedFromScreen(float x) {
        float width = getWidth() - 2 * mThumbRadius;
        // Before layout, or when the view is no wider than two thumbs, every touch maps to
        // fraction 0.
        if (width <= 0) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (x - mThumbRadius) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 200 : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (mThumbRadius * 2 + getPaddingTop() + getPaddingBottom()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        mPaint.setStrokeWidth(mThumbRadius / 3);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(mThumbRadius, y, getWidth() - mThumbRadius, y, mPaint);
        mPaint.setColor(isEnabled() ? Color.rgb(0x33, 0x99, 0xFF) : Color.GRAY);
        canvas.drawLine(toScreen(mNormalizedMin), y, toScreen(mNormalizedMax), y, mPaint);
        canvas.drawCircle(toScreen(mNormalizedMin), y, mThumbRadius, mPaint);
        canvas.drawCircle(toScreen(mNormalizedMax), y, mThumbRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are dropped until setRangeValues has set a minimum, since the conversions
        // dereference it.
        if (!isEnabled() || mAbsoluteMin == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; a touch farther than a thumb's width from both is none.
                float minDistance = Math.abs(event.getX() - toScreen(mNormalizedMin));
                float maxDistance = Math.abs(event.getX() - toScreen(mNormalizedMax));
                if (Math.min(minDistance, maxDistance) > mThumbRadius * 2) {
                    return false;
                }
                // When both thumbs sit on the same spot, the min thumb is taken unless it is at
                // the left end. At the left end only the max thumb can move right, so taking it
                // keeps the pair movable.
                mPressedThumb = minDistance < maxDistance || (minDistance == maxDistance && mNormalizedMin > 0d)
                        ? MIN_THUMB : MAX_THUMB;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                if (mNotifyWhileDragging) {
                    notifyListener();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release position still moves the thumb. The listener is called on release or
                // cancel whether or not it follows the drag.
                moveThumb(event.getX());
                mPressedThumb = NO_THUMB;
                notifyListener();
                return true;
        }
        return false;
    }

    private void moveThumb(float x) {
        double normalized = toNormalizedFromScreen(x);
        if (mPressedThumb == MIN_THUMB) {
            // A thumb stops at the other one, which keeps the min fraction at or below the max
            // fraction.
            mNormalizedMin = Math.min(normalized, mNormalizedMax);
        } else if (mPressedThumb == MAX_THUMB) {
            mNormalizedMax = Math.max(normalized, mNormalizedMin);
        }
        invalidate();
    }

    private void notifyListener() {
        if (mListener != null) {
            mListener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
