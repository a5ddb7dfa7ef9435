/*
 * An AppCompatImageView that draws an optional thumbnail drawable, taken from its styled
 * attributes, over its image across the whole view, and can force a square measured size. The
 * overridden callbacks keep the thumbnail in step with the view's size, drawable state and
 * visibility. setCallback and verifyDrawable let the thumbnail invalidate the view. A public
 * skipLayout flag lets a caller suppress a single requestLayout.
 */
package ru.lorrevio.client.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import ru.lorrevio.client.R;

public class ThumbnailImageView extends AppCompatImageView {

    public final int measureMode;
    public final Drawable thumbnail;
    public Rect bounds;

    public ThumbnailImageView(Context context) {
        this(context, null);
    }

    public ThumbnailImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbnailImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 0 holds the thumbnail drawable and index 1 the measure mode, which defaults to 1
        // and then leaves measurement unchanged.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ThumbnailImageView, defStyle, 0);
        try {
            measureMode = array.getInt(1, 1);
            thumbnail = array.getDrawable(0);
            if (thumbnail != null) {
                thumbnail.setCallback(this);
                // bounds exists only when a thumbnail does; each later use checks thumbnail first,
                // so a null bounds is never touched.
                bounds = new Rect();
            }
        } finally {
            if (array != null) array.recycle();
        }
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == thumbnail || super.verifyDrawable(who);
    }

    // When set, the next layout request is swallowed once
    public boolean skipLayout = false;

    @Override
    public void requestLayout() {
        if (!skipLayout) {
            super.requestLayout();
        }
        // The flag clears on every call, even when it was not set, so one assignment swallows at
        // most the next request.
        skipLayout = false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (thumbnail != null) {
            bounds.set(0, 0, w, h);
            thumbnail.setBounds(bounds);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (thumbnail != null && thumbnail.isStateful()) {
            thumbnail.setState(getDrawableState());
        }
        // Redraws after every state change so the thumbnail's new state is shown.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (thumbnail != null) {
            thumbnail.draw(canvas);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (thumbnail != null) thumbnail.setVisible(getVisibility() == View.VISIBLE, false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (thumbnail != null) thumbnail.setVisible(false, false);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Keeps the thumbnail's visibility in step with the view; the false argument asks the
        // drawable not to restart any animation.
        if (thumbnail != null) thumbnail.setVisible(visibility == View.VISIBLE, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 1 keeps the measured size; other modes make the view square,
        // sized by the height for mode 3 and by the width otherwise
        if (measureMode == 1) return;
        // For example, a view measured 200 wide and 120 high becomes 200 by 200 in mode 2 and 120
        // by 120 in mode 3.
        int size = measureMode == 3 ? getMeasuredHeight() : getMeasuredWidth();
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

}
