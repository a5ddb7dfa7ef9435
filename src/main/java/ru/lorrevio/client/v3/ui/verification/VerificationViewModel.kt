/*
 * Drives a verification screen: it requests a messenger confirmation URL, logs out, reloads the
 * allowed verification methods and the real-profile status, loads a notice and checks the auth
 * session. Results leave through one-shot events, where failureEvent covers every error and
 * urlEvent carries a received URL, and through two StateFlows. screenState starts null and becomes
 * Idle after any auth-check outcome, or Verified once the mini profile reports isReal.
 * methodsState holds the mapped method list and a loading flag. refreshVerificationStatus runs the
 * methods fetch and then the status fetch in order inside one coroutine.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor
import ru.lorrevio.client.model.api.v5.ProfileMini
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.AppSettings
import unnamed.AuthApi
import unnamed.AuthStateCallback
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.DataResult
import unnamed.LogoutCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ConfirmationUrl as MessengerVerificationCallback
import unnamed.MethodsState
import unnamed.NoticeRepository
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SingleLiveEvent
import unnamed.VerificationMethodsMapper

class VerificationViewModel(
    private val verificationMethodsMapper: VerificationMethodsMapper,
    private val api6: Api6,
    private val api5: Api5,
    private val authorizeRepository: AuthApi,
    private val verificationController: VerificationController,
    private val appSettingsGateway: AppSettings,
    private val noticeRepository: NoticeRepository,
) : BaseViewModel() {

    /**
     * Fired with no payload on each failure path: callback errors, error results, results with
     * null data and logout errors.
     */
    val failureEvent = NoDataEventLiveData()
    val urlEvent = SingleLiveEvent<String>()

    /**
     * Null until startAuthorization or fetchRealStatus sets it; no code here sets it back to null.
     */
    val screenState = MutableStateFlow<VerificationUiState?>(null)
    val methodsState: MutableStateFlow<MethodsState> =
        MutableStateFlow(MethodsState(methods = emptyList(), isLoading = false))

    fun openMessengerVerification(vendor: MessengerVerificationVendor) {
        // The vendor's enum name is sent lowercased as the identifier, so a constant named ABC
        // goes out as "abc".
        verificationController.requestConfirmationUrl(vendor.name.lowercase(), object : MessengerVerificationCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                failureEvent.dispatch()
            }

            override fun onConfirmationUrlReceived(url: String?) {
                // The result is handled in a coroutine on viewModelScope, which runs on the main
                // dispatcher; a null URL counts as a failure rather than an empty link.
                viewModelScope.launch {
                    if (url == null) {
                        failureEvent.dispatch()
                    } else {
                        urlEvent.dispatch(url)
                    }
                }
            }
        })
    }

    /**
     * Logs the account out on the server (the mandatory verification's way out); a failure shows
     * the failure notice.
     */
    fun logout() {
        authorizeRepository.logout(object : LogoutCallback {
            // A successful logout emits nothing, and the returned token is ignored.
            override fun onLogout(tokenAfterLogout: String?) = Unit

            override fun onLogoutError(code: String?) {
                failureEvent.dispatch()
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                failureEvent.dispatch()
            }
        })
    }

    fun refreshVerificationStatus() {
        viewModelScope.launch {
            // isLoading stays true across both fetches, which run one after the other in this
            // coroutine. The flag drops only after the status check returns, even if either fetch
            // failed.
            methodsState.update { state -> state.copy(isLoading = true) }
            fetchRealAllowedMethods()
            fetchRealStatus()
            methodsState.update { state -> state.copy(isLoading = false) }
        }
    }

    private suspend fun fetchRealAllowedMethods() {
        // An error result and a success with null data both dispatch failureEvent, and in either
        // case the current method list is left unchanged.
        when (val result = api6.realAllowedMethods()) {
            is DataResult.ErrorResult -> failureEvent.dispatch()
            is DataResult.SuccessResult -> {
                val data = result.data

                if (data == null) {
                    failureEvent.dispatch()
                } else {
                    val methods = verificationMethodsMapper.map(data)
                    methodsState.update { state -> state.copy(methods = methods) }
                }
            }
        }
    }

    private suspend fun fetchRealStatus() {
        // Unlike the methods fetch, any failure here is silent: screenState changes only on a
        // matching success.
        val miniProfileResponse = api5.getMiniProfileSusIgnore()

        // The profile must be a ProfileMini whose isReal is exactly true; false or null leaves
        // screenState as it was.
        if (
            miniProfileResponse is DataResult.SuccessResult &&
            miniProfileResponse.data?.anketaMini is ProfileMini &&
            (miniProfileResponse.data?.anketaMini as? ProfileMini)?.isReal == true
        ) {
            // The tutorial-shown flag is reset to false before the screen is marked Verified.
            appSettingsGateway.setTutorialShown(false)
            screenState.value = VerificationUiState.Verified
        }
    }

    fun loadNotice(action: PhotoVerification.Notice.NoticeMessage): Job? {
        // Without a notice id no coroutine starts and null is returned, so callers must handle a
        // null Job.
        val noticeId = action.notice.id ?: return null

        return viewModelScope.launch {
            // The returned Job lets the caller wait for or cancel this fetch; the second argument
            // is always passed as null.
            noticeRepository.fetchNoticeIfNoTimeout(noticeId, null)
        }
    }

    fun startAuthorization() {
        // Every outcome ends in Idle. An invalid session and an error both clear the stored
        // session first, while a valid session keeps it.
        authorizeRepository.checkAuthState(object : AuthStateCallback {
            override fun onSessionInvalid(error: String?) {
                authorizeRepository.clearSession()
                resetScreenState()
            }

            override fun onSessionValid(error: String?) {
                resetScreenState()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                authorizeRepository.clearSession()
                resetScreenState()
            }
        })
    }

    private fun resetScreenState() {
        screenState.value = VerificationUiState.Idle
    }

    /**
     * Only two states exist; together with the initial null, screenState can hold three values.
     */
    sealed class VerificationUiState {
        object Idle : VerificationUiState()
        object Verified : VerificationUiState()
    }
}
