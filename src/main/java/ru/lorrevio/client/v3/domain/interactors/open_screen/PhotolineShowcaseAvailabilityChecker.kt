/*
 * Decides whether the photoline showcase may open from a single asynchronous options request.
 * check keeps a weak reference to the listener and calls getPhotolineOptions. Received options
 * must contain allowed photos and packs; they are then copied into the photo and product lists
 * exposed by getPhotosData and getProductsData, and the first pack's price is compared with the
 * account gateway's balance. The result goes to the listener as onAvailable or as onNotAvailable
 * with code 1, 3, 6, 7 or 8, and any code that has a message is logged first.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen

import java.lang.ref.WeakReference

import javax.inject.Inject

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PhotolineOptionsResponse
import ru.lorrevio.client.v3.domain.controller.PhotolineController
import ru.lorrevio.client.v3.mvp.common.presenter.ScreenAvailabilityChecker
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ProductType
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcaseProductModel

class PhotolineShowcaseAvailabilityChecker @Inject
constructor(
        private val photolineController: PhotolineController,
        private val accountGateway: IAccountGateway
) : ScreenAvailabilityChecker {
    // The getters hand out these same list objects, so callers see their contents change when a
    // later successful load refills them.
    private val photos: MutableList<ShowcasePhotoModel> = mutableListOf()
    private val products: MutableList<ShowcaseProductModel> = mutableListOf()
    private var listenerRef: WeakReference<ScreenAvailabilityChecker.Listener> = WeakReference(null)

    fun getPhotosData(): List<ShowcasePhotoModel> {
        return photos
    }

    fun getProductsData(): List<ShowcaseProductModel> {
        return products
    }

    // Missing photos are checked before missing packs. The lists are replaced only when both are
    // present, so after an error they still hold the previous load's contents.
    private fun onOptionsLoaded(response: PhotolineOptionsResponse?) {
        logMessage("Photoline options loaded.")
        val photos = response?.photos?.allowed
        val packs = response?.packs
        when {
            photos == null || photos.isEmpty() -> notifyOnError(6)
            packs == null || packs.isEmpty() -> notifyOnError(7)
            else -> {
                this.photos.clear()
                this.products.clear()
                this.photos.addAll(photos.map { ShowcasePhotoModel(it.id, it.squarePhotoUrl) })
                // Each pack becomes a PHOTO_PACK model carrying its number of views and its coin
                // price.
                this.products.addAll(packs.map { ShowcaseProductModel(ProductType.PHOTO_PACK, it.numberOfViews, it.coins) })
                // Only the first pack's price is checked against the balance
                if (packs[0].coins <= accountGateway.balance) {
                    notifyAvailable()
                } else notifyOnError(8)
            }
        }
    }

    private fun loadOptions() {
        logMessage("Load photoline options.")
        photolineController.getPhotolineOptions(object : Callbacks.PhotolineOptionsCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                notifyOnError(1)
            }

            // This is a separate outcome from a request error and is reported as code 3.
            override fun onPublishForbidden() {
                notifyOnError(3)
            }

            override fun onObjectReceived(`object`: PhotolineOptionsResponse?) {
                onOptionsLoaded(`object`)
            }
        })
    }

    private fun notifyAvailable() {
        listenerRef.get()?.onAvailable()
    }

    override fun check(listener: ScreenAvailabilityChecker.Listener) {
        listenerRef = WeakReference(listener)
        loadOptions()
    }

    // Any unlisted code yields null, and notifyOnError then forwards that code without logging.
    override fun getErrorMessage(errorCode: Int): String? {
        return when (errorCode) {
            1 -> "Error while loading showcase products. Stop opening photoline showcase"
            7 -> "No products found for this user"
            3 -> "Publishing photos on Photoline is forbidden for this user"
            6 -> "There is no photos available to publish on Photoline"
            8 -> "User don't have enough coins to publish photos on Photoline"
            else -> null
        }
    }

    fun notifyOnError(errorCode: Int) {
        getErrorMessage(errorCode)?.let { logMessage(it) }
        listenerRef.get()?.onNotAvailable(errorCode)
    }

    private fun logMessage(message: String) {
        LogHelper.d(tag, message)
    }

    // The tag is recomputed from the class name on every log call instead of being stored.
    private val tag: String
        get() = PhotolineShowcaseAvailabilityChecker::class.java.simpleName

}
