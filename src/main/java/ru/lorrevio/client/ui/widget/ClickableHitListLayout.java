/*
 * A frame layout that refuses to show itself as pressed while its parent view is pressed, so
 * pressing the parent does not also press this child.
 */
package ru.lorrevio.client.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ClickableHitListLayout extends FrameLayout {

    public ClickableHitListLayout(Context context) {
        super(context);
    }

    public ClickableHitListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableHitListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The pressed state is applied when it is being cleared, when the parent is not a View, or
     * when the parent is not pressed. Only a `true` value arriving while the parent is pressed is
     * dropped.
     */
    @Override
    public void setPressed(boolean pressed) {
        // Do not pass pressed status to child, if parent is also pressed.
        if (pressed == false
                || ((getParent() instanceof View) == false
                || ((View) getParent()).isPressed() == false)) {
            super.setPressed(pressed);
        }
    }
}
