/*
 * Hides the profile from search by setting search visibility to NOBODY through SettingsController.
 * While the request runs, isLoading is true, and it ends with either a success or an error event.
 * Only the error path clears isLoading; after success it stays true.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.v2.domain.settings.SearchVisibility
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.ProcessCallback as DeactivationCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class DisableProfileSearchVisibilityViewModel(
        private val settingsController: SettingsController
) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val errorEvent = NoDataEventLiveData()
    val successChangeEvent = NoDataEventLiveData()

    fun onDisableSearchVisibilityClick() {
        isLoading.value = true
        settingsController.setSearchVisibility(SearchVisibility.NOBODY, object : DeactivationCallback {
            override fun onSettingsChangeSuccess() {
                successChangeEvent.dispatch()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                errorEvent.dispatch()
                isLoading.value = false
            }
        })
    }
}
