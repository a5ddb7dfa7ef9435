/*
 * A dialog with a fixed title, a message and two buttons: OK just closes it, while the settings
 * button closes it and then runs the listener passed to the constructor. The message and the
 * settings button text come from resource ids given at construction.
 */
package ru.lorrevio.client.ui.fragment.dialog;

import android.view.View;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.holo.ButtonHolo;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public class InvisibleVisitorDialogFragment extends MambaDialogFragment {

    /**
     * These stay 0 and null when the no-argument constructor is used.
     */
    private int messageResId;
    private int settingsButtonTextResId;
    private View.OnClickListener showSettingsButtonListener;

    public InvisibleVisitorDialogFragment() {}

    public InvisibleVisitorDialogFragment(int messageResId, int settingsButtonTextResId, View.OnClickListener showSettingsButtonListener) {
        this.messageResId = messageResId;
        this.settingsButtonTextResId = settingsButtonTextResId;
        this.showSettingsButtonListener = showSettingsButtonListener;
    }

    @Override
    public View getView() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_invisible_visitor_view, null);

        TextViewHolo dialogTitle = (TextViewHolo) view.findViewById(R.id.txt_title);
        TextViewHolo dialogMessage = (TextViewHolo) view.findViewById(R.id.txt_message);
        ButtonHolo settingsButton = (ButtonHolo) view.findViewById(R.id.btn_settings);
        ButtonHolo okButton = (ButtonHolo) view.findViewById(R.id.btn_ok);

        dialogTitle.setText(this.getText(R.string.invisible));
        dialogMessage.setText(this.getText(messageResId));
        settingsButton.setText(this.getText(settingsButtonTextResId));

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the caller's listener runs.
                dismiss();
                showSettingsButtonListener.onClick(v);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }
}
