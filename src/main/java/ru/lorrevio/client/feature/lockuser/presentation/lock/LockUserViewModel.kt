/*
 * Drives a screen that shows why a user is locked and lets them log out. applyLock stores the lock
 * type and error code, then restart reloads data in a coroutine: the GDPR consent date when a
 * profile is authorized, then credentials for IP locks or the "personal" settings form for NAME
 * locks. Results go into the state flow, and load failures fire errorEvents. startLogout passes a
 * callback to the navigator that turns logout failures into errorEvents.
 */
package ru.lorrevio.client.feature.lockuser.presentation.lock

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.core.lockuser.LockType
import ru.lorrevio.client.v2.network.api.data.IFormBuilder
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import unnamed.AccountGateway
import unnamed.ActivityLauncher
import unnamed.LogoutCallback
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.DataResult
import unnamed.LockUserState
import unnamed.PostAuthNavigator
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SingleLiveEvent
import unnamed.logVerbose

class LockUserViewModel(
    private val accountGateway: AccountGateway,
    private val credentialsApi: Api5,
    private val gdprApi: Api6,
    private val logoutInteractor: PostAuthNavigator
) : BaseViewModel() {

    companion object {
        const val SETTINGS_FORM_NAME = "personal"
        const val NAME_FIELD = "name"
    }

    /**
     * Stays -1 until applyLock stores the code that came with the lock type; only this class can
     * change it.
     */
    var errorCode : Int = -1
        private set
    /**
     * Set by loadProfileSettingsForm from the form's name field, or empty when the form or the
     * field is absent.
     */
    private var userName : String = ""

    val errorEvents = SingleLiveEvent<Unit>()
    val logoutEvents = SingleLiveEvent<Unit>()
    val state = MutableStateFlow(LockUserState(false, LockType.IP, null, null))
    /**
     * The private type chooses which loader restart runs, while state holds a copy for observers
     * that only applyLock updates.
     */
    private var lockType = LockType.ANKETA

    fun emitLogoutEvent() {
        logoutEvents.call()
    }

    fun restart() {
        // The flag goes up before the launch so observers see loading at once. It is cleared only
        // after every loader below has returned, because the suspend calls run one after another.
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The GDPR date is loaded only for an authorized profile, and always before the loader
            // for the lock type.
            if(accountGateway.hasAuthorizedProfile()) {
                loadGdpr()
            }
            when(lockType) {
                LockType.IP -> {
                    loadCredentials()
                }
                LockType.NAME -> {
                    loadProfileSettingsForm()
                }
                else -> {
                    Unit
                }
            }

            state.update { it.copy(isLoading = false) }
        }
    }

    fun applyLock(type: LockType, errorCode: Int) {
        // Both fields must be set before restart, which reads lockType when it picks a loader.
        this.lockType = type
        this.errorCode = errorCode
        state.update { it.copy(lockType = type) }
        restart()
    }

    private suspend fun loadCredentials() {
        logVerbose(message = "Start loading user credentials")
        val res = credentialsApi.getCredentials()
        when (res) {
            is DataResult.ErrorResult -> {
                logVerbose(message = "user credentials load error")
                errorEvents.call()
            }

            is DataResult.SuccessResult -> {
                logVerbose(message = "user credentials loaded successfull")
                val credentials = res.data
                state.update { it.copy(credentials = credentials) }
            }
        }
    }

    private suspend fun loadGdpr() {
        logVerbose(message = "Start loading gdpr status")
        val res = gdprApi.getGdprStatusSus()
        when (res) {
            is DataResult.ErrorResult -> {
                errorEvents.call()
            }

            is DataResult.SuccessResult -> {
                val gdprStatusDto = res.data ?: return
                // A zero timestamp means no consent is on record, so consentDate keeps its
                // previous value.
                if(gdprStatusDto.consentGivenAt() == 0L) {
                    logVerbose(message = "gdpr status unavailable")
                    return
                }
                // The API gives seconds and Date takes milliseconds, so 60 becomes 60000, one
                // minute after the epoch.
                val date = Date(gdprStatusDto.consentGivenAt()*1000)
                logVerbose(message = "gdpr status: $date")
                state.update { it.copy(consentDate = date) }
            }
        }
    }

    private suspend fun loadProfileSettingsForm() {
        val res = credentialsApi.getSettingsFormSus(SETTINGS_FORM_NAME)
        when (res) {
            is DataResult.ErrorResult -> {
                // The form can still come with an error response
                val response = res.apiError?.response
                // The name is read only when the error's response implements IFormBuilder; any
                // other error raises errorEvents.
                if (response is IFormBuilder) {
                    logVerbose("Settings form was loaded")
                    val responseForm = response.formBuilder
                    userName = responseForm?.getFieldByFormField(NAME_FIELD)?.stringValue ?: ""
                } else {
                    logVerbose("Settings form was not loaded")
                    errorEvents.call()
                }
            }
            is DataResult.SuccessResult -> {
                logVerbose( "Settings form was loaded")

                val form = res.data?.formBuilder
                userName = form?.getFieldByFormField(NAME_FIELD)?.stringValue ?: ""
            }
        }
    }

    fun startLogout(startPoint: ActivityLauncher) {
        logoutInteractor.logout(startPoint, listener)
    }

    /**
     * Both failure callbacks raise errorEvents through postCall, not through the call method that
     * the loaders use.
     */
    private val listener = object : LogoutCallback {

        override fun onLogoutError(error : String?) {
            errorEvents.postCall()
        }

        override fun onError(errorInfo: ProcessErrorInfo?) {
            errorEvents.postCall()
        }

        // A done logout raises no event: the start point reopens.
        override fun onLogout(errorInfo : String?) {
        }
    }

}
