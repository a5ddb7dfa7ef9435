package ru.lorrevio.client.ui.widget.actionbar;

import android.content.Context;

/** The header bar of one of the user's own albums. */
public class MyAlbumFloatActionBar extends FloatActionBar {

    public MyAlbumFloatActionBar(Context context, boolean editable) {
        super(context, editable);
    }
}
