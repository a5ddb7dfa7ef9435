/*
 * Dialog fragment that lists a phone field's country codes, with the selected code first, and
 * passes the code the user taps to a listener. newInstance stores the field and listener in plain
 * fields rather than arguments, and onCreate retains the instance so those fields are kept across
 * configuration changes. Both cancelling and dismissing report onCancel to the listener.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Collections;
import java.util.LinkedList;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField;
import ru.lorrevio.client.v2.view.adapters.PhoneCodeAdapter;

import unnamed.AppLog;

public class PhoneCodeSelectDialog extends DialogFragment {

    private static final String TAG = "PhoneCodeSelectDialog";

    private PhoneInputField mField;
    private CodePickupListener mListener;

    public static PhoneCodeSelectDialog newInstance(PhoneInputField phoneInputField, CodePickupListener listener, Bundle extras) {
        PhoneCodeSelectDialog dialog = new PhoneCodeSelectDialog();
        dialog.setArguments(extras);
        dialog.mField = phoneInputField;
        dialog.mListener = listener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // A copy, so moving the selected code to the front does not reorder the dictionary's own
        // list.
        LinkedList<PhoneInputField.CodesDictionary.Code> codeLinkedList = new LinkedList<>(mField.getDictionary().getCodes());
        Collections.copy(codeLinkedList, mField.getDictionary().getCodes());

        // The currently selected code is shown first
        if (mField.getSelectedCode() != null) {
            // remove matches by identity because Code keeps the default equals. If the selected
            // code is not the same instance as a dictionary entry, it is added as an extra first
            // row instead of moved.
            codeLinkedList.remove(mField.getSelectedCode());
            codeLinkedList.addFirst(mField.getSelectedCode());
        }

        final PhoneCodeAdapter adapter = new PhoneCodeAdapter(getActivity(), mField, codeLinkedList);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.realstatus_dialog_phone_code_title))
                .setSingleChoiceItems(adapter, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppLog.warning(TAG, "Selected: " + codeLinkedList.get(which));
                        // With no listener, a tap neither reports a code nor closes the dialog.
                        if (mListener != null) {
                            mListener.onChoose(codeLinkedList.get(which));
                            PhoneCodeSelectDialog.this.dismiss();
                        }
                    }
                });

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListener != null)
            mListener.onCancel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A tap dismisses after onChoose, so the listener also hears onCancel. A cancel passes
        // through both onCancel and onDismiss, so the listener hears onCancel twice.
        if (mListener != null)
            mListener.onCancel();
    }

    public interface CodePickupListener {
        void onChoose(PhoneInputField.CodesDictionary.Code code);
        void onCancel();
    }
}
