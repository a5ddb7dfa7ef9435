/*
 * A select-style field that only displays the field name as a hint: it reports FieldValue.EMPTY,
 * writes nothing back to the field, and its click listener does nothing.
 */
package ru.lorrevio.client.ui.formbuilder.widget;

import android.content.Context;
import android.view.View;

import ru.lorrevio.client.ui.formbuilder.BaseSpinnerWidget;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;

public class DoubleSelectWidget extends BaseSpinnerWidget {

    public DoubleSelectWidget(Context context, FieldDtoV5 field) {
        super(context, field);
    }

    @Override
    public FieldValue getValue() {
        return FieldValue.EMPTY;
    }

    @Override
    public void clearView() {

    }

    @Override
    public void persistFieldValuesInForm() {

    }

    @Override
    public void populateWidgetIfNeeded() {
        // Applied on every populate, regardless of any value already stored in the field.
        setWidgetHint(mField.getName());
    }

    @Override
    public View.OnClickListener getWidgetClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }
}
