/*
 * A one-line text row. It inflates its layout into itself and keeps the text it was last given in
 * the `text` field. Both setText overloads update that field first and push the value to the
 * TextView only when the lookup found one.
 */
package ru.lorrevio.client.v2.view.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;

public class FixedTextItem extends LinearLayout {

    /**
     * Last text given to setText; for the resource overload it holds the resolved string rather
     * than the id.
     */
    public String text;

    public TextView textView;

    public FixedTextItem(Context context) {
        this(context, null);
    }

    public FixedTextItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateView(context);
    }

    public void inflateView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131558974, this, true);

        // Looks up R.id.text from the imported R class; it stays null if the inflated layout has
        // no such view, which is why setText checks it.
        textView = (TextView) view.findViewById(R.id.text);
    }

    public void setText(String text) {
        this.text = text;

        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setText(int resId) {
        // Resolves the string now so `text` matches what is displayed, e.g. resId of a "Save"
        // string stores "Save".
        this.text = getResources().getString(resId);

        if (textView != null) {
            textView.setText(resId);
        }
    }
}
