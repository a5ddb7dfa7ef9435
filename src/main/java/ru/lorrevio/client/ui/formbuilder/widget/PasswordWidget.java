/*
 * A password input field. getView inflates the password layout, shows the field name and optional
 * description, and prefills the input from the field's string value. getValue returns
 * FieldValue.EMPTY for empty input and the untrimmed text otherwise. persistFieldValuesInForm
 * copies the text to the field as it is, empty text included.
 */
package ru.lorrevio.client.ui.formbuilder.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.formbuilder.BaseFormBuilderWidget;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;

public class PasswordWidget extends BaseFormBuilderWidget {

    public EditText mInputView;

    public PasswordWidget(Context context, FieldDtoV5 field) {
        super(context, field);
    }

    @Override
    public FieldValue getValue() {
        // The text is not trimmed, so surrounding spaces are part of the sent value and
        // whitespace-only input counts as non-empty.
        String currentValue = mInputView.getText().toString();
        if (TextUtils.isEmpty(currentValue)) {
            return FieldValue.EMPTY;
        }
        FieldValue fieldValue = new FieldValue();
        fieldValue.put(mField.getFormName(), currentValue);
        return fieldValue;
    }

    @Override
    public void clearView() {
    }

    @Override
    public View getView() {
        mRootView = mInflater.inflate(R.layout.formbuilder_password_widget, null);
        mInputView = (EditText) mRootView.findViewById(R.id.edt_value);
        mTitleView = (TextView) mRootView.findViewById(R.id.txt_title);
        final Spanned title = Html.fromHtml(mField.getName());
        mTitleView.setText(title);
        mCommentsView = (TextView) mRootView.findViewById(R.id.txt_comment);
        if (TextUtils.isEmpty(mField.getDescription())) {
            // INVISIBLE, unlike GONE, keeps the comment line's space in the layout.
            mCommentsView.setVisibility(View.INVISIBLE);
        } else {
            mCommentsView.setVisibility(View.VISIBLE);
            mCommentsView.setText(Html.fromHtml(mField.getDescription()));
        }

        if (TextUtils.isEmpty(mField.getStringValue())) {
            // This hint is the HTML-rendered title, but populateWidgetIfNeeded later replaces it
            // with the raw field name, markup included.
            mInputView.setHint(title);
        } else {
            mInputView.setText(mField.getStringValue());
        }
        return mRootView;
    }

    @Override
    public void persistFieldValuesInForm() {
        mField.setStringValue(mInputView.getText().toString());
    }

    @Override
    public void populateWidgetIfNeeded() {
        // Clears the input and shows the field name as the hint, unless getView filled in a stored
        // value.
        if (TextUtils.isEmpty(mField.getStringValue())) {
            setWidgetHint(mField.getName());
        }

    }

    @Override
    public void setEnabled(boolean enabled) {
        mInputView.setEnabled(enabled);
    }

    @Override
    public void setWidgetHint(String hint) {
        // The input is emptied first because an EditText shows its hint only while empty.
        mInputView.setText("");
        mInputView.setHint(hint);
    }

    @Override
    public void setWidgetText(String text) {
        mInputView.setText(text);
    }

    @Override
    public void showError() {
        // Depends on getView having run, since mRootView, mTitleView and mCommentsView are
        // assigned only there.
        mRootView.setBackgroundResource(R.drawable.error_field_bg);
        mTitleView.setTextColor(Color.WHITE);
        mCommentsView.setTextColor(Color.WHITE);
        mCommentsView.setVisibility(View.VISIBLE);
        mCommentsView.setText(mField.getError());

    }
}
