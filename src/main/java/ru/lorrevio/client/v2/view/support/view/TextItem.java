package ru.lorrevio.client.v2.view.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base of the text rows: a title and a subtitle, which the subclass looks up in the layout it
 * inflates.
 */
public abstract class TextItem extends FrameLayout {

    public TextView titleText;
    public TextView subtitleText;

    public TextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
