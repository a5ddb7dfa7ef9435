package ru.lorrevio.client.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a name followed by the age, as "name, age"; without an age the name stands alone.
 */
public class NameWithAgeTextView extends AppCompatTextView {

    private String name;
    private String age;

    public NameWithAgeTextView(Context context) {
        this(context, null);
    }

    public NameWithAgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NameWithAgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setName(String name) {
        this.name = name;
        update();
    }

    /** A null or empty age shows the name alone. */
    public void setAge(String age) {
        this.age = age;
        update();
    }

    public void setNameAndAge(String name, String age) {
        this.name = name;
        this.age = age;
        update();
    }

    private void update() {
        String shownName = name == null ? "" : name;
        setText(TextUtils.isEmpty(age) ? shownName : shownName + ", " + age);
    }
}
