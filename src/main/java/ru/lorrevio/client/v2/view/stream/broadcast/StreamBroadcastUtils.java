/*
 * Builds and shows the three modal dialogs used around a broadcast and passes the user's
 * affirmative choice to a listener supplied by the caller. The two platform AlertDialogs are shown
 * at once and returned, so the caller can keep a handle and dismiss them. The complaint dialog is
 * a fragment-based dialog shown through the activity's FragmentManager and returns nothing. In
 * each dialog only the confirming button reaches the listener.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.IStreamComplaint;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;

public class StreamBroadcastUtils {

    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open. Its only
     * button is agree, and tapping it always calls onPositiveReply.
     */
    public static AlertDialog showBannedAlertDialog(@NonNull Context context, @NonNull final AlertDialogListener alertDialogListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MambaAlertDialogStyle);
        builder.setTitle(R.string.stream_banned_dialog_title)
                .setMessage(R.string.stream_banned_dialog_description)
                .setPositiveButton(R.string.button_agree, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialogListener.onPositiveReply();
                    }
                })
                .setCancelable(false);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * This is a non-cancelable confirmation dialog. The finish button calls onPositiveReply, while
     * the cancel button's empty handler means that tapping it only closes the dialog.
     */
    public static AlertDialog showStopStreamDialog(@NonNull Context context, @NonNull final AlertDialogListener alertDialogListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MambaAlertDialogStyle);
        builder.setTitle(context.getString(R.string.stream_stop_dialog_title))
                .setMessage(context.getString(R.string.stream_stop_dialog_description))
                .setPositiveButton(context.getString(R.string.stream_stop_dialog_finish), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialogListener.onPositiveReply();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setCancelable(false);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton gives no button until the dialog has been shown, so the positive button can
        // only be recolored with MambaBlackTransparent50 after show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.MambaBlackTransparent50));
        return alertDialog;
    }

    /**
     * Impliment to get a callback from AlertDialog depends on answer
     */
    public interface AlertDialogListener {
        /**
         * On positive reply from AlertDialog
         */
        public void onPositiveReply();
    }

    /**
     * Show dialog with the list of stream complaints
     */
    public static void showStreamComplainDialog(@NonNull final FragmentActivity fragmentActivity
            , final IStreamComplaints complaints
            , final OnComplaintListener complaintListener) {
        // Labels are collected in the same order as getComplaints(), so the index selected in the
        // dialog points to the complaint at that position in the click handler below.
        List<String> complaintsText = new ArrayList<>();
        for (IStreamComplaint iStreamComplaint : complaints.getComplaints()) {
            complaintsText.add(iStreamComplaint.getText());
        }
        int accentColor = MambaUiUtils.getAttributeColor(fragmentActivity, R.attr.refControlActivatedColor);
        // The second constructor argument, 2, is the same value the click handler requires from
        // the result's getType().
        ru.lorrevio.client.v2.view.support.dialog.AlertDialog.DialogBuilder materialAlertDialogBuilder = new ru.lorrevio.client.v2.view.support.dialog.AlertDialog
                .DialogBuilder(fragmentActivity, 2);
        materialAlertDialogBuilder.setTitle(R.string.profile_material_complain_dialog_title);
        materialAlertDialogBuilder.setItems(complaintsText);
        materialAlertDialogBuilder.setLeftButtonWithColor(R.string.button_complain, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button view's tag carries the dialog result. If the tag is missing or its
                // type is not 2, the click ends without reporting anything.
                ru.lorrevio.client.v2.view.support.dialog.AlertDialog.DialogResult payload = (ru.lorrevio.client.v2.view.support.dialog.AlertDialog.DialogResult) view.getTag();
                if (payload == null || payload.getType() != 2) {
                    return;
                }
                int complaintIndex = payload.getSelectedIndex();
                // The index is resolved against getComplaints() at click time. For example,
                // picking the third label gives index 2 and reports that complaint's id.
                IStreamComplaint iStreamComplaint = complaints.getComplaints().get(complaintIndex);

                // complaintListener is not marked @NonNull, so a null listener turns the complain
                // button into a no-op.
                if (complaintListener != null) {
                    complaintListener.onComplaint(iStreamComplaint.getId());
                }
            }
        }, accentColor);
        materialAlertDialogBuilder.setRightButtonWithColor(R.string.button_cancel, null, accentColor);
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        ru.lorrevio.client.v2.view.support.dialog.AlertDialog materialAlertDialog = materialAlertDialogBuilder.build();
        materialAlertDialog.show(fragmentManager, "default_dialog_tag");
    }

    /**
     * Impliment to get a callback from complain dialog
     */
    public interface OnComplaintListener {
        /**
         * On complaint with complaint id
         *
         * @param id complaint id
         */
        public void onComplaint(String id);
    }
}
