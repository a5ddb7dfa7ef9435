/*
 * Detects a touch that lands on the end-side compound drawable of a TextView and hands only those
 * touches to the subclass's onDrawableTouch. onTouch finds the drawable with getEndDrawable and
 * builds a horizontal band around it with 10 pixels of slack on each side. It then checks the
 * vertical position against the padded height with the same slack. Any other touch, and any view
 * that is not a TextView, returns false.
 */
package ru.lorrevio.client.v3.ui.widgets;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public abstract class EndDrawableOnTouchListener implements View.OnTouchListener {

    @Nullable
    public final Drawable getEndDrawable(TextView view) {
        // getCompoundDrawables gives left, top, right, bottom in that order. In a right-to-left
        // layout the end side is the left, index 0; otherwise it is the right, index 2.
        Drawable[] drawables = view.getCompoundDrawables();
        if (drawables != null && drawables.length == 4) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                return drawables[0];
            }
            return drawables[2];
        } else {
            return null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v instanceof TextView) {
            TextView view = (TextView) v;
            Drawable drawable = getEndDrawable(view);
            // Only ACTION_DOWN is tested, so the move and up events of the same gesture return
            // false and never reach onDrawableTouch.
            if (event.getAction() == MotionEvent.ACTION_DOWN && drawable != null) {
                final int x = (int) event.getX();
                int startX, endX;
                int y = (int) event.getY();
                Rect bounds = drawable.getBounds();
                if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    // In a right-to-left layout the band starts at the left padding edge and spans
                    // the drawable width, with 10 pixels of slack on each side.
                    startX = view.getLeft() + view.getPaddingLeft() - 10;
                    endX = view.getLeft() + view.getPaddingLeft() + bounds.width() + 10;
                } else {
                    // The band is in the parent's coordinates. For example, with left 0, right
                    // 300, right padding 16 and a drawable width of 24, it runs from 300-16-24-10
                    // = 250 to 300-16+10 = 294, so a touch at x 270 hits.
                    startX = view.getRight() - view.getPaddingRight() - bounds.width() - 10;
                    endX = view.getRight() - view.getPaddingRight() + 10;
                }
                // getLeft and getTop are added to the touch position so it matches the band's
                // parent coordinates. The vertical test reduces to y between paddingTop-10 and
                // height-paddingBottom+10 in view coordinates.
                if (((x + view.getLeft()) >= startX && (x + view.getLeft()) <= endX) &&
                        ((y + view.getTop()) >= view.getTop() + view.getPaddingTop() - 10 &&
                                (y + view.getTop()) <= view.getTop() + view.getHeight() - view.getPaddingBottom() + 10)) {
                    return onDrawableTouch(view, event);
                }
            }
        }
        return false;
    }

    /**
     * Called only for an ACTION_DOWN inside the band. Its return value becomes onTouch's, so
     * returning true consumes the event.
     */
    public abstract boolean onDrawableTouch(View view, final MotionEvent event);
}
