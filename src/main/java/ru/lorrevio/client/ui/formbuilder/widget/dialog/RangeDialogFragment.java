/*
 * Shows two NumberPickers bounded by the field's min and max inside an AlertDialog and seeds them
 * from the saved range. On OK it passes the pickers' current values to the listener set by the
 * host. Cancel and back close the dialog with no callback.
 */
package ru.lorrevio.client.ui.formbuilder.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import ru.lorrevio.client.databinding.FormbuilderDialogRangeBinding;
import ru.lorrevio.client.ui.formbuilder.widget.internal.NumberPicker;
import ru.lorrevio.client.ui.fragment.dialog.MambaDialogFragment;
import ru.lorrevio.client.v2.formbuilder.model.IField;

/**
 * The form builder's range dialog: a lower and an upper number within the field's min and max,
 * starting from the field's saved range (an end of 0 or less counts as unset and starts at the
 * bound). OK hands both numbers to the listener.
 */
public class RangeDialogFragment extends MambaDialogFragment {

    /**
     * Called only from OK, with the lower picker's value first; nothing here checks that from is
     * not above to.
     */
    public interface RangeSelectionListener {
        void rangeSelected(int from, int to);
    }

    private RangeSelectionListener mRangeSelectionListener;

    /**
     * Expects the IField under "formbuilder.field".
     */
    public static RangeDialogFragment newInstance(Bundle arguments) {
        RangeDialogFragment dialogFragment = new RangeDialogFragment();
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final IField field = getArguments().getParcelable("formbuilder.field");
        final FormbuilderDialogRangeBinding binding =
                FormbuilderDialogRangeBinding.inflate(LayoutInflater.from(getActivity()));

        // Example: with min 18, max 80 and a saved range of 0..35, the pickers start at 18 and 35.
        int from = field.getRangeFromValue() > 0 ? field.getRangeFromValue() : field.getMin();
        int to = field.getRangeToValue() > 0 ? field.getRangeToValue() : field.getMax();
        setUp(binding.numberPickerMin, field, from);
        setUp(binding.numberPickerMax, field, to);

        setCancelable(true);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(Html.fromHtml(field.getName()))
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The listener is null if the host never set one; OK then only closes the
                    // dialog.
                    if (mRangeSelectionListener != null) {
                        mRangeSelectionListener.rangeSelected(
                                binding.numberPickerMin.getValue(), binding.numberPickerMax.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private static void setUp(NumberPicker picker, IField field, int value) {
        // Bounds are set before the value because NumberPicker clamps on setValue. Called the
        // other way round, the value would be clamped against the default 0..0 bounds and come out
        // as 0.
        picker.setMinValue(field.getMin());
        picker.setMaxValue(field.getMax());
        picker.setValue(value);
    }

    public void setRangeSelectionListener(RangeSelectionListener listener) {
        mRangeSelectionListener = listener;
    }
}
