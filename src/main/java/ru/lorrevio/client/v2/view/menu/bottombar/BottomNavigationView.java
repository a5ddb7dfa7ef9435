package ru.lorrevio.client.v2.view.menu.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bottom bar: a row that holds the tab item views (BottomNavigationItemView).
 */
public class BottomNavigationView extends LinearLayout {

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
