/*
 * A date field that keeps the chosen date as a Calendar in mSelectedCalendar and shows and sends
 * it as yyyy-MM-dd text. populateWidgetIfNeeded parses the field's stored string into that
 * Calendar. The dialog's callback replaces the Calendar and then redraws the text from it.
 * getValue formats the Calendar, while persistFieldValuesInForm copies the displayed text back to
 * the field, so the two stay consistent only while the text comes from updateWidgetText or
 * populate.
 */
package ru.lorrevio.client.ui.formbuilder.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.lorrevio.client.ui.formbuilder.BaseSpinnerWidget;
import ru.lorrevio.client.ui.formbuilder.widget.dialog.CalendarDialogFragment;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;

public class CalendarWidget extends BaseSpinnerWidget {

    /**
     * Null until a stored string parses or the user picks a date; while null, getValue returns
     * FieldValue.EMPTY.
     */
    public Calendar           mSelectedCalendar;
    public SimpleDateFormat   mDateFormat;

    public CalendarWidget(Context context, FieldDtoV5 field) {
        super(context, field);
        // The pattern is fixed to Locale.US rather than the device locale, so it does not take the
        // locale's digits or symbols.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    public Context getContext() {
        return mContext;
    }

    public IField getField() {
        return mField;
    }

    @Override
    public FieldValue getValue() {
        if (mSelectedCalendar == null) {
            return FieldValue.EMPTY;
        }
        FieldValue fieldValue = new FieldValue();
        fieldValue.put(getField().getFormName(), mDateFormat.format(mSelectedCalendar.getTime()));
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

    public SimpleDateFormat getmDateFormat() {
        return mDateFormat;
    }

    @Override
    public void clearView() {

    }

    @Override
    public void persistFieldValuesInForm() {
        // Copies the displayed text rather than formatting mSelectedCalendar, so the field
        // receives whatever updateWidgetText or setWidgetText last wrote.
        mField.setStringValue(mTextView.getText().toString());
    }

    @Override
    public void populateWidgetIfNeeded() {
        if (TextUtils.isEmpty(getField().getStringValue())) {
            setWidgetHint(getField().getName());
        } else {
            setWidgetText(getField().getStringValue());
            // Keeps the Calendar in step with the text just shown. If the string does not parse,
            // the Calendar becomes null and getValue returns EMPTY while the text stays visible.
            setSelectedDate(getField().getStringValue());
        }
    }

    public void setSelectedDate(Calendar inSelectedDate) {
        mSelectedCalendar = inSelectedDate;
    }

    public void setSelectedDate(String inSelectedStrDate) {
        // This Calendar uses the device default locale, while parsing uses the US-locale
        // formatter; only the parsed instant is copied in through setTime.
        final Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Date date = null;
        try {
            date = mDateFormat.parse(inSelectedStrDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        if (null != date) {
            calendar.setTime(date);
            setSelectedDate(calendar);
        }else{
            setSelectedDate((Calendar) null);
        }
    }


    @Override
    public void showDialog() {
        super.showDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("formbuilder.field", getField());
        // May be null when nothing has been picked yet.
        bundle.putSerializable("extra.calendar", mSelectedCalendar);
        CalendarDialogFragment dialog = CalendarDialogFragment.newInstance(bundle);
        dialog.setSelectionListener(new CalendarDialogFragment.DateSelectionListener() {
            @Override
            public void dateSelected(Calendar inDate) {
                // The Calendar must be set before the text, because updateWidgetText formats
                // mSelectedCalendar.
                CalendarWidget.this.setSelectedDate(inDate);
                updateWidgetText();
            }
        });
        // The cast requires the widget's Context to be a FragmentActivity; any other Context
        // throws ClassCastException here.
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "calendar-dialog");
    }

    public final void updateWidgetText() {
        // Uses the same pattern and locale as mDateFormat, so the shown text can be parsed back by
        // setSelectedDate(String).
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        setWidgetText(sdf.format(mSelectedCalendar.getTime()));
    }
}
