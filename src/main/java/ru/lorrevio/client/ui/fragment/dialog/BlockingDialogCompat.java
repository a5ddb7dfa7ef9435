/*
 * Shows a cancelable, untitled dialog built from the v2_dialog_blocked layout, with a description
 * text and a left and a right button. The views are looked up in onCreateView and kept in public
 * fields, so a caller can set text and click handlers on them only after the view exists.
 * setMessage does nothing when it is called before then. The dialog is dismissed whenever the
 * fragment pauses.
 */
package ru.lorrevio.client.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ru.lorrevio.client.R;

public class BlockingDialogCompat extends DialogFragment {

    public final String TAG = BlockingDialogCompat.class.getSimpleName();

    public TextView mDescriptionView;
    public Button mLeftButton;
    public Button mRightButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(true);
        // Set before super.onCreateDialog so the dialog it builds uses the no-title style; theme 0
        // leaves the default theme in place.
        setStyle(STYLE_NO_TITLE, 0);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.v2_dialog_blocked, container, false);

        mDescriptionView = (TextView) root.findViewById(R.id.chief);
        mLeftButton = (Button) root.findViewById(R.id.left_button);
        mRightButton = (Button) root.findViewById(R.id.right_button);

        return root;
    }

    public void setMessage(String message){
        if (mDescriptionView != null)
            mDescriptionView.setText(message);
    }

    @Override
    public void onPause() {
        dismiss();
        super.onPause();
    }
}
