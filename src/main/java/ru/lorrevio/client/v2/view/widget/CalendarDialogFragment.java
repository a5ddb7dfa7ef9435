/*
 * Shows a date picker in an alert dialog, limited to a range passed in as fragment arguments, and
 * reports the date picked with OK to an optional listener. A caller builds it with newInstance,
 * sets the listener, then shows it. onCreateDialog reads the arguments back, builds the picker and
 * keeps it in a field, so the OK handler can read the picker's year, month and day.
 */
package ru.lorrevio.client.v2.view.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

import ru.mail.love.R;

public class CalendarDialogFragment extends DialogFragment {

    private static final String TAG = CalendarDialogFragment.class.getSimpleName();
    private static final String EXTRA_START_DATE = TAG + ".extra.start.date";
    private static final String EXTRA_END_DATE = TAG + ".extra.end.date";
    private static final String EXTRA_CURRENT_DATE = TAG + ".extra.current.date";

    public interface DateSelectionListener {
        void onDateSelected(Date selectedDate);
    }

    /**
     * Set in onCreateDialog and read only when OK is pressed.
     */
    private DatePicker mDatePicker;
    /**
     * Kept only in this field and not in the arguments, so an instance the system recreates starts
     * with no listener until one is set again.
     */
    private DateSelectionListener mSelectionListener;

    /**
     * startDate and endDate must be non-null, since onCreateDialog reads their times; currentDate
     * may be null.
     */
    public static CalendarDialogFragment newInstance(Date startDate, Date endDate, Date currentDate) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_START_DATE, startDate);
        bundle.putSerializable(EXTRA_END_DATE, endDate);
        bundle.putSerializable(EXTRA_CURRENT_DATE, currentDate);

        CalendarDialogFragment fragment = new CalendarDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private void onDateSelected() {
        if (mSelectionListener != null) {
            Calendar selected = Calendar.getInstance();
            // Clearing first zeroes the time fields, so the reported date is midnight in the
            // default time zone on the picked day.
            selected.clear();
            selected.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
            mSelectionListener.onDateSelected(selected.getTime());
        }
        // The dialog is dismissed even when no listener is set.
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MambaDialogSingleSelectStyle);
        Date startDate = (Date) getArguments().getSerializable(EXTRA_START_DATE);
        Date endDate = (Date) getArguments().getSerializable(EXTRA_END_DATE);
        Date currentDate = (Date) getArguments().getSerializable(EXTRA_CURRENT_DATE);

        Calendar calendar = Calendar.getInstance();
        // With no current date, the picker opens on the last day of the range.
        if (currentDate == null) {
            calendar.setTime(endDate);
        } else {
            calendar.setTime(currentDate);
        }

        mDatePicker = new DatePicker(getActivity());
        mDatePicker.setMinDate(startDate.getTime());
        mDatePicker.setMaxDate(endDate.getTime());

        builder.setNegativeButton(R.string.cancel, null);
        mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // OK hands the picked date to the listener and dismisses the dialog. Cancel has no
        // listener, and the dialog closes by itself.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onDateSelected();
            }
        });

        return builder
                .setView(mDatePicker)
                .create();
    }

    public void setSelectionListener(DateSelectionListener selectionListener) {
        mSelectionListener = selectionListener;
    }
}
