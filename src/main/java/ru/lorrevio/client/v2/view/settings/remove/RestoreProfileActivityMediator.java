/*
 * Mediator behind RestoreProfileActivity. It turns a back press into the logout confirmation
 * dialog. Once the user confirms, it hands the activity and logOutCallback to LogoutInteractor.
 * The constructor fills logoutInteractor from the app component, so the field is set before any
 * call. The callback only logs the outcome, and the four lifecycle hooks do nothing.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

public class RestoreProfileActivityMediator extends ActivityMediator<RestoreProfileActivity> {
    public static final String TAG = "RestoreProfileActivityMediator";

    @Inject
    public LogoutInteractor logoutInteractor;

    public RestoreProfileActivityMediator() {
        // Injection runs here, not in a lifecycle hook, so the interactor is present as soon as
        // createMediator returns.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorCreate() {

    }

    @Override
    public void onMediatorStart() {

    }

    @Override
    public void onMediatorStop() {

    }

    @Override
    public void onMediatorDestroy() {

    }

    public void onBackPressed() {
        mView.openLogOutDialog();
    }

    public void onLogoutRequest() {
        LogHelper.i(TAG, "On logout request");
        // Passes the activity (mView) along with logOutCallback. The result comes back only
        // through that callback.
        logoutInteractor.logout(mView, logOutCallback);
    }

    /**
     * None of the three methods touch the view. A result that arrives after the activity is gone
     * therefore just produces a log line.
     */
    public Callbacks.LogOutCallback logOutCallback = new Callbacks.LogOutCallback() {
        @Override
        public void onLogout(String message) {
            LogHelper.d(TAG, "LogOutCallback On Logout complete: " + message);
        }

        @Override
        public void onLogoutError(@Nullable String message) {
            LogHelper.e(TAG, "LogOutCallback On Logout error: " + message);
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            LogHelper.e(TAG, "LogOutCallback On Logout unknown error: " + errorInfo);
        }
    };
}
