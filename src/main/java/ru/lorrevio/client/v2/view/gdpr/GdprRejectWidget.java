package ru.lorrevio.client.v2.view.gdpr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import java.text.DateFormat;
import java.util.Date;

import ru.lorrevio.client.R;

/**
 * Block that tells when the user agreed to the privacy policy and lets them withdraw that consent.
 * The reject button asks for confirmation first; the answer goes to the RejectDialogListener.
 */
public class GdprRejectWidget extends LinearLayout {

    public TextView mGdprDescription;

    @Nullable
    private RejectDialogListener mRejectClickListener;

    public GdprRejectWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.view_gdpr_withdraw, this);
        ButterKnife.bind(this);
    }

    public void setRejectClickListener(@Nullable RejectDialogListener listener) {
        mRejectClickListener = listener;
    }

    /** The text the server takes as the user's words of withdrawal. */
    @NonNull
    public String getRejectLexeme() {
        return getResources().getString(R.string.gdpr_reject_lexeme_23);
    }

    /**
     * @param consentDate     when the consent was given
     * @param onPolicyClicked opens the privacy policy when the description is tapped
     */
    public void initGdprDescription(@Nullable Date consentDate, @Nullable View.OnClickListener onPolicyClicked) {
        String date = consentDate != null ? DateFormat.getDateInstance(DateFormat.LONG).format(consentDate) : "";
        mGdprDescription.setText(getResources().getString(R.string.we_received_gdpr_and_btn_to_withdraw, date));
        mGdprDescription.setOnClickListener(onPolicyClicked);
    }

    public void onRejectClick(View view) {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.gdpr_reject_confirmation_title)
                .setPositiveButton(R.string.gdpr_reject, (dialog, which) -> {
                    if (mRejectClickListener != null) {
                        mRejectClickListener.onAgreeRejectGdprClick();
                    }
                })
                .setNegativeButton(R.string.gdpr_reject_cancel, (dialog, which) -> {
                    if (mRejectClickListener != null) {
                        mRejectClickListener.onDisagreeRejectClick();
                    }
                })
                .show();
    }

    public interface RejectDialogListener {
        void onAgreeRejectGdprClick();

        void onDisagreeRejectClick();
    }
}
