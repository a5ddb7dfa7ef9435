/*
 * Drives the password check for VerifyPasswordActivity. Submitting switches to the loading state
 * and asks the verification controller to check the typed password, and its callback then moves to
 * the end, wrong-password or error state. Each change is stored in state and shown through
 * showResult, which returns early while no view is attached. Reaching the end state finishes the
 * activity with the password as its result; toolbar navigation finishes it as cancelled.
 */
package ru.lorrevio.client.v2.view.password;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.realstatus.VerificationController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

/**
 * Password check state comes from the verification controller; the view is checked for null before it is updated.
 * Dependencies are injected through the application component.
 */
public class VerifyPasswordActivityMediator extends ActivityMediator<VerifyPasswordActivity> {

    @Inject
    public VerificationController verificationController;
    @Inject
    public IAccountGateway accountGateway;
    @Inject
    public LogoutInteractor logoutInteractor;
    @Inject
    public Navigator navigator;

    /**
     * Last value set by changeState, one of the VerifyPasswordActivity state constants; it starts
     * at 0, which equals STATE_LOADING.
     */
    public int state;

    /**
     * Passed to the controller on every check; error details are only logged, and every failure
     * becomes the generic error state.
     */
    public Callbacks.CheckPasswordCallback passwordCheckCallback = new Callbacks.CheckPasswordCallback() {
        @Override
        public void onPasswordCorrect() {
            changeState(VerifyPasswordActivity.STATE_END);
        }

        @Override
        public void onPasswordIncorrect() {
            changeState(VerifyPasswordActivity.STATE_ERROR_PASS);
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            writeLog("Error while password checking!");
            changeState(VerifyPasswordActivity.STATE_ERROR);
        }
    };

    @Override
    public void onMediatorCreate() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorStart() {

    }

    @Override
    public void onMediatorStop() {

    }

    @Override
    public void onMediatorDestroy() {
        // checkPassword receives this mediator as its first argument, and unbind is called here
        // with the same object when the mediator is destroyed.
        verificationController.unbind(this);
    }

    /**
     * The state is stored before rendering, so showResult reads the new value.
     */
    public final void changeState(int newState) {

        state = newState;
        showResult();
    }

    public void finishWithCancel() {
        mView.setResult(Activity.RESULT_CANCELED);
        mView.finish();
    }

    public void submitPassword() {
        changeState(VerifyPasswordActivity.STATE_LOADING);

        // The password is read after switching to loading; hiding the form only changes visibility
        // and leaves the field's text intact.
        final String password = mView.getPassword();
        verificationController.checkPassword(this, password, passwordCheckCallback);
    }

    public void onForgotPasswordClick() {
        // The looked-up login is not passed on to the restore screen
        if (TextUtils.isEmpty(accountGateway.getAccountUserName())) {
            accountGateway.getAccountEmail();
        }
        navigator.openRestorePassword(mView);
    }


    /**
     * Reads the password from the view again, so the result holds whatever the field contains at
     * the moment the check succeeds.
     */
    public final void returnPasswordResult() {

        final Intent intent = new Intent();
        intent.putExtra(VerifyPasswordActivity.RESULT_EXTRA_PASSWORD, mView.getPassword());

        mView.setResult(Activity.RESULT_OK, intent);
        mView.finish();
    }

    public final void showResult() {

        if (mView == null) {
            return;
        }

        // STATE_GOOD_PASS brings the form back through resetErrorState; any value outside the five
        // constants changes nothing.
        switch (state) {
            case VerifyPasswordActivity.STATE_LOADING:
                mView.showLoading();
                break;
            case VerifyPasswordActivity.STATE_END:
                returnPasswordResult();
                break;
            case VerifyPasswordActivity.STATE_ERROR:
                mView.showError();
                break;
            case VerifyPasswordActivity.STATE_ERROR_PASS:
                mView.showWrongPassword();
                break;
            case VerifyPasswordActivity.STATE_GOOD_PASS:
                mView.resetErrorState();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 10034 starts a logout; other request or result
        // codes are ignored here after the superclass has handled them.
        if (resultCode == Activity.RESULT_OK && requestCode == 10034) {
            // отправка запроса на логаут
            logoutInteractor.logout(mView, null);
        }
    }
}
