/*
 * Builds an AlertDialog around a DatePicker. The arguments give the field and an optional starting
 * Calendar. The field's start and end date strings become the picker's minimum and maximum. OK
 * turns the picker's year, month and day into a new Calendar for the listener. The listener is not
 * kept in the arguments, so after the fragment is recreated OK does nothing unless it is set
 * again.
 */
package ru.lorrevio.client.ui.formbuilder.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.fragment.dialog.MambaDialogFragment;
import ru.lorrevio.client.v2.formbuilder.model.IField;

/**
 * The form builder's date dialog: a date picker bounded by the field's start and end dates
 * ("yyyy-MM-dd", as the calendar widget writes them), starting from the widget's current date.
 * OK hands the picked date to the listener.
 */
public class CalendarDialogFragment extends MambaDialogFragment {

    public interface DateSelectionListener {
        void dateSelected(Calendar inDate);
    }

    /**
     * Set only through setSelectionListener. While it is null, OK just closes the dialog.
     */
    private DateSelectionListener mSelectionListener;

    /**
     * Expects the IField under "formbuilder.field" and, optionally, the current Calendar under
     * "extra.calendar".
     */
    public static CalendarDialogFragment newInstance(Bundle arguments) {
        CalendarDialogFragment dialogFragment = new CalendarDialogFragment();
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final IField field = getArguments().getParcelable("formbuilder.field");
        Calendar current = (Calendar) getArguments().getSerializable("extra.calendar");
        // Without the extra the picker opens on the current date.
        if (current == null) {
            current = Calendar.getInstance();
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.formbuilder_dialog_calendar, null, false);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        // Parsed with the default locale and time zone, so each bound is the start of that day in
        // local time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Long minDate = parse(format, field.getStartDate());
        Long maxDate = parse(format, field.getEndDate());
        // A missing or unparseable bound leaves that side of the picker open.
        if (minDate != null) {
            datePicker.setMinDate(minDate);
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate);
        }
        // The bounds are set first, so the starting date is applied within the final range.
        datePicker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));

        setCancelable(true);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(Html.fromHtml(field.getName()))
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (mSelectionListener != null) {
                        Calendar picked = Calendar.getInstance();
                        // clear() zeroes the time fields, so the listener gets the picked day at
                        // midnight. The zero-based month from the DatePicker matches Calendar's
                        // and passes through unchanged.
                        picked.clear();
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        mSelectionListener.dateSelected(picked);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * Returns null for empty input and on ParseException. Either null leaves the matching picker
     * bound unset.
     */
    private static Long parse(SimpleDateFormat format, String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Must be called after newInstance, and again after the fragment is recreated, because the
     * listener lives only in this field.
     */
    public void setSelectionListener(DateSelectionListener selectionListener) {
        mSelectionListener = selectionListener;
    }
}
