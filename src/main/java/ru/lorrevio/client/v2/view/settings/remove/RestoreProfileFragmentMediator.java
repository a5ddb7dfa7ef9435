/*
 * Mediator for RestoreProfileFragment. It forwards a restore request to RemoveProfileController
 * together with restoreProfileCallback, then maps the outcome back to the fragment. Success opens
 * the start screen, while onRestoreError and onError both show the error snackbar. Both
 * dependencies are injected in the constructor. onMediatorDestroy unbinds this mediator from the
 * controller and drops the reference, so no restore request may be made after it.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.settings.RemoveProfileController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;

public class RestoreProfileFragmentMediator extends FragmentMediator<RestoreProfileFragment> {

    public static final String TAG = "RestoreProfileFragmentMediator";

    @Inject
    public RemoveProfileController removeProfileController;
    @Inject
    public Navigator navigator;

    public RestoreProfileFragmentMediator() {
        // Injecting in the constructor fills both fields before any lifecycle hook or request can
        // run.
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
        // The null check turns a second destroy into a no-op. Once the field is null,
        // onRestoreProfileRequest would dereference null.
        if (removeProfileController != null) {
            removeProfileController.unbind(this);
            removeProfileController = null;
        }
    }

    public void onOpenSplashActivity() {
        // Reached from the fragment's openStartScreen after a successful restore. The fragment is
        // passed as the starting point for navigation.
        navigator.openSplash(mView, false, true);
    }

    public void onRestoreProfileRequest() {
        // Passes this mediator, the same object that onMediatorDestroy later hands to unbind.
        removeProfileController.restoreProfile(this, restoreProfileCallback);
    }

    public final void log(String message) {
        LogHelper.i(TAG, message);
    }

    /**
     * onRestoreError and onError end in the same snackbar. Only the log line differs, and onError
     * adds the error info to it.
     */
    public Callbacks.RestoreProfileCallback restoreProfileCallback = new Callbacks.RestoreProfileCallback() {
        @Override
        public void onRestoreError() {
            log("RestoreProfileCallback Error on profile restoring");
            mView.showRestoringErrorMessage();
        }

        @Override
        public void onRestoreSuccess() {
            log("RestoreProfileCallback Success profile restore");
            mView.openStartScreen();
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo error) {
            log("RestoreProfileCallback Error on profile restoring " + error);
            mView.showRestoringErrorMessage();
        }
    };
}
