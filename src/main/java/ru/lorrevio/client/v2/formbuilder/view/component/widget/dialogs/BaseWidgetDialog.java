package ru.lorrevio.client.v2.formbuilder.view.component.widget.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the form builder widgets' dialogs (single and multi select, value and range select).
 * forceAction is the hook a dialog overrides to switch to its forced mode; the base has none.
 */
public abstract class BaseWidgetDialog extends DialogFragment {

    /** The log tag of the dialog: its class's simple name. */
    protected final String TAG = getClass().getSimpleName();

    public void forceAction() {
    }

    /**
     * Closes the dialog without a choice: the dialog's cancel, which runs the fragment's onCancel.
     */
    public void cancel() {
        requireDialog().cancel();
    }
}
