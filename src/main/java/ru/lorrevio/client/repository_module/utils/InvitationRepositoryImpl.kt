/*
 * Turns the callback-based invitation message request into live data: each call returns a new
 * LiveData that starts in LOADING and moves to SUCCESS with the message or to ERROR.
 */
package ru.lorrevio.client.repository_module.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.utils.InvitationNetworkSource
import ru.lorrevio.client.core_module.utils.InvitationRepository
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

@Singleton
class InvitationRepositoryImpl @Inject constructor(
    private val invitationNetworkSource: InvitationNetworkSource,
) : InvitationRepository {

    override fun getInvitationMessage(): LiveData<Status<String>> {
        LogHelper.d(TAG, "getInvitationMessage")
        val data: MutableLiveData<Status<String>> = MutableLiveData()
        // The value is set directly, which LiveData allows only on the main thread, so this method
        // and both callbacks below must run there.
        data.value = Status(LoadingState.LOADING)
        invitationNetworkSource.getInvitationMessage(object : Callbacks.ApiCallback {
            override fun onSuccess(successMessage: String?) {
                data.value = Status(LoadingState.SUCCESS, successMessage)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // The error details are dropped; observers learn only that the request failed,
                // with no data attached.
                data.value = Status(LoadingState.ERROR)
            }
        })
        return data
    }

    companion object {

        private val TAG: String = InvitationRepositoryImpl::class.java.simpleName

    }

}
