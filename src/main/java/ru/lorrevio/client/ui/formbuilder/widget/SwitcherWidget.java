/*
 * Shows a check box beside the field's HTML-rendered name and optional description, starting from
 * mSwitcherField.booleanValue. getValue sends the live checked state under the form name, and
 * persist writes it back to booleanValue. Hint, text, clear and populate do nothing, because the
 * check box alone holds the state. getView must run before getValue, setEnabled, persist or
 * showError, since they use the views it creates.
 */
package ru.lorrevio.client.ui.formbuilder.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.formbuilder.BaseFormBuilderWidget;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;

/**
 * On/off field: a check box beside the field name (a tap on the row toggles it too). It starts
 * from the field's boolean value and writes the checked state back on persist.
 */
public class SwitcherWidget extends BaseFormBuilderWidget {

    public CheckBox mCheckBox;

    /**
     * The same field object handed to the base constructor, kept here for direct access to
     * booleanValue.
     */
    public final FieldDtoV5 mSwitcherField;

    public SwitcherWidget(Context context, FieldDtoV5 field) {
        super(context, field);
        mSwitcherField = field;
    }

    @Override
    public FieldValue getValue() {
        FieldValue fieldValue = new FieldValue();
        fieldValue.put(mField.getFormName(), mCheckBox.isChecked());
        return fieldValue;
    }

    @Override
    public void clearView() {
    }

    @Override
    public View getView() {
        // Each call inflates a fresh layout and replaces mCheckBox, so the widget tracks only the
        // last view it returned.
        mRootView = mInflater.inflate(R.layout.formbuilder_switcher_widget, null);
        mCheckBox = (CheckBox) mRootView.findViewById(R.id.chb_switcher);
        mTitleView = (TextView) mRootView.findViewById(R.id.txt_value);
        mTitleView.setText(Html.fromHtml(mField.getName()));
        mCommentsView = (TextView) mRootView.findViewById(R.id.txt_comment);
        if (TextUtils.isEmpty(mField.getDescription())) {
            // With no description the comment is GONE and takes no space, unlike the text widgets,
            // which use INVISIBLE.
            mCommentsView.setVisibility(View.GONE);
        } else {
            mCommentsView.setVisibility(View.VISIBLE);
            mCommentsView.setText(Html.fromHtml(mField.getDescription()));
        }
        mCheckBox.setChecked(mSwitcherField.booleanValue);
        mRootView.findViewById(R.id.form_widget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only while enabled, so setEnabled(false) blocks taps on the row as well
                // as on the box.
                if (mCheckBox.isEnabled()) {
                    mCheckBox.toggle();
                }
            }
        });
        return mRootView;
    }

    @Override
    public void persistFieldValuesInForm() {
        mSwitcherField.booleanValue = mCheckBox.isChecked();
    }

    @Override
    public void populateWidgetIfNeeded() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        mCheckBox.setEnabled(enabled);
    }

    @Override
    public void setWidgetHint(String hint) {
    }

    @Override
    public void setWidgetText(String text) {
    }

    @Override
    public void showError() {
        // Switches to the error look and replaces the description with the field's error. Nothing
        // in this widget restores the normal look.
        mRootView.setBackgroundResource(R.drawable.error_field_bg);
        mTitleView.setTextColor(Color.WHITE);
        mCommentsView.setTextColor(Color.WHITE);
        mCommentsView.setVisibility(View.VISIBLE);
        mCommentsView.setText(mField.getError());
    }
}
