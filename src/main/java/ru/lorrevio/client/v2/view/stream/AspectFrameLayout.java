/*
 * Frame that sizes and offsets itself so a video of a known size fills the space it is offered. It
 * either fits the video's height and shifts it sideways, or fits its width and shifts it
 * vertically. onMeasure works out the scaled size and the offsets, and onLayout then moves the
 * view there with setX and setY. setSize and setTopPadding request a new layout, but
 * setOrientation only takes effect at the next measure. The height used is the largest one seen
 * since the orientation value last changed.
 */
package ru.lorrevio.client.v2.view.stream;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lorrevio.client.R;

import unnamed.AppLog;

public final class AspectFrameLayout extends FrameLayout {

    public final static String TAG = "AspectFrameLayout";

    /**
     * Read from styleable indices 1 and 0, both defaulting to 0. They apply only when the video
     * and the available area differ in shape.
     */
    public int topPadding;
    public int sidePadding;

    public VideoSize videoSize;
    /**
     * Only ever compared with lastOrientation. Any change of value resets the remembered height in
     * resolveWidth.
     */
    public int orientation;
    /**
     * Worked out in onMeasure and applied in onLayout after the base layout.
     */
    public int offsetX;
    public int offsetY;

    public int maxWidth;
    public int lastOrientation;

    public AspectFrameLayout(Context context) {
        this(context, null);
    }

    public AspectFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.AspectFrameLayout, defStyleAttr, 0);

        topPadding = typedArray.getDimensionPixelSize(1, 0);
        sidePadding = typedArray.getDimensionPixelSize(0, 0);

        typedArray.recycle();
    }

    /**
     * Despite its name, takes the height spec and returns a height: the largest size seen since
     * the orientation changed. Example: sizes 1800 then 1600 at the same orientation give 1800
     * both times; after setOrientation changes the value, 1600 becomes the new maximum. Both
     * fields start at 0, so an orientation of 0 does not trigger a reset.
     */
    public final int resolveWidth(int requestedHeight) {
        int resolvedHeight = View.MeasureSpec.getSize(requestedHeight);

        if (lastOrientation != orientation) {
            lastOrientation = orientation;
            maxWidth = resolvedHeight;
        } else {
            maxWidth = Math.max(maxWidth, resolvedHeight);
        }

        return maxWidth;
    }

    public final boolean isRtlLayout() {
        return getContext().getResources().getConfiguration().getLayoutDirection() ==
                View.LAYOUT_DIRECTION_RTL;
    }

    public int getTopPadding() {
        return topPadding;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setX(offsetX);
        setY(offsetY);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured first so the view still has a size when it returns early without a video.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        AppLog.info(TAG, "On measure request:");
        AppLog.info(TAG, "set width=[" + View.MeasureSpec.toString(widthMeasureSpec)
                + "] height=[" + View.MeasureSpec.toString(heightMeasureSpec) + "]");

        if (videoSize == null) {
            AppLog.info(TAG, "Video size unavailable. Return");
            return;
        }

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveWidth(heightMeasureSpec);

        double screenRatio = (double) width / (double) height;
        double pictureRatio = (double) videoSize.getWidth() / (double) videoSize.getHeight();
        // Same shape means both are portrait (ratio below 1) or both are landscape or square
        // (ratio 1 or more).
        boolean isOrientationSame = (screenRatio < 1 && pictureRatio < 1) || (pictureRatio >= 1 && screenRatio >= 1);

        AppLog.debug(TAG, "Measure. Video size: " + videoSize.getWidth() + "x" + videoSize.getHeight() +
                ". Orientation: " + orientation + "." +
                "Screen size: " + width + "x" + height);
        AppLog.debug(TAG, String.format("ScreenRatio=%f, pictureRatio=%f, isOrientationSame=%b",
                screenRatio, pictureRatio, isOrientationSame));
        // When the shapes match, a video wider than the area fills the height and overflows
        // sideways. Example: a 1920x1080 video in a 1080x1920 area differs in shape, and 1.778 <
        // 0.5625 is false, so the width is fitted: the scaled height is 1080/1.778 ≈ 607 and
        // offsetY is topPadding. If the ratios are equal, the width is fitted with no overflow.
        boolean expandHeight = isOrientationSame ? pictureRatio > screenRatio : pictureRatio < screenRatio;
        AppLog.debug(TAG, String.format("expandHeight=%b", expandHeight));

        if (expandHeight) {
            // The cast truncates, so the scaled size can fall short by up to one pixel.
            int scaledWidth = (int) ((double) height * pictureRatio);
            if (isOrientationSame) {
                // Centres the overflow. Example: in a 1080x1920 area a video of ratio 0.6 scales
                // to a width of 1152, so offsetX = -72/2 = -36.
                offsetX = -(scaledWidth - width) / 2;
            } else {
                // With differing shapes the video sits against one side, inset by sidePadding: the
                // left side in right-to-left layouts, otherwise the right side.
                if (isRtlLayout()) {
                    offsetX = sidePadding;
                } else {
                    offsetX = width - scaledWidth - sidePadding;
                }
            }
            offsetY = 0;
            width = scaledWidth;
            AppLog.info(TAG, "fit video height to screen, move by x to " + offsetX);
        } else {
            int scaledHeight = (int) ((double) width / pictureRatio);
            if (isOrientationSame) {
                offsetY = -(scaledHeight - height) / 2;
            } else {
                // With differing shapes the video is not centred vertically; its top sits at
                // topPadding.
                offsetY = topPadding;
            }
            offsetX = 0;
            AppLog.info(TAG, "fit video width to screen, move by y to " + offsetY);
            height = scaledHeight;
        }
        AppLog.info(TAG, "Video frame: (" + offsetX + ":" + offsetY + "), ["+ width + "x" + height + "]");

        // Measuring again with EXACTLY specs fixes the scaled size, even when it is larger than
        // the space the parent offered.
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    /**
     * Requests no layout, so the new value is seen at the next measure pass.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setSize(VideoSize videoSize) {
        this.videoSize = videoSize;
        requestLayout();
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
        requestLayout();
    }
}
