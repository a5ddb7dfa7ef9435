/*
 * Drives a password check followed by verification through a social account. onPasswordInput keeps
 * the typed password in uiState. onPasswordCheckClick sends that password to the API, and a
 * correct answer moves the screen to VERIFICATION through startVerification. That step also keeps
 * the password in savedPassword and emits it through passwordInput. onSocialAuthResult sends the
 * social access token together with savedPassword, and every outcome it handles ends with
 * closeEvent.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CheckPasswordRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VerificationBySocialAccessTokenRequest
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult

import unnamed.DataResult as ApiResponse
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

class VerificationBySocialViewModel(
    private val verificationController: VerificationController,
    private val api: Api6
) : BaseViewModel() {

    enum class ScreenState {
        INIT, PASSWORD_CHECK, VERIFICATION
    }

    /**
     * Holds the password once the check has passed, so the later social-token request can send it
     * with the token. Only startVerification assigns it.
     */
    private var savedPassword = ""
    val passwordInput = EventLiveData<String>()
    val verificationSuccess = NoDataEventLiveData()

    /**
     * Holds the screen state in one place. Each handler changes it with update and copy, so fields
     * it doesn't name keep their values. It starts in INIT with the check button disabled.
     */
    val uiState = MutableStateFlow(
        VerificationBySocialUiState(
            passwordInput = "",
            state = ScreenState.INIT,
            passwordHasError = false,
            passwordCheckBtnEnabled = false
        )
    )

    val closeEvent = NoDataEventLiveData()

    fun onPasswordCheckClick() {
        viewModelScope.launch {
            // Reads the password from uiState rather than taking a parameter, so the value checked
            // is whatever onPasswordInput stored last.
            when (val response = api.checkPasswordSus(CheckPasswordRequest(uiState.value.passwordInput))) {
                is ApiResponse.ErrorResult -> {
                    // An error response marks the field as wrong and disables the button, the same
                    // as a wrong password. onPasswordInput enables it again once the input is
                    // non-empty.
                    uiState.update {
                        it.copy(
                            passwordHasError = true,
                            passwordCheckBtnEnabled = false
                        )
                    }
                }
                is ApiResponse.SuccessResult -> {
                    val result = response.data
                    // A success response with a null body is treated as a wrong password.
                    if (result?.isPasswordCorrect() == true) {
                        startVerification(uiState.value.passwordInput)
                    } else {
                        uiState.update {
                            it.copy(
                                passwordHasError = true,
                                passwordCheckBtnEnabled = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each keystroke clears the error flag. For example, "" disables the check button and "a"
     * enables it.
     */
    fun onPasswordInput(password: String) {
        uiState.update {
            it.copy(
                passwordInput = password,
                passwordHasError = false,
                passwordCheckBtnEnabled = password.isNotEmpty()
            )
        }
    }

    fun onSocialAuthResult(result: SocialAuthResult) {
        when(result) {
            // Cancellation, errors and denied tokens only close the screen; no request is sent.
            SocialAuthResult.Cancelled -> closeEvent.dispatch()
            SocialAuthResult.Error -> {
                closeEvent.dispatch()
            }
            is SocialAuthResult.Authorized -> {
                when(val innerResult = result.tokenResult) {
                    is SocialAuthResult.TokenResult.Error -> {
                        closeEvent.dispatch()
                    }
                    is SocialAuthResult.TokenResult.Denied -> {
                        closeEvent.dispatch()
                    }
                    is SocialAuthResult.TokenResult.Success -> {
                        viewModelScope.launch {
                            val request = VerificationBySocialAccessTokenRequest().apply {
                                appId = innerResult.appId
                                provider = innerResult.vendor.stringRepresentation
                                accessToken = innerResult.accessToken
                                password = savedPassword
                            }
                            // Only a successful token reaches the network; the request carries the
                            // token and the password saved in startVerification.
                            when (api.verificationBySocialAccessTokenSus(request)) {
                                is ApiResponse.SuccessResult -> {
                                    // Success is dispatched before closeEvent, so an observer
                                    // learns of it before the screen closes. An error response
                                    // only closes.
                                    verificationSuccess.dispatch()
                                    closeEvent.dispatch()
                                }
                                is ApiResponse.ErrorResult -> {
                                    closeEvent.dispatch()
                                }
                            }
                        }
                    }
                }
            }
            // The remaining result kinds have no handling here and just close the screen.
            SocialAuthResult.Unsupported, is SocialAuthResult.Success, is SocialAuthResult.MessengerLink -> {
               closeEvent.dispatch()
            }
        }
    }

    private fun startVerification(password: String) {
        // Guards against repeat calls: once in VERIFICATION, a later correct check changes nothing
        // and fires no second passwordInput event.
        if (uiState.value.state != ScreenState.VERIFICATION) {
            uiState.update {
                it.copy(
                    state = ScreenState.VERIFICATION
                )
            }
            savedPassword = password
            passwordInput.dispatch(password)
        }
    }
}
