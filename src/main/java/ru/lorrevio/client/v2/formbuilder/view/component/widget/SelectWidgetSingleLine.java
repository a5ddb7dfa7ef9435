/*
 * Provides a dialog-backed select field with a single underline beneath its text. The underline
 * takes the activated color while a dialog is open and the error color while an error is shown.
 * Otherwise it uses a selector drawable, and it can be hidden once a value is stored. updateLayout
 * shows the selected variant's name, or the raw stored value when no variant is selected, and
 * falls back to the field name when both are empty.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;

public class SelectWidgetSingleLine extends DialogPickupFieldWidget {

    /**
     * This is null when the layout has no view_line, and every use checks for that.
     */
    protected View mViewLine;

    public SelectWidgetSingleLine(IFormBuilderUiFactory uiFactory, IField field,
                                  IFieldOptions options) {
        super(uiFactory, field, options);
    }

    @Override
    public void populateDialog() {
        super.populateDialog();

        // Runs after super has requested focus, then colors the underline and the icon as active.
        setFocusedBackground(true);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();

        mViewLine = findViewById(R.id.view_line);
    }

    @Override
    @CallSuper
    public void onDialogClosed() {
        super.onDialogClosed();

        setFocusedBackground(false);
    }

    @Override
    public void onDialogResult(String value) {
        super.onDialogResult(value);

        setFocusedBackground(false);
    }

    @Override
    public void updateLayout() {
        super.updateLayout();

        if (getField() == null) {
            return;
        }

        final String value = getField().getStringValue();
        // By default the stored value itself is shown, and the first selected variant replaces it
        // with its name. For example, a stored value "2" with a selected variant named "Two" shows
        // "Two".
        String name = value;

        // search name
        if (getField().getVariants() != null && !getField().getVariants().isEmpty()) {
            // search name for selected field
            for (IVariant variant : getField().getVariants()) {
                if (variant.isSelected()) {
                    name = variant.getName();
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(name)) {
            // In CalendarFieldWidget, this call reaches its override, which reformats a stored
            // date.
            showValue(name);
        } else {
            showName();
        }
    }

    public void setFocusedBackground(boolean focused) {

        // Clearing the error first resets the underline to the selector drawable, and then the
        // focused color is applied.
        hideErrorText();

        if (mViewLine != null) {
            if (focused) {
                mViewLine.setVisibility(View.VISIBLE);
                mViewLine.setBackgroundColor(getUiFactory().getIconActivatedColor());
            } else {
                mViewLine.setBackgroundResource(R.drawable.formbuilder_underlined_field_selector);
                hideUnderlineIfNecessary();
            }
        }

        // The hint is shown only when options ask for a description; otherwise it is left as it
        // is.
        if (hasOptions() && getOptions().isShowDesc()) {
            showHintText();
        }

        affectColor(focused ?
                getUiFactory().getIconActivatedColor() : getUiFactory().getIconPrimaryColor());

    }

    public void showName() {
        mNameTextView.setVisibility(VISIBLE);
        // INVISIBLE, unlike GONE, keeps the value's space in the layout.
        mMainTextView.setVisibility(INVISIBLE);
    }

    public void showValue(String name) {
        mMainTextView.setText(name);
        mMainTextView.setVisibility(VISIBLE);

        // The name stays visible only when options set alwaysShowName; without options it is
        // hidden.
        if (!hasOptions() || !getOptions().alwaysShowName()) {
            mNameTextView.setVisibility(INVISIBLE);
        }

        hideUnderlineIfNecessary();
    }

    public void hideUnderlineIfNecessary() {
        if (mViewLine == null) {
            return;
        }

        // This checks the field's stored value, not the text shown. Without options the underline
        // hides whenever a value is stored; with options it stays visible if
        // shouldShowUnderlineWhenHasValue is true.
        final boolean hasValue = !TextUtils.isEmpty(getField().getStringValue());

        // hide if the underline isn't required once a value is present
        if ((!hasOptions() || !getOptions().shouldShowUnderlineWhenHasValue()) && hasValue) {
            mViewLine.setVisibility(GONE);
        } else {
            mViewLine.setVisibility(VISIBLE);
        }


    }

    /**
     * Also resets the underline from the error color back to the selector drawable.
     */
    public void hideErrorText() {
        super.hideErrorText();

        if (mViewLine != null) {
            mViewLine.setBackgroundResource(R.drawable.formbuilder_underlined_field_selector);
        }
    }

    /**
     * The underline takes the factory's error color until hideErrorText or setFocusedBackground
     * resets it.
     */
    public void showErrorText(String errorText) {
        super.showErrorText(errorText);

        if (mViewLine != null) {
            mViewLine.setBackgroundColor(getUiFactory().getErrorColor());
        }
    }
}
