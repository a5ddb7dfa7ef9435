/*
 * Receives the result of an account-state refresh made after a previous purchase was restored, and
 * reports it back to TrialProductViewModel. On success it passes the cancelled flag to
 * onCompensationUpdate; on failure it logs the error.
 */
package ru.lorrevio.client.v3.mvp.trial.model

import ru.lorrevio.client.core_module.LoadingState

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as CaptchaProcessCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class BalanceUpdateCallback(
    private val model: TrialProductViewModel,
    private val purchaseCancelled: Boolean
) : CaptchaProcessCallback {
    override fun onSuccess() {
        model.onCompensationUpdate(purchaseCancelled)
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        model.loge("Unable to update balance after VIP Compensation: $processErrorInfo")
        // The view state becomes ERROR only for a cancelled purchase; otherwise the failed refresh
        // is only logged.
        if (purchaseCancelled) {
            model._viewState.value = LoadingState.ERROR
        }
    }
}
