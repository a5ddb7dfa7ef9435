/*
 * Shows a field's variants as a single-choice list dialog and passes the tapped variant to a
 * listener. newInstance stores the field in the fragment arguments, onCreate reads it back, and
 * onCreateDialog builds the list from it. The listener is kept only in a field, so after the
 * fragment is recreated it must be set again.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;

import unnamed.VariantAdapter;

public class SingleSelectDialog extends BaseWidgetDialog {

    /**
     * Argument key that newInstance writes the field under and onCreate reads it back from.
     */
    private static final String BUNDLE_KEY_FIELD = "bundle_key_field";

    private IField mField;
    private OnVariantClickListener mListener;

    public static SingleSelectDialog newInstance(IField field) {
        SingleSelectDialog fragment = new SingleSelectDialog();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_KEY_FIELD, field);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment lifecycle runs onCreate before onCreateDialog, so mField is set by the time
        // the list is built.
        mField = getArguments().getParcelable(BUNDLE_KEY_FIELD);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        VariantAdapter adapter = new VariantAdapter(getActivity(), mField.getVariants());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(mField.getName());
        // Passing -1 as the checked position leaves no item checked when the dialog opens.
        builder.setSingleChoiceItems(adapter, -1,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            // which indexes the same variants list the adapter was built from, so
                            // tapping the third row (which = 2) reports the third variant.
                            mListener.onVariantClick(mField.getVariants().get(which));
                        }
                        // The dialog closes on every tap, even when no listener is set.
                        dialog.dismiss();
                    }
                });
        return builder.create();
    }

    public void setOnVariantClickListener(OnVariantClickListener listener) {
        mListener = listener;
    }

    public interface OnVariantClickListener {
        void onVariantClick(IVariant variant);
    }
}
