/*
 * Every constructor chains to the three-argument one. Outside the layout preview it reads
 * robotoType from the TextViewHolo styleable and sets the matching typeface from the application's
 * typeface keeper.
 */
package ru.lorrevio.client.ui.widget.holo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;

/**
 * Edit text that applies the typeface from robotoType, default type 2, as TextViewHolo does.
 */
public class EditTextHolo extends AppCompatEditText {

    public EditTextHolo(Context context) {
        this(context, null);
    }

    public EditTextHolo(Context context, AttributeSet attrs) {
        // editTextStyle as the default style keeps the theme's edit text look.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public EditTextHolo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout preview skips the application's typeface lookup.
        if (!isInEditMode()) {
            applyTypeface(attrs, defStyle);
        }
    }

    private void applyTypeface(AttributeSet attrs, int defStyle) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewHolo, defStyle, 0);
        // Type 2 applies when the attribute is absent from the layout and the style.
        int type = ta.getInt(R.styleable.TextViewHolo_robotoType, 2);
        setTypeface(MambaApplication.getTypefaceKeeper().getFont(type));
        // Recycled after the last read, because the typed array must not be used after recycle.
        ta.recycle();
    }
}
