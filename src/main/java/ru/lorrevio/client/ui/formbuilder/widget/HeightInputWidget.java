/*
 * A numeric text input for a height value. getView inflates the layout, fills the title and
 * description from the field, and prefills the input from the field's integer value. getValue
 * sends the trimmed text exactly as entered, while persistFieldValuesInForm converts that text to
 * an integer on the field. showError recolours the row and reuses the comment line for the field's
 * error text.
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

public class HeightInputWidget extends BaseFormBuilderWidget {

    public EditText mInputView;

    public HeightInputWidget(Context context, FieldDtoV5 field) {
        super(context, field);
    }

    @Override
    public FieldValue getValue() {
        FieldValue fieldValue = new FieldValue();
        fieldValue.put(mField.getFormName(), mInputView.getText().toString().trim());
        return fieldValue;
    }

    @Override
    public void clearView() {
    }

    @Override
    public View getView() {
        mRootView = mInflater.inflate(R.layout.formbuilder_numeric_widget, null);
        mInputView = (EditText) mRootView.findViewById(R.id.edt_value);
        mTitleView = (TextView) mRootView.findViewById(R.id.txt_title);
        // The field name and description are parsed as HTML, so markup in them is rendered rather
        // than shown as text.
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

        // Zero counts as no value: an integer value of 0 shows the title as a hint instead of the
        // digit 0.
        if (mField.getIntValue() == 0) {
            mInputView.setHint(title);
        } else {
            mInputView.setText(String.valueOf(mField.getIntValue()));
        }

        return mRootView;
    }

    @Override
    public void persistFieldValuesInForm() {
        try {
            // Text that is not a whole number, such as empty input or "1.8", throws and is
            // ignored, leaving the field's previous integer in place.
            mField.setIntValue(Integer.valueOf(mInputView.getText().toString()));
        } catch (NumberFormatException e) {
            //wrong input
        }

    }

    @Override
    public void populateWidgetIfNeeded() {
        // Reads the string value, not the integer value that getView uses; when the string is
        // empty, the prefill from getView stays.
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
        // The text is cleared first because an EditText shows its hint only while empty.
        mInputView.setText("");
        mInputView.setHint(hint);
    }

    @Override
    public void setWidgetText(String text) {
        mInputView.setText(text);
    }

    @Override
    public void showError() {
        mRootView.setBackgroundResource(R.drawable.error_field_bg);
        mTitleView.setTextColor(Color.WHITE);
        mCommentsView.setTextColor(Color.WHITE);
        mCommentsView.setText(mField.getError());
        mCommentsView.setVisibility(View.VISIBLE);
    }
}
