package ru.lorrevio.client.ui.widget.actionbar;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The bar an album header carries: a row in the header section; editable for the user's own
 * albums (whose photos can be selected and edited), read-only for another user's.
 */
public abstract class FloatActionBar extends LinearLayout {

    private final boolean mEditable;

    public FloatActionBar(Context context, boolean editable) {
        super(context);
        mEditable = editable;
        setOrientation(HORIZONTAL);
    }

    public boolean isEditable() {
        return mEditable;
    }
}
