/*
 * A frame layout that always measures its children against an exact height equal to 60% of the
 * height it is offered.
 */
package ru.lorrevio.client.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RatingFrameLayout extends FrameLayout {

    public RatingFrameLayout(Context context) {
        super(context);
    }

    public RatingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With 500 px offered, the height becomes 300 px, cut to an int. The EXACTLY mode is
        // forced even when the parent gave AT_MOST or UNSPECIFIED. With UNSPECIFIED the size is
        // often 0, which gives 0.
        int heightSize = (int)(MeasureSpec.getSize(heightMeasureSpec) * 0.6f);

        int measureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, measureSpec);
    }
}
