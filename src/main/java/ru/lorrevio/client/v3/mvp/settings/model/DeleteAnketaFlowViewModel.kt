package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.lorrevio.client.v2.controlles.settings.RemoveProfileController
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveAccountRequest
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel.VerifyCodeState
import unnamed.DataResult

/**
 * The deletion by a code (the phone and code steps): the code is asked for with the removal request
 * (requestAccountRemoval, the v2 RemoveProfileController's call), and the code entered removes the
 * account (settings/removeAccount/, as the removal mail's link does).
 */
class DeleteAnketaFlowViewModel(
    private val networkCallsManager: MambaNetworkCallsManager,
    private val api: Api6
) : BaseViewModel(), IDeleteAnketaFlowViewModel {

    override val blockedByCodeInterval = MutableLiveData(false)
    override val codeVerificationState = MutableLiveData(VerifyCodeState.ENTER_CODE)
    override val requestCodeInterval = MutableLiveData<Int>()
    private val phonesModel = MutableLiveData<PhoneInputField?>()
    private var timer: Job? = null

    override fun getPhonesModel(): LiveData<PhoneInputField?> = phonesModel

    override fun onPhoneModelReady(field: PhoneInputField) {
        phonesModel.value = field
    }

    override fun requestCode(again: Boolean) {
        if (blockedByCodeInterval.value == true) return
        networkCallsManager.requestAccountRemoval(object : ApiResponseCallback<IApiData>() {
            override fun onApiResponse(data: IApiData?) {
                if (again) codeVerificationState.value = VerifyCodeState.ENTER_CODE_AGAIN
                startInterval()
            }

            override fun onError(error: ApiError?) {}
        }).execute()
    }

    /** No new code for [CODE_INTERVAL_SECONDS]: the seconds left count down, then the request is open again. */
    private fun startInterval() {
        timer?.cancel()
        blockedByCodeInterval.value = true
        timer = viewModelScope.launch {
            for (left in CODE_INTERVAL_SECONDS downTo 1) {
                requestCodeInterval.value = left
                delay(1000)
            }
            blockedByCodeInterval.value = false
        }
    }

    override fun checkCode(code: String) {
        if (code.isEmpty()) {
            codeVerificationState.value = VerifyCodeState.ERROR_CODE_REQUIRED
            return
        }
        codeVerificationState.value = VerifyCodeState.WAITING
        viewModelScope.launch {
            val result = api.removeAccount(RemoveAccountRequest(RemoveProfileController.DEFAULT_REMOVE_PROFILE_REASON, code, ""))
            // On success the account is gone (the server ends its sessions); the step stays waiting.
            if (result !is DataResult.SuccessResult) codeVerificationState.value = VerifyCodeState.ERROR_INCORRECT_CODE
        }
    }

    /** The love story step ends on its own (the built flow goes on to the last step); nothing is kept for it. */
    override fun onStepFinished(step: IDeleteAnketaFlowViewModel.DeleteAnketaFlowStep) {}

    override fun restartFlow() {
        timer?.cancel()
        blockedByCodeInterval.value = false
        codeVerificationState.value = VerifyCodeState.ENTER_CODE
    }

    private companion object {
        /** The tree names no interval for a new deletion code; a minute, as is usual for codes. */
        const val CODE_INTERVAL_SECONDS = 60
    }
}
