package ru.lorrevio.client.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public abstract class MambaDialogFragment extends DialogFragment {

    protected final String TAG = this.getClass().getSimpleName();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(true);
        // Set before super creates the dialog so the style takes effect.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        return super.onCreateDialog(savedInstanceState);
    }

    // The subclasses that give their content through getView() get it set on the dialog here.
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null && view.getParent() == null && getDialog() != null) {
            getDialog().setContentView(view);
        }
    }

    @Override
    public void onPause() {
        // Any pause dismisses the dialog, so it is not kept open when the user returns.
        dismiss();
        super.onPause();
    }

    // workaround: always puts an entry into the saved state
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND", "WORKAROUND");
        super.onSaveInstanceState(outState);
    }

}
