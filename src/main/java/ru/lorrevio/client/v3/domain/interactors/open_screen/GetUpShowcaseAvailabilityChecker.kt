/*
 * Decides whether the get-up showcase may open by chaining two asynchronous loads. check stores a
 * weak reference to the listener and requests the user's own profile; a loaded profile goes
 * through the photo and search-place checks, and if it passes, the up products are requested and
 * the first one is priced against the profile's account balance. Failures are reported through
 * notifyOnError with a numeric code, which logs the message from getErrorMessage and calls
 * onNotAvailable, while success calls onAvailable. The profile, place hint, first product and
 * disable reason are kept in fields so that later steps, getErrorMessage and callers can read
 * them.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen

import java.lang.ref.WeakReference

import javax.inject.Inject

import ru.lorrevio.client.model.api.IProfile
import ru.lorrevio.client.model.api.v5.ProfileMini
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.billing.model.Product
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.domain.controller.ProductsController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.mvp.common.presenter.ScreenAvailabilityChecker
import unnamed.BaseProduct
import unnamed.DataCallback
import unnamed.ProductsCallback

class GetUpShowcaseAvailabilityChecker @Inject
constructor(
        private val profileController: ProfileController,
        private val productsController: ProductsController
) : ScreenAvailabilityChecker {

    // A snapshot of the profile's search placement. isInSearch is true only when placement is on
    // and place is positive, so place 0 with placeOn true counts as not in search and leads to the
    // place hint code.
    data class PlaceHint(val place: Int, val placeHint: String?, val placeOn: Boolean) {
        fun isInSearch(): Boolean = placeOn && place > 0
    }

    // Holds the first product from the last non-empty product load. It stays null until then and
    // is not cleared when a later check fails.
    var product: Product? = null
        private set
    private var profile: IProfile? = null
    private var placeHint: PlaceHint? = null
    // Filled from onDisabled just before code 2 is reported, so that getErrorMessage(2) returns
    // the server's reason.
    var disableReason: String? = null
        private set
    // The reference is weak, so the listener can be collected. If it is, notifications are
    // silently dropped.
    private var listenerRef: WeakReference<ScreenAvailabilityChecker.Listener> = WeakReference(null)

    override fun check(listener: ScreenAvailabilityChecker.Listener) {
        listenerRef = WeakReference(listener)
        loadProfile()
    }

    // Codes 0 to 2 are literals and the rest are companion constants. Codes without an entry, such
    // as SHOWCASE_ERROR_NOT_ENOUGH_COINS, yield null, so notifyOnError logs nothing for them but
    // still forwards the code.
    override fun getErrorMessage(errorCode: Int): String? {
        var message: String? = null

        when (errorCode) {
            0 -> message = "Error while loading user profile. Stop opening getup showcase"
            1 -> message = "Error while loading showcase products. Stop opening getup showcase"
            2 -> message = disableReason
            SHOWCASE_ERROR_PROFILE_DONT_HAVE_DEFAULT_PHOTO -> message = "There is no user profile photo, so it can't participate in search"
            SHOWCASE_ERROR_PROFILE_PLACE_OFF -> message = "User turned off his participate in search"
            SHOWCASE_ERROR_PROFILE_PLACE_HINT -> message = rebuildingMessage
            SHOWCASE_ERROR_NO_PRODUCTS -> message = "No products found for this user"
        }

        return message
    }

    // Falls back to 0 when no place hint has been read, for example when the profile was not a
    // ProfileMini.
    val placeInSearch: Int
        get() = placeHint?.place ?: 0

    val rebuildingMessage: String?
        get() = placeHint?.placeHint

    private fun notifyAvailable() {
        listenerRef.get()?.onAvailable()
    }

    // Logs before notifying, so the log shows the reason even when the listener has already been
    // collected.
    fun notifyOnError(errorCode: Int) {
        getErrorMessage(errorCode)?.let { logMessage(it) }
        listenerRef.get()?.onNotAvailable(errorCode)
    }

    private fun logMessage(message: String) {
        LogHelper.d(TAG, message)
    }

    private fun loadProfile() {
        logMessage("Loading user profile...")
        // A successful call that delivers a null profile goes no further, and the listener is
        // never notified.
        profileController?.getSelfProfile(object : DataCallback<IProfile> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                notifyOnError(0)
            }

            override fun onSuccess(profile: IProfile?) {
                profile?.let { checkProfile(it) }
            }
        })
    }

    private fun checkProfile(profile: IProfile) {
        logMessage("Profile was loaded. Checking profile payment ability.")

        this.profile = profile

        // Place data exists only on ProfileMini. For other profile types placeHint keeps any
        // earlier value, and if none exists the search check below is skipped.
        if (profile is ProfileMini) {
            placeHint = PlaceHint(profile.place, profile.placeHint, profile.isPlaceOn)
        }

        // The checks run in a fixed order: missing photo, then placement off, then the place not
        // yet assigned. Products are loaded only when none of these apply.
        if (!profile.hasDefaultPhoto) {
            notifyOnError(SHOWCASE_ERROR_PROFILE_DONT_HAVE_DEFAULT_PHOTO)
        } else if (placeHint != null && !placeHint!!.isInSearch()) {
            if (!placeHint!!.placeOn) {
                notifyOnError(SHOWCASE_ERROR_PROFILE_PLACE_OFF)
            } else {
                notifyOnError(SHOWCASE_ERROR_PROFILE_PLACE_HINT)
            }
        } else {
            loadShowcase()
        }
    }

    private fun loadShowcase() {
        logMessage("Load Get up showcase.")
        productsController.loadUpProducts(object : ProductsCallback<BaseProduct> {
            override fun onProductsLoaded(products: List<BaseProduct>) {
                checkProducts(products)
            }

            // The reason is stored before notifyOnError runs, because that call reads it back
            // through getErrorMessage(2).
            override fun onDisabled(reason: String) {
                disableReason = reason
                notifyOnError(2)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                notifyOnError(1)
            }
        })
    }

    // Only the first element is used, and it is cast to Product, so a list whose first item is not
    // a Product throws here. An empty list reports SHOWCASE_ERROR_NO_PRODUCTS.
    private fun checkProducts(data: List<*>) {
        var product: Product? = null

        if (!data.isEmpty()) {
            for (logProduct in data) {
                logMessage("Product loaded: $logProduct")
            }

            product = data[0] as Product
            this.product = product
        }

        if (product == null) {
            notifyOnError(SHOWCASE_ERROR_NO_PRODUCTS)
        } else {
            // Without a profile the balance becomes -1, so only a negative price would pass. For
            // example, a product costing 50 coins against a balance of 40 reports
            // SHOWCASE_ERROR_NOT_ENOUGH_COINS.
            val balance = profile?.accountBalance ?: -1f

            if (product.coins <= balance) {
                notifyAvailable()
            } else {
                notifyOnError(SHOWCASE_ERROR_NOT_ENOUGH_COINS)
            }

        }
    }

    // These codes and the literals 0 to 2 are the values that the listener receives through
    // onNotAvailable.
    companion object {
        private val TAG = GetUpShowcaseAvailabilityChecker::class.java.simpleName
        private const val SHOWCASE_ERROR_PROFILE_DONT_HAVE_DEFAULT_PHOTO = 6
        private const val SHOWCASE_ERROR_NO_PRODUCTS = 7
        private const val SHOWCASE_ERROR_PROFILE_PLACE_OFF = 9
        private const val SHOWCASE_ERROR_PROFILE_PLACE_HINT = 10
        private const val SHOWCASE_ERROR_NOT_ENOUGH_COINS = 8
    }
}
