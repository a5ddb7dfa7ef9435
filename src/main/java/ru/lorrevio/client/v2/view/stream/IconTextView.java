/*
 * Horizontal row of an icon and a text inflated from a layout and centred vertically. The icon and
 * the text colour come from styled attributes, and a colour other than white tints both the text
 * and the icon. The setters only change the text: int counts go through CountFormatter, while
 * floats and plain strings are shown as they are.
 */
package ru.lorrevio.client.v2.view.stream;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import ru.mail.love.R;

import unnamed.CountFormatter;

public class IconTextView extends LinearLayout {

    public final TextView textView;
    public final ImageView iconView;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context)
                .inflate(R.layout.icon_text_view, this, true);

        textView = findViewById(R.id.txt_text);
        iconView = findViewById(R.id.img_icon);

        setGravity(Gravity.CENTER_VERTICAL);

        TypedArray style = context.obtainStyledAttributes(attrs,
                ru.lorrevio.client.R.styleable.IconTextView, defStyleAttr, 0);

        // Index 0 is the text colour and index 1 the icon, with defaults of white and the viewer
        // icon.
        int textColor = style.getColor(0, Color.WHITE);
        int iconRes = style.getResourceId(1, R.drawable.ic_stream_viewer);
        style.recycle();

        iconView.setImageResource(iconRes);
        // A colour equal to white leaves the text and the icon as the layout defines them, so
        // setting white explicitly has the same effect as leaving the attribute unset.
        if (textColor != Color.WHITE) {
            textView.setTextColor(textColor);

            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views showing the same resource.
            Drawable drawable = iconView.getDrawable().mutate();
            DrawableCompat.setTint(drawable, textColor);

            iconView.setImageDrawable(drawable);
        }
    }

    public void setCount(int count) {
        textView.setText(CountFormatter.format(count));
    }

    public void setCount(float count) {
        // Not formatted: 2.5f shows as "2.5" and 3f as "3.0".
        textView.setText(String.valueOf(count));
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
