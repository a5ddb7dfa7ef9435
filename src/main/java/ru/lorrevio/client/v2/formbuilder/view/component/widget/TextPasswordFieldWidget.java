/*
 * Password variant of the text widget that adds a visibility toggle beside the input. Inflation
 * right-aligns the text in right-to-left layouts, sets end padding from a dimension resource, and
 * makes the toggle reapply the input type. updateInputType picks plain text when the toggle is
 * checked and masked password text otherwise, in place of the parent's validator-based choice.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.graphics.Typeface;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.ToggleButton;

import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;

/**
 * For password
 */
public class TextPasswordFieldWidget extends TextFieldWidget {

    public TextPasswordFieldWidget(IFormBuilderUiFactory uiFactory, IField field, IFieldOptions options) {
        super(uiFactory, field, options);
    }

    private boolean isRTL() {
        return getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private ToggleButton mShowPasswordButton;

    @Override
    public void onViewInflated() {
        super.onViewInflated();

        if (isRTL()) {
            mEditText.setGravity(Gravity.RIGHT);
        }

        // Only the end padding is replaced; start, top and bottom keep their current values.
        mEditText.setPaddingRelative(mEditText.getPaddingStart(), mEditText.getPaddingTop(), getResources().getDimensionPixelSize(2131166184), mEditText.getPaddingBottom());

        mShowPasswordButton = (ToggleButton) findViewById(2131363589);
        mShowPasswordButton.setVisibility(VISIBLE);
        mShowPasswordButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changing the input type can move the cursor and reset the typeface, so both are
            // saved before and restored after.
            final int selectionStart = mEditText.getSelectionStart();
            final Typeface typeface = mEditText.getTypeface();

            updateInputType();

            mEditText.setSelection(selectionStart);
            mEditText.setTypeface(typeface);
        });
    }

    @Override
    public void updateInputType() {
        // Unlike the parent, no validator is needed here; the toggle state alone decides the input
        // type.
        if (mEditText == null) {
            return;
        }

        final int inputType = mShowPasswordButton.isChecked()
                ? InputType.TYPE_CLASS_TEXT
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;

        mEditText.setInputType(inputType);
    }
}
