package ru.lorrevio.client.ui.widget.actionbar;

import android.content.Context;

/** The header bar of another user's album. */
public class AlienAlbumFloatActionBar extends FloatActionBar {

    public AlienAlbumFloatActionBar(Context context, boolean editable) {
        super(context, editable);
    }
}
