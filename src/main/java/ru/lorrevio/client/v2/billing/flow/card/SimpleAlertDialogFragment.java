/*
 * Shows a one-button alert whose title is a string resource and whose message is either literal
 * text or a string resource. Both are passed through the fragment's arguments Bundle, so they
 * survive re-creation. onCreateDialog uses the literal message when it is non-empty and otherwise
 * loads the resource message.
 */
package ru.lorrevio.client.v2.billing.flow.card;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ru.lorrevio.client.R;

public class SimpleAlertDialogFragment extends DialogFragment {

    /**
     * Stores the literal message under "extra_message". The title uses the same key in both
     * factories.
     */
    public static SimpleAlertDialogFragment newInstance(@StringRes int titleResId, String message) {
        SimpleAlertDialogFragment fragment = new SimpleAlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt("extra_title", titleResId);
        args.putString("extra_message", message);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the message resource under "extra_message_res", leaving "extra_message" absent.
     */
    public static SimpleAlertDialogFragment newInstance(@StringRes int titleResId, @StringRes int descResId) {
        SimpleAlertDialogFragment fragment = new SimpleAlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt("extra_title", titleResId);
        args.putInt("extra_message_res", descResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int titleResId = getArguments().getInt("extra_title");
        int descResId = getArguments().getInt("extra_message_res");
        // The default is null, so with the resource-only factory this is null and the resource
        // branch below runs.
        String descMessage = getArguments().getString("extra_message", null);
        if (TextUtils.isEmpty(descMessage))
            descMessage = getActivity().getResources().getString(descResId);
        return new AlertDialog.Builder(getContext())
                .setTitle(titleResId)
                .setMessage(descMessage)
                .setPositiveButton(R.string.button_close, null)
                .create();
    }

}
