/*
 * A horizontal row whose children are centred vertically. It holds a time label and a live icon,
 * both inflated from a layout into this view and looked up once in the constructor.
 */
package ru.lorrevio.client.v2.view.stream;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LiveTimeView extends LinearLayout {
    /**
     * Final and assigned only in the three-argument constructor, which the other two constructors
     * chain into.
     */
    public final TextView timeText;
    public final ImageView liveIcon;

    public LiveTimeView(Context context) {
        this(context, null);
    }

    public LiveTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflates straight into this LinearLayout, so the orientation and gravity set above apply
        // to the inflated children.
        inflater.inflate(2131559024, this, true);

        timeText = (TextView) findViewById(2131363822);
        liveIcon = (ImageView) findViewById(2131363821);
    }
}
