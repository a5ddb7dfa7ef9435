/*
 * Dialog fragment that shows an image, a title and a message, each passed in as a resource id
 * through the fragment arguments. Its one button dismisses it, and dismissal calls the optional
 * close listener. The fragment must be made through newInstance, since onCreateView reads all
 * three ids from the arguments. The listener is held only in a field, not in the arguments, so a
 * fragment recreated by the system has none until it is set again.
 */
package ru.lorrevio.client.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import ru.mail.love.R;


public class SimpleImageDialog extends DialogFragment {

    private static final String ARG_TITLE_RES = "arg_title_res";
    private static final String ARG_TEXT_RES = "arg_text_res";
    private static final String ARG_IMAGE_RES = "arg_img_res";

    public static final String TAG = "SimpleImageDialog";

    private IDialogListener mDialogListener;

    /**
     * Stores the three ids under their keys. Only this path sets the arguments that onCreateView
     * unpacks.
     */
    public static SimpleImageDialog newInstance(@DrawableRes int imageRes, @StringRes int titleRes, @StringRes int messageRes) {
        Bundle args = new Bundle();
        SimpleImageDialog fragment = new SimpleImageDialog();
        args.putInt(ARG_IMAGE_RES, imageRes);
        args.putInt(ARG_TEXT_RES, messageRes);
        args.putInt(ARG_TITLE_RES, titleRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.v2_dialog_alert_simple_image, container, false);

        TextView titleView = root.findViewById(com.facebook.R.id.title);
        // The int overload of setText reads the value as a string resource id, and the same holds
        // for the message below.
        titleView.setText(getArguments().getInt(ARG_TITLE_RES));

        TextView descriptionView = root.findViewById(R.id.description);
        descriptionView.setText(getArguments().getInt(ARG_TEXT_RES));

        ImageView imageView = root.findViewById(com.facebook.R.id.image);
        // Glide loads the int as a drawable resource id. The request is tied to this fragment's
        // lifecycle.
        Glide.with(this).load(getArguments().getInt(ARG_IMAGE_RES)).into(imageView);

        root.findViewById(R.id.right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() ends in onDismiss, so closing with the button also notifies the
                // listener.
                dismiss();
            }
        });

        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs after the base dismissal. If no listener was set, nothing else
        // happens.
        super.onDismiss(dialog);

        if (mDialogListener != null) {
            mDialogListener.onDialogClosed();
        }
    }

    public void setDialogCloseListener(IDialogListener listener) {
        mDialogListener = listener;
    }
}
