/*
 * Drives a reject-content screen from one integer mode given at construction: the mode picks what
 * initData loads, which widgets showResult draws and what the main button does. Call order is
 * onMediatorCreate, which injects dependencies and copies the mode into state, then initData,
 * whose request for the mode must end in one complete or error call on the data adapter. After
 * that, representInitData and representInitError update the fragment. Greeting and personal modes
 * edit a loaded form and post it back, and the ignored mode can add the profile to ignore. Profile
 * and IP-block modes may show a GDPR widget, whose consent withdrawal goes through password
 * verification and onActivityResult.
 */
package ru.lorrevio.client.v2.view.reject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Date;

import javax.inject.Inject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.controlles.reject.RejectContentController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder;
import ru.lorrevio.client.v2.formbuilder.model.v5.field.FieldValue;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.IIgnoreRelation;
import ru.lorrevio.client.v2.view.gdpr.GdprRejectWidget;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Serves as the fragment's init-data representer, its click listener and the GDPR reject dialog's
 * listener, and reaches the fragment through mView.
 */
public class RejectContentFragmentMediator extends FragmentMediator<RejectContentFragment> implements ViewMediator.Representer, View.OnClickListener, GdprRejectWidget.RejectDialogListener {

    private static final String TAG = RejectContentFragmentMediator.class.getSimpleName();

    /**
     * Mode fixed at construction; it chooses the init request and is copied into state in
     * onMediatorCreate.
     */
    @RejectContentState.Type
    private final int type;
    /**
     * Profile the ignore-relation lookup and the add-to-ignore request act on; the ignore button
     * does nothing unless this is above zero.
     */
    private int profileId;

    /**
     * Set from the ignore relation; when true, showResult shows the mutual-ignore text instead of
     * the ignore button.
     */
    private boolean mutualIgnore;
    /**
     * Stays null unless the GDPR status arrives with a date; representInitData shows the GDPR
     * widget only when it is set.
     */
    private Date gdprDate;

    /**
     * All injected fields are null until onMediatorCreate runs the injector; onMediatorDestroy
     * sets the two controllers back to null.
     */
    @Inject
    RejectContentController rejectContentController;

    @Inject
    GdprController gdprController;

    @Inject
    IAccountGateway accountGateway;

    @Inject
    NoticeInteractor noticeInteractor;

    @Inject
    Navigator navigator;

    /**
     * Set in initData before any request starts, so every init callback can report to it.
     */
    private ViewMediator.DataPresentAdapter dataAdapter;
    /**
     * Null until the form arrives; updateField refuses to edit, and so blocks the post, while it
     * is null.
     */
    private FormBuilder formBuilder;
    /**
     * Only changeState writes this, and onMediatorCreate is its sole caller, so after creation it
     * equals type; before that it holds the int default 0, TYPE_PHOTO.
     */
    private int state;

    public RejectContentFragmentMediator(@RejectContentState.Type int type, int profileId) {
        this.type = type;
        this.profileId = profileId;
    }

    @Override
    public void onMediatorCreate() {
        // Injection must come first because initData and onClick use the injected controllers,
        // gateway and navigator.
        Injector.getAppComponent().inject(this);
        changeState(type);
    }

    private void changeState(int nextState) {
        LogHelper.v(TAG, "Mediator current state has been set to: " + nextState);
        state = nextState;
    }

    @Override
    public void onMediatorStart() {}

    @Override
    public void onMediatorStop() {}

    @Override
    public void onMediatorDestroy() {
        // Detaches this mediator from both controllers; the null checks make a second destroy call
        // do nothing.
        if(rejectContentController != null) {
            rejectContentController.unsubscribe(this);
            rejectContentController = null;
        }

        if(gdprController != null) {
            gdprController.unbind(this);
            gdprController = null;
        }
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter dataAdapter) {
        this.dataAdapter = dataAdapter;

        // Each branch must end in one adapter call, complete or error, made either directly or
        // from a callback. Example: TYPE_IGNORED with profileId 42 requests the relation for 42,
        // and ignoreRelationCallback then completes or fails init.
        switch (type) {

            case RejectContentState.TYPE_GREETING:
            case RejectContentState.TYPE_PERSONAL:
                rejectContentController.getForm(this, this.type, formBuilderCallback);
                break;

            case RejectContentState.TYPE_IGNORED:
                rejectContentController.getProfileIgnoreRelation(this, profileId, ignoreRelationCallback);
                break;

            case RejectContentState.TYPE_PROFILE:
            case RejectContentState.TYPE_IPBLOCK:
                // Without an authorized profile no GDPR request is made, and init completes with
                // gdprDate still null, so no widget is shown.
                if (accountGateway.hasAuthorizedProfile()) {
                    gdprController.getStatus(this, gdprStatusCallback);
                } else {
                    dataAdapter.onDataInitComplete();
                }
                break;

            default:
                dataAdapter.onDataInitComplete();

        }
    }

    @Override
    public void representInitData() {
        // showResult draws the mode's widgets first; the GDPR widget is added on top only for
        // profile and IP-block modes that received a date.
        showResult();
        if (type == RejectContentState.TYPE_PROFILE || type == RejectContentState.TYPE_IPBLOCK) {
            if (gdprDate != null) {
                mView.showGdprWidget(gdprDate);
            }
        }
    }

    @Override
    public void representInitError(int errorCode) {
        LogHelper.e(TAG, "onError: code = " + errorCode);
        // A blocked profile is handled per mode in handleProfileLocked; any other code closes the
        // screen.
        if (errorCode == ApiError.PROFILE_BLOCKED) {
            handleProfileLocked();
        } else {
            closeView();
        }
    }

    @Override
    public void onClick(View view) {
        // Read once per click; it may be null, so each use checks it.
        final RejectContentFragment.LoadingListener loadingListener = mView.getListener();
        switch (view.getId()) {

            case R.id.reject_content_button:
                switch (state) {
                    case RejectContentState.TYPE_GREETING:
                        // Loading starts only once the entry text has been written into the form.
                        // Example: text "hello" goes into field "aboutme" and the whole form JSON
                        // is posted. If the write fails, nothing is sent and no spinner appears.
                        if (updateField("aboutme", mView.getEntryText())) {
                            rejectContentController.postForm(this, RejectContentState.TYPE_GREETING, formBuilder.getJsonString(), formPostCallback);
                            if (loadingListener != null) {
                                loadingListener.onStartLoading();
                            }
                        }
                        break;

                    case RejectContentState.TYPE_PERSONAL:
                        // Same as greeting, except that the text goes into field "name".
                        if (updateField("name", mView.getEntryText())) {
                            rejectContentController.postForm(this, RejectContentState.TYPE_PERSONAL, formBuilder.getJsonString(), formPostCallback);
                            if (loadingListener != null) {
                                loadingListener.onStartLoading();
                            }
                        }
                        break;

                    case RejectContentState.TYPE_PROFILE:
                    case RejectContentState.TYPE_IPBLOCK:
                    case RejectContentState.TYPE_ALIEN_PROFILE:
                    case RejectContentState.TYPE_PHOTO:
                    case RejectContentState.TYPE_IGNORED:
                    case RejectContentState.TYPE_PROFILE_DELETED:
                        // These modes have no form, so the main button only closes the screen.
                        closeView();
                        break;

                    default:
                        LogHelper.w(TAG, "Mediator is in an unknown state! Click event skipped");

                }
                break;

            case R.id.ignore_button:
                // Adds to ignore only in the ignored mode with a profile id above zero; other
                // clicks are dropped without notice.
                if (state == RejectContentState.TYPE_IGNORED && profileId > 0) {
                    rejectContentController.addAnketaToIgnore(this, profileId, addIgnoreCallback);
                }
                break;

            case R.id.reject_content_footer_link:
                // In IP-block mode the footer link opens the terms page named by a string
                // resource; in every other mode it opens the support form.
                if (state == RejectContentState.TYPE_IPBLOCK) {
                    mView.openWebScreen(R.string.term_url_mobile);
                } else {
                    navigator.openSupportForm(mView, false);
                }
                break;

            default:
                break;

        }
    }


    private final Callbacks.FormBuilderCallback formBuilderCallback = new Callbacks.FormBuilderCallback() {
        @Override
        public void onError(ProcessErrorInfo errorInfo) {
            LogHelper.e(TAG, "Form request: ERROR");
            // Fails init with the error code read from rejectContentController; the callback's own
            // error info is not passed on.
            dataAdapter.onDataInitError(rejectContentController.getApiErrorCode());
        }

        @Override
        public void onFormAvailable(FormBuilder formBuilder) {
            LogHelper.d(TAG, "Form request: RECEIVED. Form: " + formBuilder.getJsonString());
            // Kept for updateField and for the JSON posted on click.
            RejectContentFragmentMediator.this.formBuilder = formBuilder;
            dataAdapter.onDataInitComplete();
        }

    };

    /**
     * Only onFormInvalid closes the screen. It and onError stop loading. onSuccess changes nothing
     * on screen.
     */
    private final Callbacks.FormPostCallback formPostCallback = new Callbacks.FormPostCallback() {
        @Override
        public void onFormInvalid(FormBuilder formBuilder) {
            onFormPosted(formBuilder);
        }

        @Override
        public void onSuccess(String data) {

        }

        @Override
        public void onError(ProcessErrorInfo errorInfo) {
            LogHelper.w(TAG, "Modified Form has not been sent !");
            // mView may already be detached when this arrives, so it is checked before the
            // listener is read.
            RejectContentFragment.LoadingListener loadingListener = mView != null ? mView.getListener() : null;
            if (loadingListener != null) {
                loadingListener.onStopLoading();
            }
        }

    };

    private final Callbacks.IgnoreRelationCallback ignoreRelationCallback = new Callbacks.IgnoreRelationCallback() {
        @Override
        public void onIgnoreRelationReceived(IIgnoreRelation ignoreRelation) {
            mutualIgnore = ignoreRelation.getAnketaAIgnoresB();
            LogHelper.d(TAG, "Ignore relation. Is mutual ignore: " + mutualIgnore);
            dataAdapter.onDataInitComplete();
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            LogHelper.e(TAG, "Failed to get ignore relation");
            dataAdapter.onDataInitError(rejectContentController.getApiErrorCode());
        }
    };

    private final Callbacks.ApiCallback addIgnoreCallback = new Callbacks.ApiCallback() {
        @Override
        public void onSuccess(String rawApiResponse) {
            LogHelper.d(TAG, "Profile added to ignore");
            // Hands the raw response to notifyDataUpdate under key "extra_bundle". It then closes
            // the screen and shows the ignored notice on the fragment's activity.
            Bundle bundle = new Bundle();
            bundle.putString("extra_bundle", rawApiResponse);
            notifyDataUpdate(3, 35, bundle);
            closeView();
            noticeInteractor.showResourceNotice(mView.getActivity(), R.string.reject_content_ignored_title, R.string.reject_content_ignored_description);
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            // On failure only a log line is written, and the screen stays open.
            LogHelper.e(TAG, "Failed to add profile to ignore");
        }
    };

    /**
     * If GDPR is unavailable, init completes without a date, so no widget is shown. Errors report
     * the code of the GDPR controller, which made the request.
     */
    private final Callbacks.GdprStatusCallback gdprStatusCallback = new Callbacks.GdprStatusCallback() {
        @Override
        public void onGdprUnavailable() {
            dataAdapter.onDataInitComplete();
        }

        @Override
        public void onReceived(Date date) {
            gdprDate = date;
            dataAdapter.onDataInitComplete();
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            dataAdapter.onDataInitError(gdprController.getApiErrorCode());
        }
    };

    private final Callbacks.GdprRejectCallback gdprRejectCallback = new Callbacks.GdprRejectCallback() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {

        }

        @Override
        public void onNeedPassword() {
            // When withdrawal asks for a password, verification opens again, and its result comes
            // back through onActivityResult.
            openPasswordVerification();
        }
    };

    /**
     * Logs the posted form, closes the screen and stops the loading indicator.
     *
     * @param formBuilder posted builder
     */
    private void onFormPosted(FormBuilder formBuilder) {
        LogHelper.d(TAG, "Posted Form: " + formBuilder.getJsonString());
        closeView();
        RejectContentFragment.LoadingListener loadingListener = mView.getListener();
        if (loadingListener != null) {
            loadingListener.onStopLoading();
        }
    }

    private boolean updateField(String fieldName, @Nullable String newInput) {
        // Returns false without editing when the form has not loaded or the input is null.
        if (formBuilder == null || newInput == null) {
            LogHelper.w(TAG, "Form or input value is null: value = " + newInput);
            return false;
        }
        FieldDtoV5 field = formBuilder.getFieldByFormField(fieldName);
        if (field != null) {
            LogHelper.v(TAG, "Update Field ["+fieldName+"]:" + field.stringValue + " ; new value: " + newInput);
            // Replaces the field's value with a FieldValue of type 4 that holds the raw text; the
            // caller then posts the whole form JSON.
            field.setFieldValue(new FieldValue.Builder()
                    .setType(4)
                    .setValue(newInput)
                    .build()
            );
            return true;
        } else {
            LogHelper.w(TAG, "No such field [" + fieldName + "] in FormBuilder !");
            // A form that lacks the named field blocks the post in the same way.
            return false;
        }
    }

    @Override
    public void onDisagreeRejectClick() {
        // Declining only writes a log line; nothing else changes.
        writeLog("onDisagreeRejectClick");
    }

    @Override
    public void onAgreeRejectGdprClick() {
        writeLog("onAgreeRejectGdprClick");
        // Agreeing opens password verification, and withdrawal waits for its result.
        openPasswordVerification();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        writeLog("onActivityResult " + resultCode);
        switch (requestCode) {
            // Only request code 10033 is handled, and it needs RESULT_OK and non-null data. The
            // password extra and the fragment's reject lexeme are then sent to withdrawConsent.
            case 10033:
                if(resultCode == Activity.RESULT_OK && data != null) {
                    final String password = data.getStringExtra("ru.lorrevio.client.v2.view.password.VerifyPasswordActivity.RESULT_EXTRA_PASSWORD");
                    gdprController.withdrawConsent(this, mView.getRejectLexeme(), password, gdprRejectCallback);
                }
                break;
        }
    }

    private void closeView() {
        // Does nothing when the view is detached or has no listener; otherwise it stops loading
        // before reporting the close.
        if (mView != null) {
            RejectContentFragment.LoadingListener loadingListener = mView.getListener();
            if (loadingListener != null) {
                loadingListener.onStopLoading();
                loadingListener.onViewClosed();
            }
        }
    }

    public void openPrivacyPolicy() {
        navigator.openPrivacy(mView);
    }

    private void showResult() {
        // Loading stops first, whatever the mode.
        RejectContentFragment.LoadingListener loadingListener = mView.getListener();
        if (loadingListener != null) {
            loadingListener.onStopLoading();
        }

        // Greeting shows the entry without a footer, and personal shows both entry and footer.
        // IP-block, profile, ignored, alien and deleted modes hide the main button, and photo
        // hides only the entry. Any value not listed is shown as TYPE_UNKNOWN.
        switch (state) {
            case RejectContentState.TYPE_PHOTO:
                mView.setState(RejectContentState.TYPE_PHOTO);
                mView.hideEntryWidgets();
                break;

            case RejectContentState.TYPE_GREETING:
                mView.setState(RejectContentState.TYPE_GREETING);
                mView.showEntryWidgets();
                mView.hideFooterWidget();
                break;

            case RejectContentState.TYPE_PERSONAL:
                mView.setState(RejectContentState.TYPE_PERSONAL);
                mView.showEntryWidgets();
                mView.showFooterWidget();
                break;

            case RejectContentState.TYPE_IPBLOCK:
                mView.setState(RejectContentState.TYPE_IPBLOCK);
                mView.hideEntryWidgets();
                mView.hideRejectContentButtonWidget();
                mView.showFooterWidget();
                break;

            case RejectContentState.TYPE_PROFILE:
                mView.setState(RejectContentState.TYPE_PROFILE);
                mView.hideEntryWidgets();
                mView.hideRejectContentButtonWidget();
                mView.showFooterWidget();
                break;

            case RejectContentState.TYPE_IGNORED:
                mView.setState(RejectContentState.TYPE_IGNORED);
                mView.hideEntryWidgets();
                mView.hideRejectContentButtonWidget();
                if(mutualIgnore) {
                    mView.showMutualIgnoreDescription();
                } else {
                    mView.showIgnoreButtonWidget();
                }
                break;

            case RejectContentState.TYPE_ALIEN_PROFILE:
                mView.setState(RejectContentState.TYPE_ALIEN_PROFILE);
                mView.hideEntryWidgets();
                mView.hideRejectContentButtonWidget();
                break;

            case RejectContentState.TYPE_PROFILE_DELETED:
                mView.setState(RejectContentState.TYPE_PROFILE_DELETED);
                mView.hideEntryWidgets();
                mView.hideRejectContentButtonWidget();
                break;

            default:
                mView.setState(RejectContentState.TYPE_UNKNOWN);
                break;

        }
    }

    private void openPasswordVerification() {
        navigator.openPasswordVerification(mView);
    }

    private void handleProfileLocked() {
        // In personal mode the adapter's init data is invalidated; other modes just draw their
        // content.
        if (state == RejectContentState.TYPE_PERSONAL) {
            LogHelper.d(TAG, "Profile is locked. Requesting form...");
            dataAdapter.invalidateInitData();
        } else {
            LogHelper.d(TAG, "Profile is locked, but obtained with another request. Show content");
            showResult();
        }
    }

}
