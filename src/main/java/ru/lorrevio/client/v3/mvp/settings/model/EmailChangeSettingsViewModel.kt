/*
 * Holds the email change screen's state in three LiveData values. They are exposed as read-only
 * LiveData and written through casts to MutableLiveData. The values are filled by extractParams,
 * checkPasswordRequirement and changeEmail. Each request moves viewState to LOADING, then back to
 * IDLE or on to SUCCESS or ERROR.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.ErrorAwareCallback
import unnamed.ProfileCallback

/**
 * Email change setting: shows the current email (the screen's argument), asks whether the change
 * needs the password, and sends the new email with it.
 */
class EmailChangeSettingsViewModel @Inject constructor(
    private val settingsController: SettingsController,
    private val profileController: ProfileController
) : BaseViewModel(), IEmailChangeSettingsViewModel {

    enum class EmailChangeSettingsState {
        IDLE,
        LOADING,
        SUCCESS,
        ERROR
    }

    override val needVerifyPassword: LiveData<Boolean> = MutableLiveData()
    override val emailValue: LiveData<String> = MutableLiveData()
    override val viewState: LiveData<EmailChangeSettingsState> =
        MutableLiveData(EmailChangeSettingsState.IDLE)

    override fun extractParams(bundle: Bundle?) {
        // With no bundle, or a bundle without the email key, emailValue stays unset.
        bundle?.getString(EXTRA_EMAIL)?.let { (emailValue as MutableLiveData).value = it }
    }

    override fun checkPasswordRequirement() {
        setState(EmailChangeSettingsState.LOADING)
        settingsController.fetchEmailChangePasswordRequirement(object : ProfileCallback<Boolean> {
            // A null answer counts as false. For example, data null gives needVerifyPassword
            // false, so no password is asked for.
            override fun onResponse(data: Boolean?) {
                (needVerifyPassword as MutableLiveData).value = data == true
                setState(EmailChangeSettingsState.IDLE)
            }

            override fun onError(error: ProcessErrorInfo?) {
                setState(EmailChangeSettingsState.ERROR)
            }
        })
    }

    override fun changeEmail(newEmail: String, password: String) {
        setState(EmailChangeSettingsState.LOADING)
        settingsController.changeEmail(newEmail, password, object : ErrorAwareCallback {
            // The shown email changes only after the server accepts the change. It is set before
            // SUCCESS so that observers of the state already read the new value.
            override fun onSuccess(body: String?) {
                (emailValue as MutableLiveData).value = newEmail
                setState(EmailChangeSettingsState.SUCCESS)
            }

            // The failure message is logged, as an empty string when null, and ends in ERROR like
            // a transport error. The text is not kept for the screen.
            override fun onFailure(error: String?) {
                log(error.orEmpty())
                setState(EmailChangeSettingsState.ERROR)
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                setState(EmailChangeSettingsState.ERROR)
            }
        })
    }

    private fun setState(state: EmailChangeSettingsState) {
        (viewState as MutableLiveData).value = state
    }

    companion object {
        /**
         * Bundle key under which the caller passes the current email.
         */
        const val EXTRA_EMAIL = "email"
    }
}
