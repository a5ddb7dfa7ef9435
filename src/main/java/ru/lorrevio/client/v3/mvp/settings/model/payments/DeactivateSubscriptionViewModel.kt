/*
 * Deactivates the user's VIP subscription through SettingsController and reports progress in
 * loadingState. deactivateSubscription posts LOADING, and the callback then logs the outcome and
 * posts SUCCESS or ERROR.
 */
package ru.lorrevio.client.v3.mvp.settings.model.payments

import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.AccountGateway
import unnamed.ProcessCallback
import unnamed.Logger
import unnamed.Logger2
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class DeactivateSubscriptionViewModel internal constructor(
    private val settingsController: SettingsController,
    private val accountGateway: AccountGateway
) : BaseViewModel(), IDeactivateSubscriptionViewModel {

    /**
     * Has no value until deactivateSubscription is first called. Every update uses postValue, so
     * the callback may run off the main thread, and several posts made before the main thread runs
     * can be merged into the last one.
     */
    override val loadingState = MutableLiveData<LoadingState>()

    private val logTag: String
        get() = DeactivateSubscriptionViewModel::class.java.simpleName

    override fun deactivateSubscription() {
        loadingState.postValue(LoadingState.LOADING)
        settingsController.unsubscribeVip(object : ProcessCallback {
            override fun onSettingsChangeSuccess() {
                Logger.debug(logTag, "Deactivate subscription successful")
                loadingState.postValue(LoadingState.SUCCESS)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger2.error(logTag, "Failed to deactivate vip subscription")
                loadingState.postValue(LoadingState.ERROR)
            }
        })
    }

}
