/*
 * Drives a screen that activates a mobile VIP code. On creation it checks the saved code through
 * the repository and reports the result as a one-shot event, and activate() sends the code and
 * reports either success or a critical error. The loading live data is raised before each
 * repository call. The activated flag links activate() to onClosedByAuthorizedUser(), so a code
 * that activated successfully is not passed to onVipDeclined when the screen is closed.
 */
package ru.lorrevio.client.v3.mvp.mobile

import ru.lorrevio.client.repository_module.mobile.MobileVipRepository
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.MutableLoadingLiveData
import unnamed.SingleLiveEvent
import kotlinx.coroutines.launch
import unnamed.logVerboseGroup
import androidx.lifecycle.viewModelScope

class MobileVipActivateViewModel(private val repository: MobileVipRepository) : BaseViewModel() {
    /**
     * Set only after a successful activate(), and read on close to decide whether the code should
     * be declined.
     */
    private var activated: Boolean = false
    val savedCodeErrorEvent = SingleLiveEvent<Unit>()
    val savedCodeOkEvent = SingleLiveEvent<Unit>()
    val activateSuccessEvent = SingleLiveEvent<Unit>()
    val activateErrorEvent = SingleLiveEvent<Unit>()
    val loading = MutableLoadingLiveData<Boolean>(false)

    init {
        loading.setValue(true)
        viewModelScope.launch {
            logVerboseGroup("MOBILE_VIP", "Check saved code status...")
            // Only a critical check result fires the error event, and loading is cleared only in
            // the ok branch.
            when (repository.checkCode().isCritical) {
                true -> {
                    logVerboseGroup("MOBILE_VIP", "There is some error with saved code")
                    savedCodeErrorEvent.call()
                }
                false -> {
                    logVerboseGroup("MOBILE_VIP", "Saved code is ok")
                    savedCodeOkEvent.call()
                    loading.setValue(false)
                }
            }
        }
    }

    fun activate() {
        logVerboseGroup("MOBILE_VIP", "Activate request.")
        loading.setValue(true)
        viewModelScope.launch {
            repository.activateByCode().let {
                // Success is checked before isCritical. A result that is neither fires no event,
                // and loading is still cleared below.
                when {
                    it.success -> {
                        activated = true
                        activateSuccessEvent.call()
                    }
                    it.isCritical -> {
                        activateErrorEvent.call()
                    }
                }
            }
            loading.setValue(false)
        }
    }

    fun onSuggestionShown() {
        logVerboseGroup("MOBILE_VIP", "On activation suggestion showed once.")
        repository.onVipSuggestionShowed()
    }

    fun onClosedByAuthorizedUser() {
        logVerboseGroup("MOBILE_VIP", "On activation closed by authorized user. Forget code.")
        if (!activated) {
            repository.onVipDeclined()
        }
    }

    companion object
}
