/*
 * A dialog explaining why new comments on a photo are blocked, built from a PhotoCommentsResponse
 * and the photo author's id passed through newInstance. getView inflates the layout and keeps
 * references to the message, both buttons and their divider. initUIFromResponse then fills in the
 * message and chooses what the buttons do from the restriction key. A button either closes the
 * dialog, opens the VIP or real-status screen for a result, or opens the photo upload method
 * dialog. A successful result from those screens is passed on to the target fragment.
 */
package ru.lorrevio.client.ui.fragment.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.response.PhotoCommentsResponse;
import ru.lorrevio.client.ui.activity.GetRealActivity;
import ru.lorrevio.client.ui.activity.GetVipActivity;
import ru.lorrevio.client.ui.activity.MambaActivity;
import ru.lorrevio.client.ui.widget.holo.ButtonHolo;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public class CommentsBlockDialogFragment extends MambaDialogFragment {

    private static final String ARG_COMMENTS_RESPONSE = "ARG_COMMENTS_RESPONSE";
    private static final String ARG_PHOTO_AUTHOR = "ARG_PHOTO_AUTHOR";

    /**
     * Assigned in getView and used by the button setup methods, so those must run only after
     * inflation.
     */
    private TextViewHolo reasonTextView;
    private ButtonHolo buttonOk;
    private ButtonHolo buttonCancel;
    private View divider;

    public static CommentsBlockDialogFragment newInstance(PhotoCommentsResponse photoCommentsResponse, int userId) {
        CommentsBlockDialogFragment frag = new CommentsBlockDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_COMMENTS_RESPONSE, photoCommentsResponse);
        args.putInt(ARG_PHOTO_AUTHOR, userId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View getView() {
        setCancelable(true);

        PhotoCommentsResponse photoCommentsResponse = null;
        // -1 marks an author id missing from the arguments.
        int userId = -1;
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        if (args.containsKey(ARG_COMMENTS_RESPONSE)) {
            photoCommentsResponse = args.getParcelable(ARG_COMMENTS_RESPONSE);
        }
        if (args.containsKey(ARG_PHOTO_AUTHOR)) {
            userId = args.getInt(ARG_PHOTO_AUTHOR);
        }

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_comments_blocked, null);

        reasonTextView = (TextViewHolo) view.findViewById(R.id.txt_message);
        buttonOk = (ButtonHolo) view.findViewById(R.id.btn_ok);
        buttonCancel = (ButtonHolo) view.findViewById(R.id.btn_cancel);
        divider = view.findViewById(R.id.buttons_separator_view);

        // Without a response, the layout's default text and buttons stay, and no listeners are set
        // here.
        if (photoCommentsResponse != null) {
            this.initUIFromResponse(photoCommentsResponse, userId);
        }

        return view;
    }

    private void initUIFromResponse(PhotoCommentsResponse photoCommentsResponse, int userId) {
        String reasonKey = photoCommentsResponse.getNewCommentsRestrictReasonKey();
        String reasonText = photoCommentsResponse.getNewCommentsRestrictReasonText();
        // The restriction text is used as a format string with the author id as its argument. For
        // example, a text holding %d with userId 42 shows 42 in its place.
        reasonTextView.setText(String.format(reasonText, userId));

        // Keys are matched ignoring case. A key outside every group leaves the OK button with its
        // layout text and no listener from this class.
        if (reasonKey.equalsIgnoreCase("off") || reasonKey.equalsIgnoreCase("ignored") || reasonKey.equalsIgnoreCase("contacts_limit")
                || reasonKey.equalsIgnoreCase("messager_filter_age") || reasonKey.equalsIgnoreCase("messager_filter_sex")
                || reasonKey.equalsIgnoreCase("unknown")) {
            this.setDismissOnOkButton();
        } else if (reasonKey.equalsIgnoreCase("missed_photo")) {
            // Only this key shows the second button and the divider; for other keys they stay as
            // laid out.
            buttonCancel.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);

            this.setGetVipOnOkButton();
            this.setLoadPhotoOnCancelButton();
        } else if (reasonKey.equalsIgnoreCase("globalization") || reasonKey.equalsIgnoreCase("messager_filter_vip")
                || reasonKey.equalsIgnoreCase("messager_filter_msgcnt")) {
            this.setGetVipOnOkButton();
        } else if (reasonKey.equalsIgnoreCase("messager_filter_real")) {
            this.setGetRealOnOkButton();
        }
    }

    private void setLoadPhotoOnCancelButton() {
        buttonCancel.setText(R.string.action_add_photo);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MambaActivity) getActivity()).showChoosePhotoUploadMethodDialog();
                dismiss();
            }
        });
    }

    private void setDismissOnOkButton() {
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setGetVipOnOkButton() {
        buttonOk.setText(R.string.get_vip_status);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent getVipIntent = new Intent(getActivity(), GetVipActivity.class);
                // Request codes 1008 and 1009 identify the started screens, but onActivityResult
                // forwards results under the target fragment's own request code.
                startActivityForResult(getVipIntent, 1008);
                dismiss();
            }
        });
    }

    private void setGetRealOnOkButton() {
        buttonOk.setText(R.string.get_real);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(
                        new Intent(getActivity(), GetRealActivity.class),
                        1009
                );
                dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are dropped. Successful ones go to the target fragment the
        // caller set, with the request code that target registered.
        if (resultCode == Activity.RESULT_OK) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, data);
        }
    }
}
