/*
 * Runs a consent screen. On request it passes the view's description and button text to the GDPR
 * controller. When that call succeeds, it marks API error 199 as resolved and closes the host
 * activity with RESULT_OK. Dependencies are injected in onMediatorCreate, so requestConsent and
 * showPrivacyPolicy need that step to have run first. On destroy the mediator unbinds itself from
 * the controller.
 */
package ru.lorrevio.client.v2.view.gdpr;

import android.app.Activity;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker;

/**
 * Класс управляет диалогом, который позволяет дать согласие или
 * прочитать документ о соглашении (политика (privacy policy), и т.д.)
 */
public class GdprActivateFragmentMediator extends FragmentMediator<GdprActivateFragment> {
    @Inject
    public GdprController gdprController;

    @Inject
    public Navigator navigator;

    public void requestConsent() {
        // The mediator passes itself along with the request. onMediatorDestroy later unbinds that
        // same instance from the controller.
        gdprController.giveConsent(this, mView.getDescriptionAndButtonText(), successCallback);
    }

    public void showPrivacyPolicy() {
        navigator.openPrivacy(mView);
    }

    @Override
    public void onMediatorCreate() {
        // Fills gdprController and navigator. Until this runs, both fields are null.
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
        // The null check covers a mediator that is destroyed without onMediatorCreate ever having
        // injected the controller.
        if (gdprController != null) {
            gdprController.unbind(this);
        }
    }

    public final Callbacks.ApiSuccessCallback successCallback = new Callbacks.ApiSuccessCallback() {
        @Override
        public void onSuccess() {
            // 199: API error code that required the GDPR consent
            ApiErrorLocker.INSTANCE.notifyErrorResolved(199);
            // RESULT_OK reports the outcome to whoever started the activity. finish() then removes
            // the consent screen.
            mView.getActivity().setResult(Activity.RESULT_OK);
            mView.getActivity().finish();
        }

        // Failures are not handled here, so the screen stays open and the result is left unset.
        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
        }
    };
}
