/*
 * Static helpers that build and show the older screens' dialogs. Most configure an
 * AlertDialogBuilder, whose create() inflates dialog_alert_view, hides the title when it is empty
 * and hides the cancel button in ALERT_DIALOG mode. Every button goes through wrap(), which runs
 * the caller's listener and then dismisses. show() and the hand-built vote and invisible visitor
 * dialogs return early when the activity is finishing. Links open through openUrl(), which ignores
 * a missing handler app. The progress dialog is returned unshown, and the photo source chooser is
 * a DialogFragment.
 */
package ru.lorrevio.client.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.response.Tip;
import ru.lorrevio.client.model.response.TipsMessage;
import ru.lorrevio.client.ui.fragment.dialog.ChooseMainPhotoMethodDialogFragment;
import ru.lorrevio.client.util.VoteUtils;

/**
 * The old screens' dialogs: alerts and confirmations on {@code dialog_alert_view}, the vote
 * prompt, the invisible visitor notice, the server's tips, the progress dialog and the main photo
 * source chooser.
 */
public final class DialogsManager {

    /**
     * Private: the class has only static members and nested types, so it is never instantiated.
     */
    private DialogsManager() {
    }

    /**
     * Gets the position of the item picked in a list dialog.
     */
    public interface AdapterDialogSelectionListener {
        /**
         * Passed unchanged to ChooseMainPhotoMethodDialogFragment in
         * showChooseMainPhotoMethodDialog().
         */
        void itemSelected(int selectedItem);
    }

    /**
     * ALERT_DIALOG has one button; CONFIRM_DIALOG adds a cancel button.
     */
    public enum DialogMode {
        ALERT_DIALOG,
        CONFIRM_DIALOG
    }

    /**
     * Builds a dialog on {@code dialog_alert_view}. A button's listener runs before the dialog
     * closes; the OK button closes it also with no listener.
     */
    public static class AlertDialogBuilder implements DialogBuilder {

        private final Activity activity;
        /**
         * Passed to Dialog.setCancelable() in create(); false keeps the back key from closing the
         * dialog, so a button must be pressed.
         */
        private final boolean cancelable;
        /**
         * Defaults to ALERT_DIALOG, so a builder that never calls setDialogMode() hides the cancel
         * button and its separator.
         */
        private DialogMode dialogMode = DialogMode.ALERT_DIALOG;
        private CharSequence title;
        private CharSequence message;
        /**
         * Null keeps the label the layout gives btn_ok. showTipsDialog() assigns this field
         * directly to replace the OK text with a tip's link label.
         */
        private CharSequence positiveText;
        private View.OnClickListener positiveListener;
        /**
         * Read only in CONFIRM_DIALOG mode; in ALERT_DIALOG mode both it and negativeListener are
         * ignored.
         */
        private CharSequence negativeText;
        private View.OnClickListener negativeListener;

        public AlertDialogBuilder(Activity activity, boolean cancelable) {
            this.activity = activity;
            this.cancelable = cancelable;
        }

        public AlertDialogBuilder setDialogMode(DialogMode dialogMode) {
            this.dialogMode = dialogMode;
            return this;
        }

        /**
         * The string is resolved from the activity immediately, not when create() runs.
         */
        public AlertDialogBuilder setTitle(int titleRes) {
            return setTitle(activity.getString(titleRes));
        }

        public AlertDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public AlertDialogBuilder setMessage(int messageRes) {
            return setMessage(activity.getString(messageRes));
        }

        public AlertDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * A null listener is allowed: the button still closes the dialog through wrap().
         */
        public AlertDialogBuilder setPositiveListener(int textRes, View.OnClickListener listener) {
            this.positiveText = activity.getString(textRes);
            this.positiveListener = listener;
            return this;
        }

        public AlertDialogBuilder setNegativeListener(int textRes, View.OnClickListener listener) {
            this.negativeText = activity.getString(textRes);
            this.negativeListener = listener;
            return this;
        }

        /**
         * Builds without showing and, unlike show(), does not check whether the activity is
         * finishing, so the caller decides when and whether to show the result.
         */
        public Dialog create() {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_alert_view);
            dialog.setCancelable(cancelable);

            final TextView titleView = dialog.findViewById(R.id.txt_title);
            // TextUtils.isEmpty is true for null and for an empty string, so a builder with no
            // setTitle() call gets no title bar or divider.
            if (TextUtils.isEmpty(title)) {
                dialog.findViewById(R.id.title_view).setVisibility(View.GONE);
                dialog.findViewById(R.id.title_divider).setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }
            final TextView messageView = dialog.findViewById(R.id.txt_message);
            // The message is set even when null; TextView shows null as empty text.
            messageView.setText(message);

            final TextView okButton = dialog.findViewById(R.id.btn_ok);
            if (positiveText != null) {
                okButton.setText(positiveText);
            }
            // Always wrapped, even with a null listener, so OK closes the dialog in every mode.
            okButton.setOnClickListener(wrap(dialog, positiveListener));

            final TextView cancelButton = dialog.findViewById(R.id.btn_cancel);
            // Only CONFIRM_DIALOG wires the cancel button; otherwise the button and its separator
            // are hidden with GONE.
            if (dialogMode == DialogMode.CONFIRM_DIALOG) {
                if (negativeText != null) {
                    cancelButton.setText(negativeText);
                }
                cancelButton.setOnClickListener(wrap(dialog, negativeListener));
            } else {
                cancelButton.setVisibility(View.GONE);
                dialog.findViewById(R.id.buttons_separator_view).setVisibility(View.GONE);
            }
            return dialog;
        }

        @Override
        public void show() {
            // Skips showing when the activity is finishing, since a dialog needs a live activity
            // window.
            if (activity.isFinishing()) {
                return;
            }
            create().show();
        }
    }

    /**
     * Runs the caller's listener first, while the dialog is still showing, then dismisses; if the
     * listener throws, dismiss() is not reached.
     */
    private static View.OnClickListener wrap(final Dialog dialog, final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        };
    }

    /**
     * The showAlertDialog overloads resolve resources and funnel into a cancelable single-button
     * builder with an OK label.
     */
    public static void showAlertDialog(Activity activity, int messageRes) {
        showAlertDialog(activity, activity.getString(messageRes));
    }

    public static void showAlertDialog(Activity activity, CharSequence message) {
        showAlertDialog(activity, message, null);
    }

    public static void showAlertDialog(Activity activity, int messageRes, View.OnClickListener listener) {
        showAlertDialog(activity, activity.getString(messageRes), listener);
    }

    /**
     * Cancelable: the back key closes it without running the listener.
     */
    public static void showAlertDialog(Activity activity, CharSequence message, View.OnClickListener listener) {
        new AlertDialogBuilder(activity, true)
                .setMessage(message)
                .setPositiveListener(android.R.string.ok, listener)
                .show();
    }

    public static void showAlertDialog(Activity activity, int titleRes, int messageRes) {
        showAlertDialog(activity, titleRes, activity.getString(messageRes));
    }

    /**
     * Cancelable and titled, with no listener: OK only closes it.
     */
    public static void showAlertDialog(Activity activity, int titleRes, CharSequence message) {
        new AlertDialogBuilder(activity, true)
                .setTitle(titleRes)
                .setMessage(message)
                .setPositiveListener(android.R.string.ok, null)
                .show();
    }

    /**
     * Not cancelable: the listener runs when the only button is pressed.
     */
    public static void showAlertDialog(Activity activity, int titleRes, int messageRes,
                                       View.OnClickListener listener) {
        new AlertDialogBuilder(activity, false)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveListener(android.R.string.ok, listener)
                .show();
    }

    /**
     * An error with an extra action (the button {@code buttonRes}) beside the closing one.
     */
    public static void showConfirmDialog(Activity activity, int titleRes, CharSequence message,
                                         int buttonRes, View.OnClickListener listener) {
        // The cancel button has no listener, so it only closes the dialog; the back key does the
        // same.
        new AlertDialogBuilder(activity, true)
                .setDialogMode(DialogMode.CONFIRM_DIALOG)
                .setTitle(titleRes)
                .setMessage(message)
                .setPositiveListener(buttonRes, listener)
                .setNegativeListener(android.R.string.cancel, null)
                .show();
    }

    /**
     * The market's error; the listener runs when it is confirmed.
     */
    public static void showMarketErrorDialog(Activity activity, CharSequence message,
                                             View.OnClickListener listener) {
        // Not cancelable and with a fixed error title, so the OK button, and with it the listener,
        // is the only way to close it.
        new AlertDialogBuilder(activity, false)
                .setTitle(R.string.error_title)
                .setMessage(message)
                .setPositiveListener(android.R.string.ok, listener)
                .show();
    }

    /**
     * The balance is too low: offers to buy coins ({@code listener}).
     */
    public static void showBuyCoinsDialog(Activity activity, View.OnClickListener listener) {
        // No title is set, so create() hides the title bar and divider.
        new AlertDialogBuilder(activity, true)
                .setDialogMode(DialogMode.CONFIRM_DIALOG)
                .setMessage(R.string.dialogs_buy_coins_message)
                .setPositiveListener(R.string.dialogs_buy_coins_button, listener)
                .setNegativeListener(android.R.string.cancel, null)
                .show();
    }

    /**
     * Tells that an invisible visitor can't be opened; the second button ({@code buttonRes})
     * runs {@code listener}.
     */
    public static void showInvisibleVisitorDialog(Activity activity, int messageRes, int buttonRes,
                                                  View.OnClickListener listener) {
        // Built by hand on its own layout rather than through the builder, keeping the Dialog's
        // default cancelability. Both buttons go through wrap(), and btn_ok only closes.
        if (activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_invisible_visitor_view);
        ((TextView) dialog.findViewById(R.id.txt_message)).setText(messageRes);
        final TextView settingsButton = dialog.findViewById(R.id.btn_settings);
        settingsButton.setText(buttonRes);
        settingsButton.setOnClickListener(wrap(dialog, listener));
        dialog.findViewById(R.id.btn_ok).setOnClickListener(wrap(dialog, null));
        dialog.show();
    }

    /**
     * The server's tips, one after another; a tip with a link gets a button that opens it.
     */
    public static void showTipsDialog(final Activity activity, TipsMessage tips) {
        // Each tip gets its own builder and is shown at once, so several tips open several dialogs
        // without waiting for one another. Each show() checks the activity separately.
        for (final Tip tip : tips.items) {
            final AlertDialogBuilder builder = new AlertDialogBuilder(activity, true)
                    .setMessage(tip.message);
            // With a link, the dialog is a confirmation: the positive button opens the link and
            // cancel only closes.
            if (!TextUtils.isEmpty(tip.url)) {
                builder.setDialogMode(DialogMode.CONFIRM_DIALOG)
                        .setPositiveListener(android.R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openUrl(activity, Uri.parse(tip.url));
                            }
                        })
                        .setNegativeListener(android.R.string.cancel, null);
                if (!TextUtils.isEmpty(tip.urlLabel)) {
                    // Set after setPositiveListener() so the tip's label replaces the OK text; the
                    // nested builder's private field is reachable from the enclosing class.
                    builder.positiveText = tip.urlLabel;
                }
            } else {
                // Without a link, it is a plain alert whose OK only closes.
                builder.setPositiveListener(android.R.string.ok, null);
            }
            builder.show();
        }
    }

    /**
     * Asks for a rating in the store: the answer is kept by {@link VoteUtils}.
     */
    public static void showVoteDialog(final Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_vote);
        // Not cancelable, so the user must press one of the three buttons, and a vote state is
        // recorded before the dialog closes.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btn_vote_five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is saved before the store is opened, so it is kept even when no app
                // can open the market link and openUrl() does nothing.
                VoteUtils.updateVoteState(activity, VoteUtils.VoteState.RATE);
                // The market URI is built from the app's own package name, so it points at this
                // app's store page.
                openUrl(activity, Uri.parse("market://details?id=" + activity.getPackageName()));
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_vote_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LATER and NOT_WANT only record the choice and close.
                VoteUtils.updateVoteState(activity, VoteUtils.VoteState.LATER);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_vote_no_want).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoteUtils.updateVoteState(activity, VoteUtils.VoteState.NOT_WANT);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returned unshown, so the caller shows and dismisses it. It is indeterminate and cancelable,
     * and cancelListener runs when the user cancels it, for example with the back key.
     */
    public static Dialog createProgressDialog(Context context, String message,
                                              DialogInterface.OnCancelListener cancelListener) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }

    /**
     * The main photo's source: gallery, camera, or (with {@code showFromAlbum}) a photo already
     * on the site.
     */
    public static void showChooseMainPhotoMethodDialog(FragmentActivity activity,
                                                       AdapterDialogSelectionListener listener,
                                                       boolean showFromAlbum) {
        // The fragment is added with its class's simple name as tag; the listener and flag go to
        // its constructor.
        new ChooseMainPhotoMethodDialogFragment(listener, showFromAlbum)
                .show(activity.getSupportFragmentManager(), ChooseMainPhotoMethodDialogFragment.class.getSimpleName());
    }

    /**
     * Starts whichever activity handles ACTION_VIEW for the URI; only ActivityNotFoundException is
     * caught, and other exceptions propagate.
     */
    private static void openUrl(Activity activity, Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No app opens the link: nothing happens.
        }
    }
}
