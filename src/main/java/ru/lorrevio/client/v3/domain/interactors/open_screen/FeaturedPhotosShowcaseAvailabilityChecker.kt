/*
 * Decides whether the featured photos showcase may be opened by loading it from
 * FeaturePhotoController and reporting the outcome to a listener. check stores the listener and
 * starts the load; a failed load reports CODE_ERROR, and a received showcase goes to
 * handleShowcase. handleShowcase rejects data without photos or products, otherwise rebuilds
 * photosData and productsData and compares the first product's cost with the account balance. The
 * listener is held only weakly, so one collected before the response arrives is told nothing, and
 * each new check replaces the previous listener.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen

import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.data.IFeaturedPhotosShowcase
import ru.lorrevio.client.v3.domain.controller.FeaturePhotoController
import ru.lorrevio.client.v3.mvp.common.presenter.ScreenAvailabilityChecker
import ru.lorrevio.client.v3.ui.showcase.adapter.model.FeaturedPhotosModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel

class FeaturedPhotosShowcaseAvailabilityChecker @Inject constructor(
    private val photoController: FeaturePhotoController,
    private val accountGateway: IAccountGateway
) : ScreenAvailabilityChecker {
    /**
     * Refilled only after a response with both photos and products; any error leaves it untouched,
     * so it may still hold data from an earlier successful check.
     */
    val photosData: MutableList<ShowcasePhotoModel> = mutableListOf()
    val productsData: MutableList<FeaturedPhotosModel> = mutableListOf()
    /**
     * Starts empty, so any notification before the first check reaches no one.
     */
    private var listenerRef: WeakReference<ScreenAvailabilityChecker.Listener?> = WeakReference(null)

    /**
     * Method to obtain showcaseData with photos and showing types
     */
    private fun loadShowcase() {
        photoController.getShowcase(object : Callbacks.NullSafetyObjectCallback<IFeaturedPhotosShowcase> {
            override fun onError(info: ProcessErrorInfo?) {
                notifyOnError(CODE_ERROR)
            }

            override fun onObjectReceived(showcase: IFeaturedPhotosShowcase) {
                handleShowcase(showcase)
            }
        })
    }

    private fun notifyAvailable() {
        listenerRef.get()?.onAvailable()
    }

    override fun check(listener: ScreenAvailabilityChecker.Listener) {
        listenerRef = WeakReference(listener)
        loadShowcase()
    }

    fun notifyOnError(errorCode: Int) {
        // Codes without a message skip logging but are still passed to the listener.
        val errorMessage: String? = getErrorMessage(errorCode)
        errorMessage?.let { logDebug(it) }

        listenerRef.get()?.onNotAvailable(errorCode)
    }

    private fun handleShowcase(showcaseData: IFeaturedPhotosShowcase) {
        logDebug("Received showcaseData response: $showcaseData")

        when {
            // Photos are tested first, so a response lacking both photos and products reports
            // CODE_NO_PHOTO_FOUND.
            showcaseData.photos.isNullOrEmpty() -> notifyOnError(CODE_NO_PHOTO_FOUND)
            showcaseData.products.isNullOrEmpty() -> notifyOnError(CODE_NO_SHOWCASE_FOUND)
            else -> {
                // Clearing before refilling keeps repeated checks from accumulating entries.
                this.photosData.clear()
                this.productsData.clear()
                this.photosData.addAll(showcaseData.photos.map { photo ->
                    ShowcasePhotoModel(
                        id = photo.id,
                        url = photo.url
                    )
                })
                this.productsData.addAll(showcaseData.products.map { product ->
                    FeaturedPhotosModel(
                        product.amount,
                        product.price,
                        product.id
                    )
                })

                // Only the first product decides availability: a first cost of 50 with a balance
                // of 50 is available, while a balance of 49 reports CODE_NOT_ENOUGH_FUNDS. The
                // list cannot be empty here because the branch above rejects empty products.
                if (productsData[0].cost <= accountGateway.balance) {
                    notifyAvailable()
                } else {
                    notifyOnError(CODE_NOT_ENOUGH_FUNDS)
                }
            }
        }
    }

    private fun logDebug(message: String) {
        LogHelper.d(FeaturedPhotosShowcaseAvailabilityChecker::class.java.simpleName, message)
    }

    override fun getErrorMessage(errorCode: Int): String? =
        when (errorCode) {
            CODE_ERROR -> "Error while loading showcase products. Stop opening Featured photos showcase."
            CODE_INCOGNITO_MODE_ENABLED -> "Incognito is on. Featured photos showcase disabled."
            CODE_OTHER_USER -> "User not found. Featured photos showcase disabled."
            CODE_NO_PHOTO_FOUND -> "There is no user profile photo. Can not start Featured photos showcase."
            CODE_NO_SHOWCASE_FOUND -> "No products found for this user."
            CODE_NOT_ENOUGH_FUNDS -> "User don't have enough coins to buy guaranteed showings."
            else -> null
        }

    /**
     * Codes handed to onNotAvailable; the same values select the log text in getErrorMessage.
     */
    companion object {
        private const val CODE_ERROR = 1
        private const val CODE_NO_PHOTO_FOUND = 6
        private const val CODE_OTHER_USER = 4
        private const val CODE_INCOGNITO_MODE_ENABLED = 5
        private const val CODE_NO_SHOWCASE_FOUND = 7
        private const val CODE_NOT_ENOUGH_FUNDS = 8
    }
}
