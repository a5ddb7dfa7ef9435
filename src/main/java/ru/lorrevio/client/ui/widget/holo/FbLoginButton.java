/*
 * A Facebook login button that, outside the layout editor, reads the TextViewHolo styled
 * attributes and applies the font they pick from the application's shared typeface keeper.
 */
package ru.lorrevio.client.ui.widget.holo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.facebook.widget.LoginButton;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;

public class FbLoginButton extends LoginButton {

    public FbLoginButton(Context context) {
        this(context, null);
    }

    public FbLoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FbLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Styling is skipped in the layout editor preview, where isInEditMode returns true.
        if(!isInEditMode()) {
            initStyles(attrs, defStyle);
        }
    }

    private void initStyles(AttributeSet attrs, int defStyle) {
        Context context = getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewHolo, defStyle, 0);
        // Reads the first attribute of the TextViewHolo styleable as a font index, falling back to
        // 1 when the attribute is not set.
        final int fontIndex = a.getInt(0, 1);
        setTypeface(MambaApplication.getTypefaceKeeper().getFont(fontIndex));
        a.recycle();
    }
}
