/*
 * Button that sets its typeface from the robotoType attribute of the TextViewHolo styleable,
 * looking the font up in the application's typeface keeper; the lookup is skipped in the layout
 * editor.
 */
package ru.lorrevio.client.ui.widget.holo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;

public class ButtonHolo extends AppCompatButton {

    public ButtonHolo(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ButtonHolo(Context context) {
        this(context, null);
    }

    public ButtonHolo(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is not passed to the superclass; it only reaches obtainStyledAttributes, and
        // the two-argument constructor sends -1.
        super(context, attrs);

        if (!isInEditMode()) {
            applyTypeface(attrs, defStyle);
        }
    }

    private void applyTypeface(AttributeSet attrs, int defStyle) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewHolo, defStyle, 0);
        // Without a robotoType value the index falls back to 3, while TextViewHolo falls back to
        // 2, so buttons and text views default to different font indexes.
        int type = ta.getInt(R.styleable.TextViewHolo_robotoType, 3);
        setTypeface(MambaApplication.getTypefaceKeeper().getFont(type));
        ta.recycle();
    }
}
