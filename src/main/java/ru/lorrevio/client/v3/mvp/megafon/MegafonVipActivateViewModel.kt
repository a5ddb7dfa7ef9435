/*
 * Drives an activation screen backed by the repository. On creation it checks whether the saved
 * code is usable and reports the result through one of two one-shot events. activate() then sends
 * the activation request and reports success or error in the same way. loadingState is raised when
 * each request starts and lowered when it ends, except after a saved-code error, where it stays
 * true. The activated flag links activate() to onClosedByUser(): after a successful activation,
 * closing the screen does not send the decline call.
 */
package ru.lorrevio.client.v3.mvp.megafon

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.repository_module.mobile.MobileVipRepository as MegafonVipRepository
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.SingleLiveEvent
import unnamed.MutableStateLiveData as StateLiveData
import unnamed.IcuLogger
import unnamed.updateValue

class MegafonVipActivateViewModel(
    private val repository: MegafonVipRepository
) : BaseViewModel() {

    companion object {
        private const val TAG = "MEGAFON_VIP"
    }

    private fun log(tag: String, message: String) = IcuLogger.log(this, tag, message)

    val loadingState = StateLiveData(false)

    val savedCodeErrorEvent = SingleLiveEvent<Any>()
    val savedCodeOkEvent = SingleLiveEvent<Any>()

    val activationSuccessEvent = SingleLiveEvent<Any>()
    val activationErrorEvent = SingleLiveEvent<Any>()

    private var activated = false

    init {
        loadingState.updateValue(true)

        viewModelScope.launch {
            log(TAG, "Check saved code status...")
            val code = repository.checkCode()
            if (code.isError()) {
                log(TAG, "There is some error with saved code")
                savedCodeErrorEvent.call()
            } else {
                log(TAG, "Saved code is ok")
                savedCodeOkEvent.call()
                loadingState.updateValue(false)
            }
        }
    }

    fun activate() {
        log(TAG, "Activate request.")
        loadingState.updateValue(true)
        viewModelScope.launch {
            val responseResult = repository.activateByCode()
            if (responseResult.isSuccess()) {
                activated = true
                activationSuccessEvent.call()
            } else if (responseResult.isError()) {
                activationErrorEvent.call()
            }
            loadingState.updateValue(false)

        }
    }

    fun onSuggestionShown() {
        log(TAG, "On activation suggestion showed once.")
        repository.onVipSuggestionShowed()
    }

    fun onClosedByUser() {
        log(TAG, "On activatoin closed by authorized user. Forget code.")
        if (!activated) {
            repository.onVipDeclined()
        }
    }
}
