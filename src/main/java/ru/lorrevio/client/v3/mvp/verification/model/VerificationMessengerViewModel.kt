/*
 * Drives confirming a profile through a chosen messenger. initIfNeed fixes the vendor and, unless
 * a saved confirmation URL is restored, fetches a URL; for Viber it first loads a notice and waits
 * for its result in onActivityResult. A received URL is stored and sent once through
 * openMessenger. Back from the messenger, verification info is checked for that vendor's status.
 * vendor is lateinit, so retry and onActivityResult throw if called before initIfNeed.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo
import ru.lorrevio.client.v2.network.api.data.verification.VerificationStatus
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity

import unnamed.LoadingResult
import unnamed.NoticeCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class VerificationMessengerViewModel(
    private val verificationController: VerificationController,
    private val noticeController: NoticeController
) : BaseViewModel() {

    val loadingStatus = MutableLiveData<LoadingResult<ErrorType>>()
    val openMessenger = EventLiveData<String>()
    val verificationNotice = MutableLiveData<INotice>()

    private lateinit var vendor: MessengerVerificationVendor
    private var confirmationUrl: String? = null

    private fun checkMessengerVerification() {
        verificationController.getVerificationInfo(object : Callbacks.AllowedMethodsCallback {
            override fun onGetAllowedMethodsSuccess(verificationInfo: IVerificationInfo?) {
                // A null verificationInfo or a missing vendor entry makes confirmed false, which
                // reports FAILED_BOT.
                val confirmed = when (vendor) {
                    MessengerVerificationVendor.TELEGRAM ->
                        verificationInfo?.telegramVerification?.status == VerificationStatus.CONFIRMED
                    MessengerVerificationVendor.WHATSAPP ->
                        verificationInfo?.whatsAppVerification?.status == VerificationStatus.CONFIRMED
                    MessengerVerificationVendor.VIBER ->
                        verificationInfo?.viberVerification?.status == VerificationStatus.CONFIRMED
                }

                loadingStatus.value = when (confirmed) {
                    true -> LoadingResult(LoadingState.SUCCESS)
                    else -> LoadingResult(LoadingState.ERROR, ErrorType.FAILED_BOT)
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                loadingStatus.value = LoadingResult(LoadingState.ERROR, ErrorType.FAILED_BOT)
            }
        })
    }

    private fun getMessengerConfirmationUrl() {
        // The chosen string is the messenger id passed to requestConfirmationUrl.
        val messengerId = when (vendor) {
            MessengerVerificationVendor.TELEGRAM -> "telegram"
            MessengerVerificationVendor.WHATSAPP -> "whatsapp"
            MessengerVerificationVendor.VIBER -> "viber"
        }
        verificationController.requestConfirmationUrl(messengerId, object : Callbacks.ConfirmationUrl {
            override fun onConfirmationUrlReceived(confirmationUrl: String?) {
                if (confirmationUrl == null) {
                    loadingStatus.value = LoadingResult(LoadingState.ERROR, ErrorType.FAILED_GET_CONFIRM_URL)
                } else {
                    // Kept so saveState can persist it and a recreated screen skips the request.
                    this@VerificationMessengerViewModel.confirmationUrl = confirmationUrl
                    openMessenger.dispatch(confirmationUrl)
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                loadingStatus.value = LoadingResult(LoadingState.ERROR, ErrorType.FAILED_GET_CONFIRM_URL)
            }
        })
    }

    private fun loadConfirmationUrl() {
        when (vendor) {
            //для вайбера показывается специальный диалог для подтверждения перед открытием
            MessengerVerificationVendor.VIBER -> getVerificationNotice(NoticeId.PROFILE_VERIFICATION_VIA_VIBER.id.orEmpty())
            else -> getMessengerConfirmationUrl()
        }
    }

    fun initIfNeed(_vendor: MessengerVerificationVendor, savedInstanceState: Bundle?) {
        // Later calls ignore their vendor and bundle arguments once the vendor is set.
        if (this::vendor.isInitialized) {
            return
        }
        this.vendor = _vendor

        if (savedInstanceState != null) {
            confirmationUrl = savedInstanceState.getString(SAVED_STATE_CONFIRMATION_URL)
        }
        // If nothing is restored, or the saved URL was null, the request runs again.
        if (confirmationUrl == null) {
            loadConfirmationUrl()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10047) {
            // When no result or no action id can be parsed, the code falls through to the 10038
            // check, which does not match, so nothing is published.
            val result = NoticeContainerActivity.parseResult(data)
            val actionId = result?.actionId
            if (actionId != null) {
                // Only an OK result carrying the Viber action goes on to fetch the URL; any other
                // parsed action, or a non-OK result, reports FAILED_BOT.
                if (resultCode == Activity.RESULT_OK
                    && actionId === ActionId.OPEN_VIBER_FOR_PROFILE_VERIFICATION
                ) {
                    getMessengerConfirmationUrl()
                    return
                }
                loadingStatus.value = LoadingResult(LoadingState.ERROR, ErrorType.FAILED_BOT)
                return

            }
        }
        if (requestCode == 10038) {
            // Re-reads verification info, because only the server status shows whether the
            // messenger confirmation went through.
            checkMessengerVerification()
        }
    }

    /**
     * Re-enters at loadConfirmationUrl, so for Viber the notice is loaded again before any URL.
     */
    fun retry() {
        loadConfirmationUrl()
    }

    fun saveState(outState: Bundle?) {
        if (outState != null) {
            // A null URL is stored as null, and restoring it triggers a fresh request in
            // initIfNeed.
            outState.putString(SAVED_STATE_CONFIRMATION_URL, confirmationUrl)
        }
    }

    private fun getVerificationNotice(noticeId: String) {
        noticeController.loadNoticeData(noticeId, false, object : NoticeCallback<INotice> {
            override fun onResponse(notice: INotice) {
                // Observers of verificationNotice receive it; no URL is requested until
                // onActivityResult sees the Viber action.
                verificationNotice.setValue(notice)
            }

            // A failure is shown as the error page with its retry, as for the confirmation URL.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                loadingStatus.value = LoadingResult(LoadingState.ERROR, ErrorType.FAILED_GET_CONFIRM_URL)
            }
        })
    }

    /**
     * FAILED_GET_CONFIRM_URL covers failures to load the URL or the notice; FAILED_BOT covers an
     * unconfirmed status, a failed check or a declined notice.
     */
    enum class ErrorType {
        FAILED_GET_CONFIRM_URL,
        FAILED_BOT
    }

    companion object {
        private const val SAVED_STATE_CONFIRMATION_URL = "SAVED_STATE_CONFIRMATION_URL"
    }
}
