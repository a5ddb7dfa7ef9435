/*
 * Serves the photoline in two styles: suspend functions that call api6 and turn the reply into a
 * Resource with mapToModel, and callback methods that bind a listener and callback through
 * bindAndExecute. Callback listeners subclass OftenApiResponse or NullableApiResponse. Each
 * supplies its callback by delegating to the controller's unbindCallback, and chooses a callback
 * method from errorType.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.model.api.ProfileStatusType
import ru.lorrevio.client.v2.network.api.data.IPhotolineId
import ru.lorrevio.client.v2.network.api.data.IPhotolinePosts
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6

import ru.lorrevio.client.core_module.photoline.PhotolineNetworkSource
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PhotolineOptionsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AddToPhotolineResponse
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AddToPhotolineRequest
import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.NetworkManager
import unnamed.Resource
import unnamed.mapToModel

/**
 * Built by its Dagger factory from the network calls manager, the account gateway and the analytics
 * manager; the DI binds it as the photoline's [PhotolineNetworkSource].
 */
class PhotolineController(
    private val networkManager: NetworkManager,
    private val accountGateway: AccountGateway,
    private val analyticsManager: AnalyticsManager
) : BaseController(), PhotolineNetworkSource {

    /**
     * Read from networkManager on every access rather than stored in a field.
     */
    private val api6: Api6 get() = networkManager.api6

    suspend fun getPhotolineId(): Resource<IPhotolineId> {
        // Suspend variant: the Retrofit reply becomes a Resource through mapToModel instead of
        // going through a callback.
        return api6.getPhotolineId().mapToModel()
    }

    override fun getPhotoline(callback: Callbacks.NullSafetyObjectCallback<IPhotolinePosts?>) {
        // ObjectListener passes the posts to onObjectReceived and any error to onError; no
        // errorType is treated specially here.
        bindAndExecute(networkManager.getPhotoline(ObjectListener<IPhotolinePosts>()), callback)
    }

    override fun getPhotolineId(callback: Callbacks.NullSafetyObjectCallback<IPhotolineId?>) {
        // Callback twin of the suspend getPhotolineId above; the two overloads coexist because
        // their parameters differ.
        bindAndExecute(networkManager.getPhotolineId(ObjectListener<IPhotolineId>()), callback)
    }

    /**
     * The photoline's publish options; a refused action (ApiError.ACTION_FORBIDDEN) is
     * onPublishForbidden.
     */
    fun getPhotolineOptions(callback: Callbacks.PhotolineOptionsCallback) {
        val listener = object : OftenApiResponse<PhotolineOptionsResponse, Callbacks.PhotolineOptionsCallback>() {
            // OftenApiResponse asks each listener for its callback; this delegates to the
            // controller's unbindCallback with the concrete callback type.
            override fun unbindCallback() =
                this@PhotolineController.unbindCallback<Callbacks.PhotolineOptionsCallback>(this)

            override fun onNonullResponse(responseData: PhotolineOptionsResponse, callback: Callbacks.PhotolineOptionsCallback) {
                callback.onObjectReceived(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.PhotolineOptionsCallback) {
                if (errorType == ApiError.ACTION_FORBIDDEN) callback.onPublishForbidden()
                else callback.onError(processErrorInfo)
            }
        }
        bindAndExecute(networkManager.getPhotolineOptions(listener), callback)
    }

    /**
     * Puts the photo into the photoline for [amount] views with [text] (the manager's
     * addToPhotoline); [cost] is not part of the request. ApiError.ORDER_ALREADY_PLACED is
     * orderAlreadyPlaced, ApiError.ACTION_FORBIDDEN onPublishForbidden.
     */
    fun publishPhoto(photoId: Long, amount: Int, text: String, cost: Int, callback: Callbacks.PlacePhotolineOrder) {
        // NullableApiResponse is used so that an empty reply, through onNullResponse, counts as
        // success just like a reply with a body.
        val listener = object : NullableApiResponse<AddToPhotolineResponse, Callbacks.PlacePhotolineOrder>() {
            override fun unbindCallback() =
                this@PhotolineController.unbindCallback<Callbacks.PlacePhotolineOrder>(this)

            override fun onNonullResponse(responseData: AddToPhotolineResponse, callback: Callbacks.PlacePhotolineOrder) {
                callback.onSuccess()
            }

            override fun onNullResponse(callback: Callbacks.PlacePhotolineOrder) {
                callback.onSuccess()
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.PlacePhotolineOrder) {
                // Matched in order; any errorType other than the two listed falls through to
                // onError with the full info.
                when (errorType) {
                    ApiError.ORDER_ALREADY_PLACED -> callback.orderAlreadyPlaced()
                    ApiError.ACTION_FORBIDDEN -> callback.onPublishForbidden()
                    else -> callback.onError(processErrorInfo)
                }
            }
        }
        bindAndExecute(networkManager.addToPhotoline(AddToPhotolineRequest(photoId, amount, text), listener), callback)
    }

    /** Hands a loaded object to its NullSafetyObjectCallback; a reply without one is onError(null). */
    private inner class ObjectListener<T : Any> : OftenApiResponse<T, Callbacks.NullSafetyObjectCallback<T?>>() {
        /**
         * The explicit type argument lets this one inner class serve both the IPhotolinePosts and
         * the IPhotolineId callbacks.
         */
        override fun unbindCallback() =
            this@PhotolineController.unbindCallback<Callbacks.NullSafetyObjectCallback<T?>>(this)

        override fun onNonullResponse(responseData: T, callback: Callbacks.NullSafetyObjectCallback<T?>) {
            callback.onObjectReceived(responseData)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.NullSafetyObjectCallback<T?>) {
            callback.onError(processErrorInfo)
        }
    }

    suspend fun getPhotoline(limit: Int): Resource<IPhotolinePosts> {
        // The two status keys are joined with joinToString's default ", " separator, so keys a and
        // b would be sent as "a, b".
        val statuses = listOf(
            ProfileStatusType.ONLINE.key,
            ProfileStatusType.HAS_VERIFIED_PHOTOS.key
        ).joinToString()
        // limit is passed straight to api6, and mapToModel wraps the reply as a Resource.
        return api6.getPhotoline(statuses, limit).mapToModel()
    }
}
