/*
 * Drives the reject flow of the GDPR consent activity. Dependencies are injected on create, and a
 * close request shows the delete dialog. Confirming sends a rejection with the dialog text and no
 * password. If the controller reports that a password is needed, the navigator opens password
 * verification. Its result comes back through onActivityResult and repeats the rejection with the
 * entered password. On destroy the mediator unbinds from the controller.
 */
package ru.lorrevio.client.v2.view.gdpr;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;

public class GdprActivateActivityMediator extends ActivityMediator<GdprActivateActivity> {
    @Inject
    public GdprController gdprController;
    @Inject
    public Navigator navigator;


    @Override
    public void onMediatorCreate() {
        // Fills gdprController and navigator; every later handler depends on this having run.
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
        // The null check covers destruction before injection has filled the field.
        if (gdprController != null) {
            gdprController.unbind(this);
        }
    }

    public void onCloseClick() {
        writeLog("onCloseClick");
        mView.showDeleteDialog();
    }

    public void onDisagreeConfirmed() {
        writeLog("onDisagreeConfirmClick");
        gdprController.rejectAgreement(this, mView.getDeleteDescription(), null, rejectCallback);
    }

    public void onDisagreeNotConfirmed() {
        // Only logs; nothing here closes the consent screen, so it stays open.
        writeLog("onDisagreeNotConfirmClick");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        writeLog("onActivityResult " + resultCode);
        // 10033 - запрос на подтверждение пароля
        if (requestCode == 10033 && resultCode == Activity.RESULT_OK && data != null) {
            String password = data.getStringExtra("ru.lorrevio.client.v2.view.password.VerifyPasswordActivity.RESULT_EXTRA_PASSWORD");
            gdprController.rejectAgreement(this, mView.getDeleteDescription(), password, rejectCallback);
        }
    }

    /**
     * Shared by the first attempt and the retry, so a retry that again needs a password opens
     * verification again.
     */
    public final Callbacks.GdprRejectCallback rejectCallback = new Callbacks.GdprRejectCallback() {
        @Override
        public void onSuccess() {
            // Success and error are only logged; nothing in this class closes the screen
            // afterwards.
            writeLog("RejectCallback onSuccess");
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            writeLog("RejectCallback onError");
        }

        @Override
        public void onNeedPassword() {
            writeLog("RejectCallback onNeedPassword");

            navigator.openPasswordVerification((NavigationStartPoint) mView);
        }
    };

}
