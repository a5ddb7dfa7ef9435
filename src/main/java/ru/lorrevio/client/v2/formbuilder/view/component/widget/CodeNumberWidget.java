/*
 * Provides a text field for a code of exactly four characters. It shows a length counter in the
 * hint view and reports a validity flag to the listener. Unlike the base text field, it keeps an
 * error visible while the text changes, skips the base focus and hint behaviour, and colors its
 * underline along with the icon. updateLayout caps the input length, resets validity to false,
 * revalidates the field's stored value and reports the state. Each typed value is then stored,
 * counted, announced and revalidated.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;

import androidx.core.content.ContextCompat;
import unnamed.DrawableUtils;

public class CodeNumberWidget extends TextFieldWidget {

    private static final String TAG = "CodeNumberWidget";

    /**
     * Serves as both the input cap and the validity rule: a value is valid only when its length
     * equals this number.
     */
    private static final int MAX_LENGTH = 4;

    /**
     * Every constructor sets the flag after super returns, so any code the base constructor runs
     * still sees the base value.
     */
    public CodeNumberWidget(@NonNull Context context) {
        super(context);
        // не сбрасываем ошибку
        mShouldKeepErrorStateOnTextChange = true;
    }

    public CodeNumberWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // не сбрасываем ошибку
        mShouldKeepErrorStateOnTextChange = true;
    }

    public CodeNumberWidget(IFormBuilderUiFactory layoutIds, IField field, IFieldOptions options) {
        super(layoutIds, field, options);
        // не сбрасываем ошибку
        mShouldKeepErrorStateOnTextChange = true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_formbuilder_widget_code_number_field;
    }

    @Override
    public void updateLayout() {
        // Returns before super.updateLayout when there is no field, so the base layout work is
        // skipped too.
        if (getField() == null) {
            return;
        }

        super.updateLayout();

        // manage text length
        final InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(MAX_LENGTH);
        // The length filter is appended to the existing filters rather than replacing them.
        InputFilter[] filters = mEditText.getFilters();
        filters = Arrays.copyOf(filters, filters.length + 1);
        filters[filters.length - 1] = lengthFilter;
        mEditText.setFilters(filters);

        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showFocus(hasFocus);
            }
        });

        // update counter
        updateCounter(0);
        // Resetting to false first means validateValue reports only when the stored value is
        // valid. notifyAboutState below then reports the final state in every case, so a valid
        // code is reported as true twice.
        mValueIsValid = false;

        validateCodeIndependently();
        notifyAboutState();
    }

    /**
     * Any focus change clears the error. Losing focus restores the primary icon color and then
     * replaces the flat underline color that affectColor set with the selector drawable.
     */
    private void showFocus(boolean hasFocus) {
        hideErrorText();

        if (hasFocus) {
            affectColor(getUiFactory().getIconActivatedColor());
        } else {
            affectColor(getUiFactory().getIconPrimaryColor());
            if (mViewLine != null) {
                DrawableUtils.setBackground(mViewLine, ContextCompat.getDrawable(getContext(), R.drawable.formbuilder_underlined_field_selector));
            }
        }
    }

    public void updateCounter(int length) {
        if (mHintTextView == null) {
            return;
        }

        // For example, three typed characters show "3/4".
        mHintTextView.setText(length + "/" + MAX_LENGTH);
    }

    /**
     * Left empty so the base focus handling does not run; showFocus, installed on the EditText,
     * handles focus instead.
     */
    @Override
    @SuppressWarnings("NullableProblems")
    public void onFocusChanged(boolean focused) {
        // ignore super
    }

    @Override
    public void affectColor(int color) {
        super.affectColor(color);
        if (mViewLine != null) {
            mViewLine.setBackgroundColor(color);
        }
    }

    /**
     * Left empty so the base hint handling does not run; the hint view carries the counter
     * instead.
     */
    @Override
    @SuppressWarnings("NullableProblems")
    public void showHintText() {
        // ignore super
    }

    @Override
    public void onNewValueInput(String strValue) {
        super.onNewValueInput(strValue);

        // The value is stored, counted and announced before it is revalidated, so listeners see
        // the new value before any change in validity.
        getField().setStringValue(strValue);
        updateCounter(TextUtils.isEmpty(strValue) ? 0 : strValue.length());

        notifyAboutValue();
        notifyValueChanged();

        validateValue(strValue);
    }

    private void validateCodeIndependently() {
        final String strValue = getField().getStringValue();
        validateValue(strValue);
    }

    private void validateValue(String strValue) {
        // For example, "123" is invalid and "1234" is valid. The listener is told only when the
        // flag flips.
        final boolean newValue = !TextUtils.isEmpty(strValue) && strValue.length() == MAX_LENGTH;
        if (newValue != mValueIsValid) {
            mValueIsValid = newValue;
            notifyAboutState();
        }
    }

    public void notifyAboutState() {
        if (mListener == null) {
            return;
        }

        mListener.onValueValidStateChanged(this, mValueIsValid);
    }

    public void notifyAboutValue() {
        if (mListener == null) {
            return;
        }

        mListener.onValueChanged(this);
    }

}
