/*
 * Builds an alert dialog whose two buttons hand the choice to the host activity when it implements
 * AnonymousModeHelper. When the host does not implement it, a press only closes the dialog and
 * opens nothing. The back key or a touch outside closes it without a choice.
 */
package ru.lorrevio.client.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.AnonymousModeHelper;

/**
 * Shown in anonymous mode where a screen needs an account (another user's profile): offers to
 * sign up or sign in through the host screen's AnonymousModeHelper.
 */
public class AnonymousDialog extends MambaDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(true);
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.anonymous_dialog_message)
                .setPositiveButton(R.string.sign_up, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getActivity() is null once the fragment is detached, and instanceof is
                        // false for null, so this one check also covers a click that arrives after
                        // detaching.
                        if (getActivity() instanceof AnonymousModeHelper) {
                            ((AnonymousModeHelper) getActivity()).openSignUpActivity();
                        }
                    }
                })
                .setNegativeButton(R.string.sign_in, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the same null-safe host check as the sign-up button, so a detached
                        // fragment or a host that is not a helper does nothing.
                        if (getActivity() instanceof AnonymousModeHelper) {
                            ((AnonymousModeHelper) getActivity()).openSignInActivity();
                        }
                    }
                })
                .create();
    }
}
