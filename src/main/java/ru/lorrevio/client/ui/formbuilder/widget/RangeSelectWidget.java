/*
 * A numeric range field. rangeFrom and rangeTo are loaded from the field on populate and replaced
 * by RangeDialogFragment's callback. They are shown as "from - to", sent as a two-element JSON
 * array, and written back to the field on persist.
 */
package ru.lorrevio.client.ui.formbuilder.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;

import ru.lorrevio.client.ui.formbuilder.BaseSpinnerWidget;
import ru.lorrevio.client.ui.formbuilder.widget.dialog.RangeDialogFragment;
import ru.lorrevio.client.v2.formbuilder.model.IField;

public class RangeSelectWidget extends BaseSpinnerWidget {


    /**
     * Both ends stay 0 until populate or the dialog sets them; nothing here checks that from is at
     * most to.
     */
    public int         rangeFrom;
    public int         rangeTo;

    public RangeSelectWidget(Context context, IField field) {
        super(context, field);
    }

    @Override
    public FieldValue getValue() {
        // The order is [from, to]; with nothing chosen this sends [0,0] rather than an empty
        // value.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(rangeFrom);
        jsonArray.put(rangeTo);
        FieldValue fieldValue = new FieldValue();
        fieldValue.put(mField.getFormName(), jsonArray);
        return fieldValue;
    }

    @Override
    public View.OnClickListener getWidgetClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        };
    }

    @Override
    public void clearView() {

    }

    @Override
    public void persistFieldValuesInForm() {
        // The displayed text is stored as well, so the field's string holds text such as "5 - 10"
        // alongside the two integers.
        mField.setStringValue(mTextView.getText().toString());
        mField.setRangeFromValue(rangeFrom);
        mField.setRangeToValue(rangeTo);
    }

    @Override
    public void populateWidgetIfNeeded() {
        rangeFrom = mField.getRangeFromValue();
        rangeTo = mField.getRangeToValue();

        // The hint appears only when both ends are 0. For example, (0,0) shows the hint, while
        // (5,5) or (0,10) show text such as "5 - 5".
        if (rangeTo != rangeFrom || rangeTo != 0) {
            updateWidgetText();
            return;
        }

        setWidgetHint(mField.getName());
    }

    @Override
    public void showDialog() {
        super.showDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("formbuilder.field", mField);
        RangeDialogFragment dialog = RangeDialogFragment.newInstance(bundle);
        dialog.setRangeSelectionListener(new RangeDialogFragment.RangeSelectionListener() {
            @Override
            public void rangeSelected(int from, int to) {
                RangeSelectWidget.this.rangeFrom = from;
                RangeSelectWidget.this.rangeTo = to;
                // Both fields are set before updateWidgetText, which reads them.
                updateWidgetText();
            }
        });
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "range-select-dialog");
    }

    public final void updateWidgetText() {
        setWidgetText(String.valueOf(rangeFrom) +" - " + String.valueOf(rangeTo));
    }
}
