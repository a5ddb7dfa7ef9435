/*
 * Draws a filled stripe in a paragraph's leading margin. The margin width comes from the style
 * config, and the stripe is painted with a copy of the text paint that the config restyles.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

public class MarginRectSpan implements LeadingMarginSpan {

    public final MarginStyle config;

    public final Rect marginRect = DrawingObjects.rect();
    public final Paint marginPaint = DrawingObjects.paint();

    public MarginRectSpan(@NonNull MarginStyle config) {
        this.config = config;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return config.marginWidth();
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint,
                                  int x, int dir, int top, int baseLine, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {

        final int marginEnd = config.stripeWidth();
        // Copying the text paint first means applyStyle changes only this copy and leaves the
        // paint used for text as it was.
        marginPaint.set(paint);
        config.applyStyle(marginPaint);
        // The stripe starts one width away from x in the layout direction and is one width wide
        final int x1 = x + marginEnd * dir;
        final int x2 = x1 + marginEnd * dir;
        // min and max keep left at or below right when dir is -1; for example, x=100, width 4 and
        // dir -1 give x1=96 and x2=92, so the rectangle spans 92 to 96.
        marginRect.set(Math.min(x1, x2), top, Math.max(x1, x2), bottom);
        canvas.drawRect(marginRect, marginPaint);
    }
}
