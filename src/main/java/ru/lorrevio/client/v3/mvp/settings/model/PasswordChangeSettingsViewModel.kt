/*
 * Changing the password runs in three steps: the screen state goes to LOADING, both passwords go
 * to the settings controller, and the callback's three outcomes are mapped onto viewState. Only
 * onFailure also fills errorMessage, so the view should read errorMessage when the state turns
 * ERROR. Both LiveData are exposed read-only and written by casting them back to MutableLiveData.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.ErrorAwareCallback

/**
 * Password change setting: sends the new and the current password; a validation refusal is shown
 * with the server's message.
 */
class PasswordChangeSettingsViewModel @Inject constructor(
    private val settingsController: SettingsController
) : BaseViewModel(), IPasswordChangeSettingsViewModel {

    enum class PasswordChangeSettingsState {
        IDLE,
        LOADING,
        SUCCESS,
        ERROR
    }

    override val errorMessage: LiveData<String> = MutableLiveData()

    override val viewState: LiveData<PasswordChangeSettingsState> =
        MutableLiveData(PasswordChangeSettingsState.IDLE)

    /**
     * The controller takes the new password first and the current one second, in the same order as
     * this method's parameters.
     */
    override fun changePassword(newPassword: String, currentPassword: String) {
        setState(PasswordChangeSettingsState.LOADING)
        settingsController.changePassword(newPassword, currentPassword, object : ErrorAwareCallback {
            override fun onSuccess(body: String?) {
                log(body.orEmpty())
                setState(PasswordChangeSettingsState.SUCCESS)
            }

            // The message is set before the ERROR state, so an observer reacting to viewState
            // already finds the server's text in errorMessage.
            override fun onFailure(error: String?) {
                (errorMessage as MutableLiveData).value = error
                setState(PasswordChangeSettingsState.ERROR)
            }

            // This path leaves errorMessage as it was, so a message from an earlier failure can
            // still be held while the state is ERROR.
            override fun onError(errorInfo: ProcessErrorInfo?) {
                setState(PasswordChangeSettingsState.ERROR)
            }
        })
    }

    private fun setState(state: PasswordChangeSettingsState) {
        (viewState as MutableLiveData).value = state
    }
}
