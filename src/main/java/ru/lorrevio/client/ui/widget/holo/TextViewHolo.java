/*
 * Text view that picks its typeface from the robotoType attribute, using index 2 when the
 * attribute is absent, and fetches the font from the application's typeface keeper. The lookup is
 * skipped in the layout editor, and subclasses get it through the three-argument constructor.
 */
package ru.lorrevio.client.ui.widget.holo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;

public class TextViewHolo extends AppCompatTextView {

    public TextViewHolo(Context context) {
        this(context, null);
    }

    public TextViewHolo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewHolo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            applyTypeface(attrs, defStyle);
        }
    }

    public final void applyTypeface(AttributeSet attrs, int defStyle) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewHolo, defStyle, 0);
        int type = ta.getInt(R.styleable.TextViewHolo_robotoType, 2);
        setTypeface(MambaApplication.getTypefaceKeeper().getFont(type));
        // Releases the TypedArray; it must come after the last read from ta.
        ta.recycle();
    }
}
