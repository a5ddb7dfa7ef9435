/*
 * Draws a filled speech-bubble shape in one color: a rounded rectangle over the bounds, with an
 * optional triangular tail at the top-left or top-right set by setSide. The paint, rectangle and
 * path are created once and reused. Geometry is recomputed from the current bounds on each draw,
 * so side and size changes take effect on the next draw.
 */
package ru.lorrevio.client.v2.view.support.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BubbleDrawable extends Drawable {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TOP_LEFT, TOP_RIGHT, NONE})
    public @interface Side {}

    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 1;
    public static final int NONE = 2;
    /**
     * Tail width in pixels, taken out of the rectangle's width on the tail side.
     */
    public static final int TRIANGLE_WIDTH = 24;

    private int side = TOP_LEFT;
    private float radius;
    private Paint paint;
    private RectF rect;
    private Path path;

    public BubbleDrawable(@ColorInt int bubbleColor) {
        // A negative radius makes draw derive the corner radius from the bounds each time.
        this(bubbleColor, -1);
    }

    public BubbleDrawable(@ColorInt int bubbleColor, float rad) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(bubbleColor);
        rect = new RectF();
        path = new Path();
        radius = rad;
    }

    public BubbleDrawable() {
        this(Color.WHITE, -1);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Only the bounds' size is used; the shape starts at the canvas origin.
        float right = getBounds().width();
        float bottom = getBounds().height();
        rect.set(0, 0, right, bottom);

        float rad = radius;
        // E.g. 200×80 bounds give a radius of min(200, 80)/8 = 10.
        if(rad < 0)
            rad = Math.min(right, bottom)/8f;

        float sideHeight = TRIANGLE_WIDTH;
        switch (side){
            case TOP_LEFT :
                // The rectangle starts 24 px in. With rad 10 the tail is (0,0), (34,0), (24,24),
                // reaching past the rounded corner so no gap shows.
                rect.left = sideHeight;
                path.reset();
                path.moveTo(0, 0);
                path.lineTo(rect.left + rad, 0);
                path.lineTo(rect.left,  sideHeight);
                // When the radius exceeds the tail height, an extra point at (24, rad) stretches
                // the tail down to where the corner curve ends, e.g. rad 30 adds (24,30).
                if(sideHeight < rad)
                    path.lineTo(rect.left,  rad);
                path.close();
                canvas.drawPath(path, paint);
                break;
            case TOP_RIGHT :
                // Mirror of the left case, measured from the right edge.
                rect.right = right - sideHeight;
                path.reset();
                path.moveTo(rect.right - rad, 0);
                path.lineTo(rect.right + sideHeight, 0);
                path.lineTo(rect.right,  sideHeight);
                if(sideHeight < rad)
                    path.lineTo(rect.right,  rad);
                path.close();
                canvas.drawPath(path, paint);
                break;
        }
        // For NONE, or any other side value, no tail is drawn and the rectangle fills the whole
        // bounds.
        canvas.drawRoundRect(rect, rad, rad, paint);
    }

    public void setSide(int side) {
        this.side = side;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }



}
