/*
 * Wraps NetworkManager interest requests (add, list, search, remove) and reports their results
 * through caller callbacks. Each public method builds a listener, lets NetworkManager turn it into
 * a request, then hands the request and callback to the inherited bindAndExecute. Listeners later
 * get that callback back by passing themselves to unbindCallback and casting it to the type they
 * report to.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.v2.network.api.data.IInterestsList
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import unnamed.DataCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as DeletePhotosCallback
import unnamed.Logger
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class InterestsController(private val networkManager: NetworkManager) : BaseController() {

    /**
     * Creation uses its own listener because it reports a single IInterest rather than a list.
     */
    fun createInterest(text: String, callback: DataCallback<IInterest>) {
        val responseHandler = CreateInterestListener()
        val request = networkManager.addInterest(text, responseHandler)

        bindAndExecute(request, callback)
    }

    /**
     * User lists, own interests, recommendations and search all use the same listener factory,
     * since each returns an IInterestsList.
     */
    fun getUserInterests(userId: Int, callback: DataCallback<IInterestsList>) {
        val responseListener = createGetInterestsListener()
        val request = networkManager.getInterests(userId, responseListener)

        bindAndExecute(request, callback)
    }

    fun getInterests(callback: DataCallback<IInterestsList>) {
        val responseListener = createGetInterestsListener()
        val request = networkManager.getMyInterests(responseListener)

        bindAndExecute(request, callback)
    }

    fun getRecommendedInterests(callback: DataCallback<IInterestsList>) {
        val responseListener = createGetInterestsListener()
        val request = networkManager.getPopularInterests(responseListener)

        bindAndExecute(request, callback)
    }

    /**
     * The id goes both to the request and to the listener, which repeats it in the success
     * message.
     */
    fun removeInterest(id: Int, callback: DeletePhotosCallback) {
        val responseHandler = RemoveInterestListener(id)
        val request = networkManager.removeInterest(id, responseHandler)

        bindAndExecute(request, callback)
    }

    fun searchInterests(partialName: String, callback: DataCallback<IInterestsList>) {
        val responseListener = createGetInterestsListener()
        val request = networkManager.searchInterests(partialName, responseListener)

        bindAndExecute(request, callback)
    }

    fun createGetInterestsListener(): ResponseListener<IInterestsList> {
        return object : ResponseListener<IInterestsList>() {

            /**
             * Looked up lazily, so unbindCallback runs only once, on first use; the safe cast
             * turns a callback of another type into null, and then nothing is reported.
             */
            val storedCallback: DataCallback<IInterestsList>? by lazy {
                unbindCallback(this) as? DataCallback<IInterestsList>
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                // Errors are dropped once the listener reports it is cancelled.
                if (isCancelled()) return
                storedCallback?.onError(processErrorInfo)
            }

            override fun onSuccess(responseData: IInterestsList?) {
                storedCallback?.let {
                    if (responseData != null) {
                        it.onSuccess(responseData)
                    } else {
                        // A call that succeeds with no body reaches the caller as an error with
                        // null info, after a warning is logged.
                        Logger.warn(TAG, "Interests")
                        it.onError(null)
                    }
                }
            }
        }
    }

    private inner class CreateInterestListener : OftenApiResponse<IInterest, DataCallback<IInterest>>() {
        override fun onNonullResponse(responseData: IInterest, callback: DataCallback<IInterest>) {
            callback.onSuccess(responseData)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: DataCallback<IInterest>) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): DataCallback<IInterest>? {
            // Unlike the safe cast in the list listener, this cast throws ClassCastException if
            // the bound callback is non-null and not a DataCallback; the generic argument is not
            // checked at runtime.
            return unbindCallback(this) as DataCallback<IInterest>?
        }
    }

    private inner class RemoveInterestListener constructor(private val id: Int) :
        NullableApiResponse<RetrofitResponseApi6, DeletePhotosCallback>() {
        /**
         * Removal counts as successful whether or not a body comes back; for id 42 the caller gets
         * "Interest 42 successfully removed" in both cases.
         */
        override fun onNonullResponse(responseData: RetrofitResponseApi6, callback: DeletePhotosCallback) {
            callback.onSuccess("Interest $id successfully removed")
        }

        override fun onNullResponse(callback: DeletePhotosCallback) {
            callback.onSuccess("Interest $id successfully removed")
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: DeletePhotosCallback) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): DeletePhotosCallback? {
            return unbindCallback(this) as DeletePhotosCallback?
        }
    }

    companion object {
        private val TAG: String = InterestsController::class.java.simpleName
    }
}
