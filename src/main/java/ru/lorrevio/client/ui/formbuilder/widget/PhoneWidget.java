/*
 * A phone-number input field. getView inflates the phone layout and prefills the input from the
 * field's string value. getValue sends the trimmed text, while persistFieldValuesInForm stores the
 * untrimmed text on the field. showError recolours the row and shows the field's error on the
 * comment line.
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

public class PhoneWidget extends BaseFormBuilderWidget {

    public EditText mInputView;

    public PhoneWidget(Context context, FieldDtoV5 field) {
        super(context, field);
    }

    @Override
    public FieldValue getValue() {
        FieldValue fieldValue = new FieldValue();
        // Never returns EMPTY: empty input is sent as an empty string under the field's form name.
        fieldValue.put(mField.getFormName(),mInputView.getText().toString().trim());
        return fieldValue;
    }

    @Override
    public void clearView() {
    }

    @Override
    public View getView() {
        mRootView = mInflater.inflate(R.layout.formbuilder_phone_widget, null);
        mInputView = (EditText) mRootView.findViewById(R.id.edt_value);
        mTitleView = (TextView) mRootView.findViewById(R.id.txt_title);
        final Spanned title = Html.fromHtml(mField.getName());
        mTitleView.setText(title);
        mCommentsView = (TextView) mRootView.findViewById(R.id.txt_comment);
        if (TextUtils.isEmpty(mField.getDescription())) {
            mCommentsView.setVisibility(View.INVISIBLE);
        } else {
            mCommentsView.setVisibility(View.VISIBLE);
            // Unlike the title, the description is set as plain text, so any HTML markup in it is
            // shown literally.
            mCommentsView.setText(mField.getDescription());
        }

        if (TextUtils.isEmpty(mField.getStringValue())) {
            mInputView.setHint(title);
        } else {
            mInputView.setText(mField.getStringValue());
        }
        return mRootView;
    }

    @Override
    public void persistFieldValuesInForm() {
        // Stores the text untrimmed, while getValue trims it, so the two can differ by surrounding
        // spaces.
        mField.setStringValue(mInputView.getText().toString());
    }

    @Override
    public void populateWidgetIfNeeded() {
        // Only a non-empty stored value overwrites the input; otherwise the hint set in getView
        // stays.
        if (!TextUtils.isEmpty(mField.getStringValue())) {
            setWidgetText(mField.getStringValue());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        mInputView.setEnabled(enabled);
    }

    @Override
    public void setWidgetHint(String hint) {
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
        mCommentsView.setText(mField.getError());
        mCommentsView.setVisibility(View.VISIBLE);

    }
}
