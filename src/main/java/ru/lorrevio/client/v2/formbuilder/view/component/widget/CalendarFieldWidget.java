/*
 * Provides a date field that opens a date picker dialog and keeps two forms of each date. The
 * field value is written as yyyy-MM-dd in the US locale. The text shown to the user uses a format
 * from the options, if one is set, and is wrapped in a decorate pattern. populateDialog seeds the
 * picker from the shown text, bounds it with the field's start and end dates, and routes cancel
 * and dismiss to onDialogClosed. The picker's listener writes the stored value, shows the
 * decorated text and notifies listeners, while showValue turns stored values into the shown form.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;

public class CalendarFieldWidget extends SelectWidgetSingleLine {

    /**
     * This is a format pattern with one %s slot, and the default shows the formatted date
     * unchanged. Patterns from options are passed to String.format with a single argument, so a
     * second specifier would have nothing to fill it.
     */
    private static final String DEFAULT_DECORATE_STRING = "%s";
    /**
     * Created on first use and then reused. It is fixed to yyyy-MM-dd with Locale.US, so stored
     * values do not depend on the device locale.
     */
    private SimpleDateFormat mDefaultFormat;


    public CalendarFieldWidget(IFormBuilderUiFactory uiFactory, IField field,
                               IFieldOptions options) {
        super(uiFactory, field, options);
    }

    private String getDateDecorateString() {
        if (hasOptions()) {
            if (getOptions().getDateDecorateString() != null) {
                return getOptions().getDateDecorateString();
            }
        }

        return DEFAULT_DECORATE_STRING;
    }

    @Override
    public void populateDialog() {
        super.populateDialog();

        final Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The current date is read back from the shown text using the display format, while the
        // start and end dates come from the field in the stored yyyy-MM-dd format.
        final Date currentDate = parseDate(getFormat(), mMainTextView.getText().toString());
        final Date startDate = parseDate(getDefaultFormat(), getField().getStartDate());
        final Date endDate = parseDate(getDefaultFormat(), getField().getEndDate());

        if (currentDate != null) {
            calendar.setTime(currentDate);
        } else if (endDate != null) {
            calendar.setTime(Calendar.getInstance().getTime());
        }

        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(mClickListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));


        // Bounds apply when there are no options or when the options ask for default restrictions,
        // and only when both dates parse. A single bound on its own sets neither limit.
        if (!hasOptions() || getOptions().applyDefaultRestrictions()) {
            if (startDate != null && endDate != null) {
                final Calendar start = Calendar.getInstance(Locale.getDefault());
                start.setTime(startDate);
                datePickerDialog.setMinDate(start);
                final Calendar end = Calendar.getInstance(Locale.getDefault());
                end.setTime(endDate);
                datePickerDialog.setMaxDate(end);
            }
        }

        datePickerDialog.setAccentColor(getContext().getResources().getColor(R.color.formbuilder_green_accent));
        datePickerDialog.setOnCancelListener(dialogInterface -> onDialogClosed());
        datePickerDialog.setOnDismissListener(dialogInterface -> onDialogClosed());
        // The cast requires the context to be a FragmentActivity and throws ClassCastException
        // otherwise.
        datePickerDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "Datepickerdialog");
    }

    @Nullable
    public Date parseDate(SimpleDateFormat format, String date) {
        // Null or empty text returns null. Text that cannot be parsed also returns null after its
        // stack trace is printed, so callers treat both cases as no date.
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        Date dateInDateFormat = null;
        try {
            dateInDateFormat = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateInDateFormat;
    }

    private SimpleDateFormat getDefaultFormat() {
        if (mDefaultFormat == null) {
            mDefaultFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
        return mDefaultFormat;
    }

    private SimpleDateFormat getFormat() {
        // Uses the display format from options when one is set, and the stored format otherwise.
        if (hasOptions() && getOptions().getDateFormat() != null) {
            return getOptions().getDateFormat();
        } else {
            return getDefaultFormat();
        }
    }

    private final DatePickerDialog.OnDateSetListener mClickListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            final Calendar calendar = Calendar.getInstance(Locale.getDefault());

            // monthOfYear is zero-based like Calendar.MONTH, so it passes straight through; the
            // time of day stays at the current time.
            calendar.set(year, monthOfYear, dayOfMonth);

            // The stored value always uses yyyy-MM-dd whatever the display format is. The
            // decorated display string then goes to onDialogResult.
            getField().setStringValue(getDefaultFormat().format(calendar.getTime()));
            onDialogResult(String.format(getDateDecorateString(), getFormat().format(calendar.getTime())));
            notifyValueChanged();
        }
    };

    @Override
    public void showValue(String value) {
        // A value that does not parse as yyyy-MM-dd is shown as-is. A parsed value is reformatted
        // with the display format and then wrapped in the decorate string.
        final Date parsedDate = parseDate(getDefaultFormat(), value);
        if (parsedDate == null) {
            super.showValue(value);
            return;
        }
        final Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(parsedDate);

        super.showValue(String.format(getDateDecorateString(), getFormat().format(calendar.getTime())));
    }
}
