/*
 * Exposes featured-photo network operations to UI callbacks: the rating of an archived photo, the
 * featured-photo list, the showcase and a placement purchase. Each public method builds a response
 * listener and passes the manager's request, together with the caller's callback, to
 * bindAndExecute. The listener later gets that callback back through unbindCallback(this) to
 * deliver the result. Listeners built on OftenApiResponse get success and failure split into
 * onNonullResponse and onUnresolvedError, with the callback passed in. The ResponseListener
 * variant reads the callback lazily itself.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.core.featurephoto.FeaturedPhotos
import ru.lorrevio.client.v2.network.api.data.IRatingFeaturedRatio
import ru.lorrevio.client.v2.network.api.data.IFeaturedPhotosShowcase
import ru.lorrevio.client.v2.network.api.data.IFeaturedPhotosPurchase
import ru.lorrevio.client.v2.view.feature.FeaturedPhotoPurchase
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiListener
import unnamed.DataCallback
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SearchVisibilityCallback

class FeaturePhotoController(
    val networkManager: NetworkManager,
    val accountGateway: AccountGateway,
    val analyticsManager: AnalyticsManager
) : BaseController() {

    fun fetchPhotoRating(photoId: Long, callback: DataCallback<IRatingFeaturedRatio>) {
        networkManager.apply {
            // The listener is created while the request's arguments are evaluated, so it exists
            // before bindAndExecute pairs it with callback. Any lookup of the callback must
            // therefore wait until a response arrives.
            bindAndExecute(archiveRatingFeaturedPhoto(photoId, createArchivePhotosListener()), callback)
        }
    }

    fun createArchivePhotosListener(): ApiListener<IRatingFeaturedRatio> {
        return object : ResponseListener<IRatingFeaturedRatio>() {

            /**
             * Lazy, so unbindCallback runs on the first response rather than at construction, when
             * nothing is bound yet. The result is cached, and a missing or differently typed
             * callback yields null, so the response is dropped.
             */
            private val storedCallback
                by lazy { unbindCallback(this) as? DataCallback<IRatingFeaturedRatio> }

            override fun onSuccess(responseData: IRatingFeaturedRatio?) {
                storedCallback?.onSuccess(responseData)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                // When isErrorHandled() reports true, the caller's onError is skipped.
                if (!isErrorHandled()) {
                    storedCallback?.onError(processErrorInfo)
                }
            }
        }
    }

    fun fetchFeaturedPhotos(callback: SearchVisibilityCallback<FeaturedPhotos>) {
        bindAndExecute(networkManager.getFeaturedPhotos(FeaturedPhotosCallback()), callback)
    }

    /**
     * Receives the featured-photo list, and by their signatures the hooks below get a non-null
     * body and the callback recovered through unbindCallback().
     */
    private inner class FeaturedPhotosCallback :
        OftenApiResponse<FeaturedPhotos, SearchVisibilityCallback<FeaturedPhotos>>() {

        override fun unbindCallback(): SearchVisibilityCallback<FeaturedPhotos>? {
            // A null lookup stays null through the nullable cast instead of reaching the hooks.
            return unbindCallback<SearchVisibilityCallback<FeaturedPhotos>>(this) as SearchVisibilityCallback<FeaturedPhotos>?
        }

        override fun onNonullResponse(
            responseData: FeaturedPhotos,
            callback: SearchVisibilityCallback<FeaturedPhotos>
        ) {
            callback.onResponse(responseData)
        }

        override fun onUnresolvedError(
            processErrorInfo: ProcessErrorInfo, callback: SearchVisibilityCallback<FeaturedPhotos>
        ) {
            callback.onError(processErrorInfo)
        }

    }

    fun getShowcase(callback: Callbacks.NullSafetyObjectCallback<IFeaturedPhotosShowcase>) {
        // Same flow as fetchFeaturedPhotos, except the result goes to onObjectReceived of a
        // NullSafetyObjectCallback.
        bindAndExecute(networkManager.getFeaturedPhotosShowcase(ShowcaseCallback()), callback)
    }

    private inner class ShowcaseCallback :
        OftenApiResponse<IFeaturedPhotosShowcase, Callbacks.NullSafetyObjectCallback<IFeaturedPhotosShowcase>>() {

        override fun unbindCallback(): Callbacks.NullSafetyObjectCallback<IFeaturedPhotosShowcase>? =
            unbindCallback<Callbacks.NullSafetyObjectCallback<IFeaturedPhotosShowcase>>(this)

        override fun onNonullResponse(
            responseData: IFeaturedPhotosShowcase,
            callback: Callbacks.NullSafetyObjectCallback<IFeaturedPhotosShowcase>
        ) {
            callback.onObjectReceived(responseData)
        }

        override fun onUnresolvedError(
            processErrorInfo: ProcessErrorInfo,
            callback: Callbacks.NullSafetyObjectCallback<IFeaturedPhotosShowcase>
        ) {
            callback.onError(processErrorInfo)
        }
    }

    /**
     * Buys featured-photo placement (the manager's purchaseFeaturedPhotos); [priceCoins] is not
     * part of the request.
     */
    fun purchaseFeaturedPhotos(
        featuredPhotoPurchase: FeaturedPhotoPurchase,
        priceCoins: Int,
        callback: Callbacks.ObjectCallback<IFeaturedPhotosPurchase>
    ) {
        // Declared inline instead of as an inner class, this listener maps the purchase body to
        // onObjectReceived and failures to onError of the ObjectCallback.
        val listener = object : OftenApiResponse<IFeaturedPhotosPurchase, Callbacks.ObjectCallback<IFeaturedPhotosPurchase>>() {
            override fun unbindCallback() =
                this@FeaturePhotoController.unbindCallback<Callbacks.ObjectCallback<IFeaturedPhotosPurchase>>(this)

            override fun onNonullResponse(
                responseData: IFeaturedPhotosPurchase,
                callback: Callbacks.ObjectCallback<IFeaturedPhotosPurchase>
            ) {
                callback.onObjectReceived(responseData)
            }

            override fun onUnresolvedError(
                processErrorInfo: ProcessErrorInfo,
                callback: Callbacks.ObjectCallback<IFeaturedPhotosPurchase>
            ) {
                callback.onError(processErrorInfo)
            }
        }
        // The listener travels with the request, while callback goes separately to bindAndExecute,
        // and the listener's unbindCallback later reads it back.
        bindAndExecute(networkManager.purchaseFeaturedPhotos(featuredPhotoPurchase, listener), callback)
    }

    private companion object {
        val TAG: String = javaClass.simpleName
    }
}
