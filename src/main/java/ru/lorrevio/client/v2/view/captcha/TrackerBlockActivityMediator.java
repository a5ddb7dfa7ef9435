/*
 * Drives the tracker-block screen. initData keeps the DataPresentAdapter. If a profile is
 * authorized it requests the GDPR status, and it always requests the credentials. The credentials
 * callback stores the result and signals the adapter, and representInitData then passes the anketa
 * id, IP and tracker to the view. Consent withdrawal goes through password verification: an agree
 * click or a need-password reply opens it, and onActivityResult sends the withdrawal with the
 * returned password and the widget's reject lexeme.
 */
package ru.lorrevio.client.v2.view.captcha;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.Date;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.ICredentials;
import ru.lorrevio.client.v2.view.gdpr.GdprRejectWidget;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class TrackerBlockActivityMediator
        extends ActivityMediator<TrackerBlockActivity>
        implements ViewMediator.Representer,
        GdprRejectWidget.RejectDialogListener{

    public static final String TAG = "TrackerBlockActivityMediator";

    /**
     * Null until credentialsCallback.onCredentials runs; representInitData dereferences it without
     * a check.
     */
    public ICredentials credentials;

    public ViewMediator.DataPresentAdapter dataPresentAdapter;

    @Inject
    public ProfileController profileController;

    @Inject
    public GdprController gdprController;

    @Inject
    public IAccountGateway accountGateway;

    @Inject
    public Navigator navigator;

    /**
     * The credentials are stored before onDataInitComplete is called, so the presentation step can
     * read them; a failure is reported with error code -1.
     */
    public Callbacks.CredentialsCallback credentialsCallback = new Callbacks.CredentialsCallback() {
        @Override
        public void onCredentials(ICredentials credentials) {
            LogHelper.d(TAG, "On credentials loaded: " + credentials);
            TrackerBlockActivityMediator.this.credentials = credentials;
            dataPresentAdapter.onDataInitComplete();
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo processErrorInfo) {
            LogHelper.d(TAG, "On Credential load error: " + processErrorInfo);
            dataPresentAdapter.onDataInitError(-1);
        }
    };

    /**
     * Only onReceived acts, handing the expiry date to the view; the unavailable and error replies
     * leave the widget hidden.
     */
    public final Callbacks.GdprStatusCallback gdprStatusCallback = new Callbacks.GdprStatusCallback() {
        @Override
        public void onGdprUnavailable() {}

        @Override
        public void onError(@Nullable ProcessErrorInfo processErrorInfo) {}

        @Override
        public void onReceived(Date consentExpiredDate) {
            mView.showGdprDescription(consentExpiredDate);
        }
    };

    /**
     * Only the need-password reply acts. It reopens password verification, and the next OK result
     * sends the withdrawal again with the new password.
     */
    public final Callbacks.GdprRejectCallback gdprRejectCallback = new Callbacks.GdprRejectCallback() {
        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {}

        @Override
        public void onSuccess() {}

        @Override
        public void onNeedPassword() {
            openPasswordVerification();
        }
    };

    @Override
    public void onMediatorCreate() {
        // Injection has to happen here, before initData, because initData uses accountGateway,
        // gdprController and profileController.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorStart() {

    }

    @Override
    public void onMediatorStop() {

    }

    /**
     * unbind gets this, the same object passed as the first argument to getCredentials, getStatus
     * and withdrawConsent. The null checks let a repeated destroy pass without a
     * NullPointerException.
     */
    @Override
    public void onMediatorDestroy() {
        if (profileController != null) {
            profileController.unbind(this);
        }
        profileController = null;

        if (gdprController != null) {
            gdprController.unbind(this);
        }
        gdprController = null;
    }

    public void openSupport() {
        LogHelper.i(TAG, "On open support request from view");
        navigator.openSupportForm(mView, false);
    }

    public void onBackRequest() {
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter adapter) {
        this.dataPresentAdapter = adapter;
        LogHelper.i(TAG, "Init data. Load credentials");

        // Without an authorized profile no status is requested, so showGdprDescription is never
        // called and the widget is never made visible by this code.
        if (isAuthorized()) {
            loadGdprStatus();
        }

        // Credentials are requested whether or not a profile is authorized.
        profileController.getCredentials(this, credentialsCallback);
    }

    @Override
    public void representInitData() {
        mView.showCredentials(credentials.getAnketaId(), credentials.getIP(), credentials.getTracker());
    }

    @Override
    public void representInitError(int errorCode) {
    }

    public final boolean isAuthorized() {
        return accountGateway.hasAuthorizedProfile();
    }

    public final void loadGdprStatus() {
        gdprController.getStatus(this, gdprStatusCallback);
    }

    /**
     * The agree click does not withdraw consent directly; the password has to be verified first.
     */
    @Override
    public void onAgreeRejectGdprClick() {
        writeLog("onAgreeRejectGdprClick");
        openPasswordVerification();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        writeLog("onActivityResult " + resultCode);

        // Result of the password verification screen
        if (requestCode == 10033 && resultCode == Activity.RESULT_OK) {
            // Null data, another request code or a non-OK result sends nothing. The reject lexeme
            // is read from the widget at the moment the result arrives.
            if (data != null) {
                final String password = data.getStringExtra("ru.lorrevio.client.v2.view.password.VerifyPasswordActivity.RESULT_EXTRA_PASSWORD");
                gdprController.withdrawConsent(this, mView.getRejectLexeme(), password, gdprRejectCallback);
            }
        }
    }

    @Override
    public void onDisagreeRejectClick() {
        writeLog("onDisagreeRejectClick");
    }

    public void openPrivacyPolicy() {
        navigator.openPrivacy(mView);
    }

    /**
     * Shared by the agree click and by the need-password reply of gdprRejectCallback.
     */
    public final void openPasswordVerification() {
        navigator.openPasswordVerification(mView);
    }
}
