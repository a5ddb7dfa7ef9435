/*
 * Shows a single code-entry field with an underline that grows as the code is typed. The
 * constructor reads the maximum length and line colors, then initViews inflates the layout and
 * records the inactive line's width as the full span. It also adds a length filter and works out
 * the normal line color. A click anywhere shows the keyboard. setEnabled toggles the field and
 * then, on a later message, shows or hides the keyboard. setErrorState swaps the underline color.
 */
package ru.lorrevio.client.v3.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.Arrays;

import ru.lorrevio.client.R;

import unnamed.AppLog;
import unnamed.KeyboardUtils;

public class RealCodeView extends FrameLayout implements View.OnClickListener {

    public static final String TAG = RealCodeView.class.getSimpleName();

    public View rootView;
    public EditText codeEditText;
    public View codeLine;
    public View codeLineInactive;

    public int maxLength;
    public int inactiveLineWidth;
    public int lineColor;
    public int lineErrorColor;


    public RealCodeView(Context context) {
        this(context, null);
    }

    public RealCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.CodeView, defStyle, 0);
        // A default of 4 characters is used when max_len is not set.
        maxLength = attributes.getInt(R.styleable.CodeView_max_len, 4);
        // -1 marks a color as unset.
        lineColor = attributes.getColor(R.styleable.CodeView_line_color, -1);
        lineErrorColor = attributes.getColor(R.styleable.CodeView_line_error_color, -1);

        attributes.recycle();

        initViews(context);
    }

    public void setRealCodeEnteredListener(OnCodeEnteredListener listener) {

    }

    public CharSequence getValue() {
        return codeEditText.getText();
    }

    public void setErrorState(boolean error) {
        if(error) {
            // With no error color, the error state leaves the line color unchanged.
            if(lineErrorColor != -1) {
                codeLine.setBackgroundColor(lineErrorColor);
            }
        } else {
            // lineColor holds the color from XML or the one read from the background in initViews.
            codeLine.setBackgroundColor(lineColor);
        }
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attached to this view, so the inflated children sit inside the frame.
        rootView = inflater.inflate(R.layout.real_code_view,this,true);
        codeEditText = rootView.findViewById(R.id.code_text);
        codeLine = rootView.findViewById(R.id.code_line);
        codeLineInactive = rootView.findViewById(R.id.code_line_inactive);

        // The inactive line must have a fixed width in XML; MATCH_PARENT or WRAP_CONTENT would
        // give a negative constant here and break the scaling.
        inactiveLineWidth = codeLineInactive.getLayoutParams().width;

        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();

                // Active line grows in proportion to the entered code length
                float width = ((float)text.length() / maxLength) * inactiveLineWidth;

                codeLine.getLayoutParams().width = Math.round(width);
                // Changing the params in place does not trigger a layout, so one is requested
                // here.
                codeLine.requestLayout();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A maxLength of zero or less adds no length filter.
        if(maxLength > 0) {
            InputFilter[] inputFilters = codeEditText.getFilters();
            // Copies any filters already on the field so that adding the length limit keeps them.
            InputFilter[] newFilter = Arrays.copyOf(inputFilters, inputFilters.length + 1);
            newFilter[inputFilters.length] = new InputFilter.LengthFilter(maxLength);
            codeEditText.setFilters(newFilter);
        }

        if(lineColor == -1) {
            // With no color attribute, the color comes from the XML background so that
            // setErrorState(false) can restore it. This works only when the background is a plain
            // ColorDrawable.
            Drawable xml = codeLine.getBackground();
            if(xml instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) xml;
                lineColor = colorDrawable.getColor();
            }
        } else {
            codeLine.setBackgroundColor(lineColor);
        }

        // The whole view takes the click, not just the text field.
        setOnClickListener(this);
    }

    public final void hideKeyboard(Context context) {
        codeEditText.clearFocus();
        // Focus is cleared first so the field does not keep focus once the keyboard is hidden.
        KeyboardUtils.hideKeyboard(context, codeEditText.getWindowToken());
    }

    public final void showKeyboard(Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Made visible before requesting focus, because a hidden view can't take focus.
            codeEditText.setVisibility(VISIBLE);
            codeEditText.requestFocus();
            imm.showSoftInput(codeEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onClick(View v) {
        showKeyboard(getContext());
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        codeEditText.setEnabled(enabled);

        // Posted to the field's message queue, so the keyboard change runs after the enabled state
        // is applied. Disabling also hides the keyboard and clears focus.
        codeEditText.post(new Runnable() {
            @Override
            public void run() {
                setSoftInput(enabled);
            }
        });
    }

    public final void setSoftInput(boolean enabled) {
        // Logged at warning level on every enabled change.
        AppLog.warning(TAG, "Update Soft input. Enabled: " + enabled);
        if(enabled) {
            showKeyboard(getContext());
        } else {
            hideKeyboard(getContext());
        }
    }

    public interface OnCodeEnteredListener {

    }

}
