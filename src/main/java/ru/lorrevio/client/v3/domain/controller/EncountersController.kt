/*
 * Runs the encounters calls on top of NetworkManager: voting for a photo, loading the preferences
 * and saving them. Each method builds a ResponseListener, passes it to the manager's matching
 * call, and gives the call and the caller's callback to bindAndExecute. Each listener reads its
 * callback through a lazy storedCallback, so unbindCallback runs once, on first use. A callback of
 * any other type becomes null and the outcome is dropped. Errors are reported only while the
 * listener is not cancelled, whereas successes are passed on without that check.
 */
package ru.lorrevio.client.v3.domain.controller

import android.annotation.SuppressLint
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs
import ru.lorrevio.client.v2.network.api.data.IVote
import ru.lorrevio.client.v2.network.api.error.data.VipLimitErrorData
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitErrorResponse
import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiListener
import unnamed.Logger
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.EncountersPrefsLoadCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.EncountersPrefsSaveCallback
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.VoteCallback

class EncountersController(private val networkCallsManager: NetworkManager): BaseController() {

    fun votePhoto(
            photoId: Long,
            source: Int,
            callback: VoteCallback
    ) {
        val listener = createVoteListener()
        // photoId and source go to the manager untouched; the outcome reaches the callback through
        // onEncountersVoted or one of the error methods chosen in createVoteListener.
        val call = networkCallsManager.voteLike(photoId, source, listener)
        bindAndExecute(call, callback)
    }

    /** The account's encounters preferences (ratings/v2/preferences/), which the encounters settings' view model holds. */
    fun getEncountersPrefs(callback: EncountersPrefsLoadCallback) {
        val listener = object : ResponseListener<IEncountersPrefs>() {
            override fun onSuccess(responseData: IEncountersPrefs?) {
                storedCallback?.onEncountersPrefsLoaded(responseData)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (!isCancelled()) storedCallback?.onEncountersPrefsError()
            }

            val storedCallback: EncountersPrefsLoadCallback? by lazy { unbindCallback(this) as? EncountersPrefsLoadCallback }
        }
        bindAndExecute(networkCallsManager.getEncountersPrefs(listener), callback)
    }

    /** Keeps [prefs] as the account's encounters preferences (PUT ratings/v2/preferences/), their height range too, as the encounters settings save them. */
    fun saveEncountersPrefs(prefs: IEncountersPrefs, callback: EncountersPrefsSaveCallback) {
        val listener = object : ResponseListener<IApiData>() {
            override fun onSuccess(responseData: IApiData?) {
                storedCallback?.onEncountersPrefsSaved()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (!isCancelled()) storedCallback?.onEncountersPrefSaveFailed()
            }

            val storedCallback: EncountersPrefsSaveCallback? by lazy { unbindCallback(this) as? EncountersPrefsSaveCallback }
        }
        // The age bounds, location and near-me flag are always sent; when prefs has no
        // heightRange, both height bounds are passed as null.
        val call = networkCallsManager.putEncountersPrefs(
            prefs.gender, prefs.ageRange.from, prefs.ageRange.to, prefs.location.location, prefs.isNearMe(),
            prefs.heightRange?.from, prefs.heightRange?.to, listener
        )
        bindAndExecute(call, callback)
    }

    private fun createVoteListener(): ApiListener<IVote> = object : ResponseListener<IVote>() {
        @SuppressLint("SwitchIntDef")
        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (isCancelled()) return
            val callback = storedCallback ?: return
            // With no apiError the code is null, which falls through to the else branch below.
            val statusCode = apiError?.errorCode
            Logger.error(TAG, "Photo like error with code $statusCode")

            val retrofitResponse = apiError?.response as? RetrofitErrorResponse
            val vipLimitErrorData = retrofitResponse?.data as? VipLimitErrorData
            // The remaining limit comes from the error body, or 0 when the response is not a
            // RetrofitErrorResponse carrying VipLimitErrorData; for example, code 301 without such
            // data calls onLimitReachedError(0).
            val left = vipLimitErrorData?.limit ?: 0

            // Codes 301, 302, 304 and 404 each pick their own callback method; any other code,
            // null included, ends in onEncountersLoadError.
            when (statusCode) {
                301 -> callback.onLimitReachedError(left)
                302 -> callback.onLimitReachedVipError(left)
                304 -> callback.onDoubleVoteError()
                404 -> callback.onPhotoNotFound()
                else -> callback.onEncountersLoadError()
            }
        }

        override fun onSuccess(response: IVote?) {
            storedCallback?.onEncountersVoted(response)
        }

        // Callback bound to this listener's call, if it has the expected type
        val storedCallback: VoteCallback? by lazy { unbindCallback(this) as? VoteCallback }
    }

    companion object {
        private val TAG: String = EncountersController::class.java.simpleName
    }
}
