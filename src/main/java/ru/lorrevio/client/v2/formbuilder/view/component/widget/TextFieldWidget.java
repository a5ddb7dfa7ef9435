/*
 * Single-line text input for a form field that keeps the field's string value, its validation
 * result and the underline's look in step with typing and focus. updateLayout writes the stored
 * value into the EditText, attaches focus and text listeners, sets the unfocused look and error
 * text, then applies options. Each text change goes through onNewValueInput, which stores the
 * value, notifies listeners and revalidates; losing focus while invalid turns on the error
 * background. mError and mFocused feed onCreateDrawableState so state-aware drawables follow error
 * and focus. onViewInflated binds mViewLine and mEditText, which most other methods use.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lorrevio.client.R;

import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.model.options.validation.IValidator;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;

/**
 * For text line
 */
public class TextFieldWidget extends FormBuilderFieldWidget {

    private static final String TAG = "TextWidget";

    /**
     * Custom drawable state merged in onCreateDrawableState while mError is set.
     */
    private static final int[] ERROR_STATE = {
            R.attr.state_error
    };

    protected View mViewLine;
    protected EditText mEditText;
    protected boolean mFocused = false;
    protected boolean mError = false;

    /**
     * Read only in afterTextChanged: when true, edits leave the field's stored error in place.
     */
    protected boolean mShouldKeepErrorStateOnTextChange = false;

    public TextFieldWidget(@NonNull Context context) {
        super(context);
    }

    public TextFieldWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFieldWidget(IFormBuilderUiFactory uiFactory, IField field, IFieldOptions options) {
        super(uiFactory, field, options);
    }

    /**
     * Records the error flag, recolors shared views with the error or icon color, and sets the
     * underline to the error color or back to its default resource; refreshDrawableState then adds
     * or removes ERROR_STATE.
     */
    private void showErrorBackground(final boolean isError) {
        mError = isError;

        IFormBuilderUiFactory uiFactory = getUiFactory();

        // views globals
        affectColor(isError ? uiFactory.getErrorColor() : uiFactory.getIconPrimaryColor());

        // views locals
        if (isError) {
            if (mViewLine != null) {
                mViewLine.setBackgroundColor(uiFactory.getErrorColor());
            }
        } else {
            if (mViewLine != null) {
                mViewLine.setBackgroundResource(2131234777);
            }
        }

        refreshDrawableState();
    }

    @Override
    public void applyOptions() {
        super.applyOptions();

        // Without options only the base behavior runs; input type, focus and validation are
        // skipped.
        if (!hasOptions()) {
            return;
        }

        if (mEditText != null) {
            if (getOptions().shouldChangeInputType()) {
                mEditText.setInputType(getOptions().getTextInputType());
            }
            // Automatic focus is skipped for a field that already carries an error.
            if (getOptions().isFocused() && !getField().hasError()) {
                mEditText.setFocusableInTouchMode(true);
                mEditText.setFocusable(true);
                mEditText.requestFocus();
            }
        }

        // The validator's input type is applied after the options' own input type, so it wins when
        // both are set; the current text is then validated and the result stored.
        if (shouldBeValidated()) {
            updateInputType();
            boolean isValid = validate(getValue());

            setIsValueValid(isValid);
        }
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        if (mEditText == null) {
            return;
        }
        mEditText.clearFocus();
        showFocusedBackground(false);
    }

    /**
     * Returns null before the EditText is bound, otherwise the current text, which may be empty.
     */
    public String getValue() {
        if (mEditText != null) {
            return mEditText.getText().toString();
        }
        return null;
    }

    @Override
    public void hideErrorText() {
        super.hideErrorText();
        // Clearing mError and refreshing drops ERROR_STATE from the drawable state.
        mError = false;
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        // Two extra slots are reserved because up to two state sets, error and focused, may be
        // merged into the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (mError) {
            mergeDrawableStates(drawableState, ERROR_STATE);
        }
        if (mFocused) {
            mergeDrawableStates(drawableState, FOCUSED_STATE_SET);
        }

        return drawableState;
    }

    public void onFocusChanged(boolean hasFocus) {
        showFocusedBackground(hasFocus);
        // showFocusedBackground hides error text and clears mError, so the error background must
        // be applied after it. An invalid value is marked only once focus leaves the field.
        if (!hasFocus && !mValueIsValid) {
            showErrorBackground(true);
        }
    }

    public void onNewValueInput(String value) {
        // Stores the value, notifies the widget hook and the optional listener, then validates the
        // EditText's text rather than the argument; from updateLayout and the text watcher both
        // hold the same string.
        getField().setStringValue(value);

        notifyValueChanged();

        if (mListener != null) {
            mListener.onValueChanged(this);
        }

        boolean isValueValid = validate(getValue());
        setIsValueValid(isValueValid);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();

        mViewLine = findViewById(2131362506);
        // The cast requires the inflated main text view to be an EditText.
        mEditText = (EditText) mMainTextView;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        mEditText.setEnabled(enabled);
        // Only an enabled field reacts to focus; disabling removes the listener and resets the
        // underline to its unfocused look.
        if (enabled) {
            mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    onFocusChanged(hasFocus);
                }
            });
        } else {
            showFocusedBackground(false);
            mEditText.setOnFocusChangeListener(null);
        }
    }

    @Override
    public void showErrorText(final String text) {
        super.showErrorText(text);
        // Null turns the error background off; any non-null text, even empty, turns it on.
        showErrorBackground(text != null);
    }

    public void showFocusedBackground(final boolean hasFocus) {
        mFocused = hasFocus;
        // This hides any shown error text, so callers that need an error visible must show it
        // after this call.
        hideErrorText();

        if (hasFocus) {
            mViewLine.setVisibility(VISIBLE);
            mViewLine.setBackgroundColor(getUiFactory().getIconActivatedColor());
        } else {
            mViewLine.setBackgroundResource(2131234777);
            boolean hasText = !TextUtils.isEmpty(getValue());
            // Unfocused, the underline is hidden only when the field has text, no error, and
            // options do not ask to keep it; e.g. a filled, valid field without that option shows
            // no line.
            if ((hasOptions() && getOptions().shouldShowUnderlineWhenHasValue()) || !hasText || getField().hasError()) {
                mViewLine.setVisibility(VISIBLE);
            } else {
                mViewLine.setVisibility(GONE);
            }
        }

        // The description hint is restored only while no error is marked.
        if (hasOptions() && getOptions().isShowDesc() && !mError) {
            showHintText();
        }

        affectColor(hasFocus ? getUiFactory().getIconActivatedColor() : getUiFactory().getIconPrimaryColor());

        refreshDrawableState();
    }

    @Override
    public void showNameText(String name) {
        // With no separate name view, the name becomes the EditText hint.
        if (mNameTextView == null) {
            mMainTextView.setHint(name);
        } else {
            super.showNameText(name);
        }
    }

    /**
     * The options' validator; null without options or when the field is not validated.
     */
    @Nullable
    public IValidator getValidator() {
        return hasOptions() ? getOptions().getValidator() : null;
    }

    public boolean shouldBeValidated() {
        return getValidator() != null;
    }

    /**
     * A field without a validator takes any value.
     */
    public boolean validate(String value) {
        // Otherwise the result is the validator's verdict on the given string.
        return !shouldBeValidated() || getValidator().validate(value);
    }

    public void updateInputType() {
        if (!shouldBeValidated() || mEditText == null) {
            return;
        }

        int validatorType = getValidator().getType();
        // Maps the validator type to a keyboard: 0 email, 1 multi-line text, 2 password, 3 phone;
        // any other value leaves the input type unchanged.
        switch (validatorType) {
            case 0:
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;

            case 1:
                mEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT);
                break;

            case 2:
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;

            case 3:
                mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;

        }
    }

    @Override
    public void updateLayout() {
        super.updateLayout();
        if (getField() == null) {
            return;
        }
        hideNameText();

        updateInputType();

        mEditText.setText(getField().getStringValue());
        // A null stored value skips onNewValueInput, so nothing is notified or validated for it
        // here.
        if (getField().getStringValue() != null) {
            onNewValueInput(getField().getStringValue());
        }

        setIcon(getUiFactory().getFieldIconResId((getField().getFormName())));

        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                onFocusChanged(hasFocus);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Editing clears the field's stored error unless mShouldKeepErrorStateOnTextChange
                // is set.
                if (!mShouldKeepErrorStateOnTextChange) {
                    getField().resetError();
                }
                onNewValueInput(s.toString());
            }
        });

        // The unfocused look is set first because it hides error text; the field's error is shown
        // afterwards so it stays visible.
        showFocusedBackground(false);
        if (getField().hasError()) {
            showErrorText(getField().getError());
        } else {
            hideErrorText();
        }

        // Options run last, so their input type, focus and validation override what was set above.
        applyOptions();
    }
}
