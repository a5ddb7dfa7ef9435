/*
 * Connects the reject-content activity and its fragment to app logic. The state is copied from the
 * reject type passed at construction when onMediatorStart runs. onBackPressed uses that state to
 * choose between finishing the screen and asking the view for a logout confirmation. Toolbar
 * clicks are treated as back presses. When the fragment reports it is closed, the API error type
 * is marked resolved before the view closes. Logout goes through a lazily injected interactor,
 * which is injected in onMediatorCreate; its callback only logs the outcome.
 */
package ru.lorrevio.client.v2.view.reject;

import android.view.View;

import androidx.annotation.Nullable;

import dagger.Lazy;

import javax.inject.Inject;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.ActivityGcmMediator;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker;

public class RejectContentActivityMediator extends ActivityGcmMediator<RejectContentActivity> implements RejectContentActivity.BackPressListener, View.OnClickListener, RejectContentFragment.LoadingListener {

    public static final String TAG = RejectContentActivityMediator.class.getSimpleName();
    @Inject
    public Lazy<LogoutInteractor> logoutInteractor;
    /**
     * Stays at the int default 0 until onMediatorStart copies initialState, so an earlier back
     * press is handled as state 0 and finishes the screen.
     */
    public int state;
    public final int initialState;
    public int errorType;

    public RejectContentActivityMediator(int state, int errorType) {
        this.initialState = state;
        this.errorType = errorType;
    }

    /**
     * Logout outcomes are only logged; none of the three callbacks changes the screen.
     */
    public Callbacks.LogOutCallback logOutCallback = new Callbacks.LogOutCallback() {

        @Override
        public void onLogout(String response) {
            LogHelper.d(TAG, "On Logout complete: " + response);
        }

        @Override
        public void onLogoutError(@Nullable String errorMessage) {
            LogHelper.e(TAG, "On Logout error: " + errorMessage);
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            LogHelper.e(TAG, "On Logout unknown error: " + errorInfo);
        }

    };

    public final void changeState(int nextState) {
        LogHelper.v(TAG, "Mediator current state has been set to: " + nextState);
        state = nextState;
    }

    public final void finishScreen() {
        // Navigation is notified first, then the activity is finished directly, without clearing
        // the block screen the way closeView does.
        notifyNavigation(5, 28);
        mView.finish();
    }

    public ISessionSettingsGateway getSessionSettingsGateway() {
        // Looked up from the application component on every call instead of being stored.
        return Injector.getAppComponent().getSessionSettingsGateway();
    }

    @Override
    public void onStartLoading() {
        mView.showLoading();
    }

    @Override
    public void onStopLoading() {
        mView.showForm();
    }

    @Override
    public void onViewClosed() {
        // The error is marked resolved before the view closes and finishes.
        notifyApiErrorResolved();
        mView.closeView();
    }

    public final void notifyApiErrorResolved() {
        // The errorType value from the intent is passed as it is, including -1 when the extra was
        // missing.
        ApiErrorLocker.INSTANCE.notifyErrorResolved(errorType);
    }

    @Override
    public void onBackPressed() {
        // Example: for state 2 the logout dialog opens and the screen stays; for state 3 the
        // screen finishes.
        switch (state) {
            case 0:
            case 1:
            case 3:
            case 6:
                finishScreen();
                break;
            case 2:
            case 4:
            case 5:
            case 7:
                mView.openLogOutDialog();
                break;
            default:
                LogHelper.w(TAG, "Mediator is in an unknown state! Click event skipped");
                break;
        }
    }

    public void onLogoutRequest() {
        LogHelper.i(TAG, "On logout request");
        // logoutInteractor is null until onMediatorCreate has injected it; get() builds the
        // interactor on first use.
        logoutInteractor.get().logout(mView, logOutCallback);
    }

    @Override
    public void onMediatorCreate() {
        super.onMediatorCreate();

        // Injection runs after the base setup, so the lazy logout interactor becomes available
        // from here on.
        Injector.getInitializationComponent(mView).inject(this);
    }

    @Override
    public void onMediatorStart() {
        this.changeState(initialState);
    }

    @Override
    public void onClick(View view) {
        // Any click routed to this listener is handled as a back press.
        onBackPressed();
    }

}
