/*
 * Shows a blocking screen for one reject-content type. The type and error type are read from the
 * launching intent before super.onCreate, and createMediator builds the mediator from these
 * fields. After that the layout is inflated and RejectContentFragment is placed in the container.
 * Back presses, toolbar navigation, loading events and the fragment's close event all go through
 * the mediator, which calls back into showLoading, showForm, openLogOutDialog, closeView or
 * finish. A result is reported only for type 2, set at creation with a profile flag, and for type
 * 6, set when closeView runs.
 */
package ru.lorrevio.client.v2.view.reject;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;

public class RejectContentActivity extends BaseActivity<RejectContentActivityMediator> {

    public static final String TAG = RejectContentActivity.class.getSimpleName();

    public static final String IN_BUNDLE_KEY_REJECT_CONTENT_TYPE = "in_bundleKey_rejectContentType";
    /**
     * The value is "in_bundleKey_anketaId", the same literal RejectContentFragment.newInstance
     * writes into the fragment arguments, so the two must stay equal.
     */
    public static final String IN_BUNDLE_KEY_IGNORE_ANKETA_ID = "in_bundleKey_anketaId";
    public static final String IN_BUNDLE_KEY_ERROR_TYPE = "in_bundle_key_error_type";
    public static final String OUT_BUNDLE_KEY_REJECT_CONTENT_TYPE_PROFILE = "out_bundleKey_rejectContentType_profile";
    /**
     * Kept so dismissDialog can close it later; it is null when no dialog has been built or after
     * a dismissal through dismissDialog.
     */
    public AlertDialog logOutDialog;
    /**
     * Holds -1 when the intent is null or lacks the extra.
     */
    public int rejectContentType;
    /**
     * Stays null until onStart registers the mediator, and back presses are dropped while it is
     * null.
     */
    public BackPressListener backPressListener;
    public ViewGroup contentContainer;
    public View loadingView;
    public View errorView;
    /**
     * Holds -1 when the intent lacks the error-type extra; the mediator later passes it to
     * ApiErrorLocker.
     */
    public int errorType;

    /**
     * Helper class for constructing Activity Screen.
     */
    public static class Screen extends ActivityScreen {

        public final int rejectContentType;
        public final int anketaId;

        public Screen(int rejectContentType, int anketaId) {
            this.rejectContentType = rejectContentType;
            this.anketaId = anketaId;
        }

        @Override
        public Class<? extends Activity> getActivityClass() {
            return RejectContentActivity.class;
        }

        /**
         * Both values go under the keys that getRejectContentType and showFragment read back.
         */
        @Override
        public void prepareIntent(Intent intent) {
            intent.putExtra(IN_BUNDLE_KEY_REJECT_CONTENT_TYPE, rejectContentType);
            intent.putExtra(IN_BUNDLE_KEY_IGNORE_ANKETA_ID, anketaId);
        }

    }

    /**
     * Listener for back presses received by the activity.
     */
    public interface BackPressListener {

        /**
         * Invoked when the back button is pressed.
         */
        void onBackPressed();

    }

    /**
     * Falls back to -1 both when the intent is null and when the extra is absent, so callers
     * cannot tell those two cases apart.
     */
    public final int getRejectContentType(Intent intent) {
        int result = -1;

        if (null != intent) {
            result = intent.getIntExtra(IN_BUNDLE_KEY_REJECT_CONTENT_TYPE, -1);
            LogHelper.d(TAG, "Reject content type: " + result);
        } else {
            LogHelper.w(TAG, "Incoming intent is null");
        }

        return result;
    }

    /**
     * Clears the block screen and closes the activity.
     */
    public void closeView() {
        LogHelper.v(TAG, "Requested for close current Activity");
        // The block screen is cleared through the session gateway before the result is set and the
        // activity finishes.
        mMediator.getSessionSettingsGateway().clearBlockScreenWithNavigation();

        // Only type 6 sets RESULT_OK here, with no data; type 2 already set its result with data
        // in setProfileResult during onCreate.
        if (rejectContentType == 6) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // The mediator's onClick forwards to its onBackPressed, so the navigation icon behaves
        // exactly like the back key.
        mToolbar.setNavigationOnClickListener(mMediator);
        mToolbar.getMenu().clear();
    }

    /**
     * super is not called, so the system never finishes the activity on back by itself; the
     * listener alone decides what happens.
     */
    @Override
    public void onBackPressed() {
        if (backPressListener != null) {
            backPressListener.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Both values are read before super.onCreate because createMediator builds the mediator
        // from these two fields.
        errorType = getErrorType((getIntent()));
        rejectContentType = getRejectContentType(getIntent());

        super.onCreate(bundle);

        // Phones are locked to portrait, while tablets keep whatever orientation the system
        // chooses.
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Injection of the logout interactor happens in the mediator here, so logout requests need
        // this call to have run first.
        mMediator.onMediatorCreate();

        setProfileResult(rejectContentType);
        // initView must run before showFragment and showForm, because it inflates the fragment
        // container and looks up the loading and error views they use.
        initView();
        initToolbar();
        this.showFragment(rejectContentType);
        showForm();
    }

    @Override
    public void onDestroy() {
        // A showing logout dialog is dismissed before the window goes away.
        dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent is only logged; the stored reject type and the shown fragment stay as they
        // were.
        LogHelper.i(TAG, "onNewIntent, type: " + getRejectContentType(intent));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The mediator becomes the back-press listener on every start.
        this.setNavigateFromActivityListener(mMediator);
    }

    public void initView() {
        setContentView(R.layout.activity_v2_reject_content);
        contentContainer = findViewById(R.id.fragment_container);
        loadingView = findViewById(R.id.progress_parent);
        errorView = findViewById(R.id.error_layout);
    }

    /**
     * A new dialog is built on each call and replaces the stored reference. The positive button
     * asks the mediator to log out, and the negative button goes through dismissDialog.
     */
    public void openLogOutDialog() {
        LogHelper.v(TAG, "Build logout dialog");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.logout_confirm_dialog_title))
                .setMessage(getString(R.string.logout_confirm_dialog_message))
                .setPositiveButton(getString(R.string.logout_confirm_positive_dialog_btn), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mMediator.onLogoutRequest();
                    }
                }).setNegativeButton(R.string.logout_confirm_negative_dialog_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dismissDialog();
            }
        }).setCancelable(true);

        logOutDialog = builder.create();
        logOutDialog.show();
    }

    public void setNavigateFromActivityListener(BackPressListener listener) {
        this.backPressListener = listener;
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        // The string id is resolved to text before being passed to the base setTitle.
        super.setTitle(getResources().getString(titleId));
    }

    /**
     * Puts the reject content fragment into the container, creating a new instance if none exists yet.
     *
     * @param rejectContentType type of rejecting
     */
    public final void showFragment(int rejectContentType) {
        // A fragment already registered under the tag, for example one restored after recreation,
        // is reused. Otherwise a new one is built with the anketa id from the intent, or -1 when
        // the extra is absent.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        RejectContentFragment fragment = (RejectContentFragment) getSupportFragmentManager().findFragmentByTag(RejectContentFragment.TAG);
        if (fragment == null) {
            int anketaId = getIntent().getIntExtra(IN_BUNDLE_KEY_IGNORE_ANKETA_ID, -1);
            fragment = RejectContentFragment.newInstance(rejectContentType, anketaId);
        }

        // The listener is set again on every call, so a reused instance reports to this activity's
        // mediator.
        fragment.setListener(mMediator);
        transaction.replace(R.id.fragment_container, fragment, RejectContentFragment.TAG);

        transaction.commit();
    }

    /**
     * Dismissing the dialog and allows to use it next time.
     */
    public final void dismissDialog() {
        // Only a dialog that is currently showing is dismissed and cleared; a reference to a
        // dialog that is no longer showing is left as it is.
        if (null != logOutDialog &&
                logOutDialog.isShowing()) {
            logOutDialog.dismiss();
            logOutDialog = null;
        }
    }

    @Override
    public RejectContentActivityMediator createMediator() {
        // Relies on rejectContentType and errorType already having been filled in onCreate.
        return new RejectContentActivityMediator(rejectContentType, errorType);
    }

    /**
     * Loading and form modes are mutually exclusive: each one hides the other two views, and
     * errorView stays hidden in both modes.
     */
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
    }

    public void showForm() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }

    public final void setProfileResult(int rejectContentType) {
        // Example: with type 2 the caller gets RESULT_OK and the profile flag true, even if the
        // user leaves by back. Any other type leaves the result untouched here.
        if (rejectContentType == 2) {
            Intent intent = new Intent();
            intent.putExtra(OUT_BUNDLE_KEY_REJECT_CONTENT_TYPE_PROFILE, true);

            setResult(RESULT_OK, intent);
        }
    }

    /**
     * Returns -1 when the extra is absent.
     */
    public final int getErrorType(Intent intent) {
        return intent.getIntExtra(IN_BUNDLE_KEY_ERROR_TYPE, -1);
    }
}
