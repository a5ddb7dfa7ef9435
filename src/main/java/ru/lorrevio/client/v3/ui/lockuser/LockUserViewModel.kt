/*
 * Runs a lock screen for a user whose account is blocked: the lock type and error code passed in
 * choose which data to fetch, and each fetch writes into one state flow that the screen observes.
 * applyLockState stores both values and calls restart. restart marks the state as loading, then
 * loads GDPR consent if an authorized profile exists, then credentials for IP locks or the
 * settings form for NAME locks, and finally clears loading. Fetch and logout failures raise a
 * one-shot error event, and finish requests raise a separate event.
 */
package ru.lorrevio.client.v3.ui.lockuser

import ru.lorrevio.client.core.lockuser.LockType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.network.api.data.IFormBuilder
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import unnamed.AccountGateway
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.DataResult as ApiResponse
import unnamed.IcuLogger
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SingleEvent
import unnamed.LockUserState

class LockUserViewModel(
    private val accountGateway: AccountGateway,
    private val api5Service: Api5,
    private val api6Service: Api6,
    private val logoutInteractor: LogoutInteractor
) : ViewModel() {

    val errorEvents = SingleEvent()
    val finishEvents = SingleEvent()

    /**
     * Only restart reads this to pick a fetch. Until applyLockState runs it stays ANKETA, so an
     * earlier restart falls into the else branch and loads neither credentials nor the form.
     */
    private var lockType: LockType = LockType.ANKETA
    var errorCode: Int = -1
        private set
    /**
     * Holds the settings form's name field value, or an empty string when the form, the field or
     * its value is missing.
     */
    private var userName: String = ""

    val uiState = MutableStateFlow(LockUserState(false, LockType.IP, null, null))

    /**
     * Both failure callbacks post the same error event, and a successful logout is ignored here.
     */
    private val gatewayCallback = object : Callbacks.LogOutCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            errorEvents.postCall()
        }

        override fun onLogoutError(code: String?) {
            errorEvents.postCall()
        }

        override fun onLogout(tokenAfterLogout: String?) = Unit
    }

    fun applyLockState(lockType: LockType, errorCode: Int) {
        this.lockType = lockType
        this.errorCode = errorCode
        uiState.update { it.copy(lockType = lockType) }
        // restart has to come after the assignments above, because it reads lockType when it
        // chooses what to load.
        restart()
    }

    private suspend fun loadCredentials() {
        IcuLogger.log(this, "Start loading user credentials")
        when (val credentialsResult = api5Service.getCredentials()) {
            is ApiResponse.ErrorResult -> {
                IcuLogger.log(this, "user credentials load error")
                errorEvents.call()
            }

            is ApiResponse.SuccessResult -> {
                IcuLogger.log(this, "user credentials loaded successfull")
                uiState.update { it.copy(credentials = credentialsResult.data) }
            }
        }
    }

    private suspend fun loadGdpr() {
        IcuLogger.log(this, "Start loading gdpr status")
        when (val gdprResult = api6Service.getGdprStatusSus()) {
            is ApiResponse.ErrorResult -> {
                errorEvents.call()
            }

            is ApiResponse.SuccessResult -> {
                // A success without data returns early, so the state is left unchanged and no
                // error event is raised.
                val gdprInfo = gdprResult.data ?: return
                // A timestamp of zero is treated as no recorded consent, so consentDate keeps its
                // previous value.
                if (gdprInfo.consentGivenAt() == 0L) {
                    IcuLogger.log(this, "gdpr status unavailable")
                } else {
                    // consentGivenAt is in seconds
                    val date = Date(gdprInfo.consentGivenAt() * 1000)
                    IcuLogger.log(this, "gdpr status: $date")
                    uiState.update { it.copy(consentDate = date) }
                }
            }
        }
    }

    private suspend fun loadProfileSettingsForm() {
        when (val result = api5Service.getSettingsFormSus(SETTINGS_FORM_NAME)) {
            is ApiResponse.ErrorResult -> {
                // An error result can still carry a response that implements IFormBuilder. It is
                // handled as a loaded form, and only other errors raise the error event.
                val response = result.apiError?.response
                if (response is IFormBuilder) {
                    IcuLogger.log(this, "Settings form was loaded")
                    userName = response.formBuilder?.getFieldByFormField(NAME_FIELD_KEY)?.stringValue
                        ?: ""
                } else {
                    IcuLogger.log(this, "Settings form was not loaded")
                    errorEvents.call()
                }
            }

            is ApiResponse.SuccessResult -> {
                IcuLogger.log(this, "Settings form was loaded")
                val formBuilder = result.data?.formBuilder
                userName = formBuilder?.getFieldByFormField(NAME_FIELD_KEY)?.stringValue ?: ""
            }
        }
    }

    fun logoutAndNavigate(startPoint: NavigationStartPoint) {
        logoutInteractor.logout(startPoint, gatewayCallback)
    }

    fun onFinishRequested() {
        finishEvents.call()
    }

    fun restart() {
        uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // GDPR consent is fetched first and in sequence, so isLoading stays true until both
            // fetches have returned.
            if (accountGateway.hasAuthorizedProfile()) {
                loadGdpr()
            }
            when (lockType) {
                LockType.IP -> loadCredentials()
                LockType.NAME -> loadProfileSettingsForm()
                else -> Unit
            }
            // This also runs after a failed fetch, because the loaders report errors through
            // events instead of throwing.
            uiState.update { it.copy(isLoading = false) }
        }
    }

    companion object {
        const val SETTINGS_FORM_NAME = "personal"
        const val NAME_FIELD_KEY = "name"
    }
}
