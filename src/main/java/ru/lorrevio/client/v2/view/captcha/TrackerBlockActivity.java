/*
 * Shows the tracker-block screen. It has a list of reason strings taken from resources, a support
 * footer, an optional credentials text and an optional GDPR consent-withdrawal widget. The
 * activity holds only views and passes each user action to its TrackerBlockActivityMediator:
 * support taps, back presses, widget clicks and the privacy link. The mediator loads the data and
 * calls back into showCredentials and showGdprDescription. The bound view fields stay null until
 * ButterKnife.bind runs in onCreate, so those calls only work after onCreate.
 */
package ru.lorrevio.client.v2.view.captcha;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.adapters.TrackerBlockReasonsAdapter;
import ru.lorrevio.client.v2.view.gdpr.GdprRejectWidget;

public class TrackerBlockActivity extends BaseActivity<TrackerBlockActivityMediator> {

    /**
     * Made visible only by showCredentials, and only when it has at least one line to show.
     */
    @BindView(R.id.tracker_block_credentials)
    public TextView mCredentialsView;

    @BindView(R.id.reject_content_list_container)
    public RecyclerView mReasonsList;

    @BindView(R.id.reject_content_footer_layout)
    public View mSupportView;

    /**
     * Gets the mediator as its reject-click listener in onCreate and is made visible only by
     * showGdprDescription.
     */
    @BindView(R.id.gdpr_reject_widjet)
    public GdprRejectWidget mGdprRejectWidget;

    @Override
    public TrackerBlockActivityMediator createMediator() {
        return new TrackerBlockActivityMediator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks up the ids in the
        // inflated view tree.
        setContentView(R.layout.activity_v2_tracker_block_layout);

        // Portrait is forced on phones only; on tablets the orientation is not set here.
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ButterKnife.bind(this);

        mSupportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediator.openSupport();
            }
        });

        initToolbar();
        setupReasonsList();
        // Agree and disagree clicks in the widget reach the mediator's RejectDialogListener
        // methods.
        mGdprRejectWidget.setRejectClickListener(mMediator);

    }

    /**
     * The mediator reads this when the password verification result arrives and sends it along
     * with the consent withdrawal.
     */
    public String getRejectLexeme() {
        return mGdprRejectWidget.getRejectLexeme();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish on back does not happen here; the mediator's
        // onBackRequest gets the event instead.
        mMediator.onBackRequest();
    }

    /**
     * Each string in the tracker_block_reasons array becomes one row; the list never changes after
     * this, so setHasFixedSize is set.
     */
    public final void setupReasonsList() {
        final String[] items = getResources().getStringArray(R.array.tracker_block_reasons);
        TrackerBlockReasonsAdapter adapter =
                new TrackerBlockReasonsAdapter(this, items);
        mReasonsList.setLayoutManager(new LinearLayoutManager(this));
        mReasonsList.setAdapter(adapter);
        mReasonsList.setHasFixedSize(true);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.tracker_block_title));
        // Clearing the navigation icon leaves the toolbar with no up button.
        mToolbar.setNavigationIcon(null);
    }

    /**
     * Builds one line per present value in the fixed order anketa, IP, tracker, and joins the
     * lines with "\n". For example, anketaId 0, ip "a" and tracker "b" give "<ip caption>:
     * a\n<tracker caption>: b", and the anketa line is skipped because 0 is not positive.
     */
    public void showCredentials(long anketaId, String ip, String tracker) {
        // If no value is present, the method returns without changing the text or the visibility
        // of the view.
        if (anketaId <= 0 && TextUtils.isEmpty(ip) && TextUtils.isEmpty(tracker)) {
            return;
        }

        final String anketaCaption = this.getString(R.string.tracker_block_credentials_anketa);
        final String ipCaption = this.getString(R.string.tracker_block_credentials_ip);
        final String trackerCaption = this.getString(R.string.tracker_block_credentials_tracker);

        StringBuilder builder = new StringBuilder();

        if (anketaId > 0) {
            builder.append(anketaCaption + ": " + String.valueOf(anketaId));
        }

        if (!TextUtils.isEmpty(ip)) {
            // A separator is added only after an existing line, so the text never starts with a
            // newline or has two newlines in a row.
            if (builder.length() > 0) {
                builder.append("\n");
            }

            builder.append(ipCaption + ": " + ip);
        }

        if (!TextUtils.isEmpty(tracker)) {
            if (builder.length() > 0) {
                builder.append("\n");
            }

            builder.append(trackerCaption + ": " + tracker);
        }

        mCredentialsView.setText(builder.toString());
        mCredentialsView.setVisibility(View.VISIBLE);
    }

    /**
     * The widget's link is wired to the mediator's openPrivacyPolicy before the widget is shown.
     */
    public void showGdprDescription(Date expiredDate) {
        mGdprRejectWidget.initGdprDescription(expiredDate, view -> mMediator.openPrivacyPolicy());
        mGdprRejectWidget.setVisibility(View.VISIBLE);
    }

    /**
     * Navigation descriptor that launches this activity; prepareIntent adds no extras.
     */
    public static class Screen extends ActivityScreen {

        @Override
        public Class<? extends Activity> getActivityClass() {
            return TrackerBlockActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {

        }
    }
}
