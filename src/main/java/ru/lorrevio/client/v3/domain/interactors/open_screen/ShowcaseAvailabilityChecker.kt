/*
 * Checks whether one sales showcase is available and reports the result to a single listener. Each
 * addListener call replaces the stored listener, which is held only through a WeakReference, and
 * starts a new check on the default coroutine scope. The Service value is mapped to the matching
 * ShowcaseType for the sales controller, and the code switches to the main dispatcher before
 * onSuccess or onFailed(1) is called. If the listener has been collected by then, the result is
 * dropped.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import unnamed.CoroutineScopes as DecoComponent
import unnamed.SubscriptionSource
import unnamed.logDebug
import unnamed.logVerbose
import unnamed.logVerboseGroup

/**
 * Island for check availability of showcases
 */
class ShowcaseAvailabilityChecker(
    private val service: Service,
    private val salesController: ServiceSalesController,
    private val scopes: DecoComponent,
) : SubscriptionSource {
    /**
     * Starts empty, so a notify before any addListener reaches no listener.
     */
    private var listenerRef = WeakReference<SubscriptionSource.Listener>(null)

    override fun addListener(listener: SubscriptionSource.Listener) {
        listenerRef = WeakReference(listener)

        logVerbose(this, "check...")

        checkShowcase()
    }

    private fun checkShowcase() {
        // The availability call runs off the main thread, and listeners are notified on the main
        // dispatcher.
        scopes.defaultScope().launch {
            val isShowcaseAvailable = salesController.checkShowcaseAvailability(
                when (service) {
                    Service.FeaturedPhotos -> ServiceSalesController.ShowcaseType.FeaturedPhotos
                    Service.Gifts -> ServiceSalesController.ShowcaseType.Gifts
                    Service.MakeTop -> ServiceSalesController.ShowcaseType.MakeTop
                }
            )
            logVerboseGroup(this, TAG, "Showcase available: $isShowcaseAvailable")

            withContext(scopes.mainDispatcher()) {
                if (isShowcaseAvailable) {
                    notifyCheckSucceeded()
                } else {
                    notifyCheckFailed()
                }
            }
        }
    }


    fun notifyCheckFailed() {
        logDebug(this, "Notify showcase unavailable")

        listenerRef.get()?.onFailed(1)
    }

    private fun notifyCheckSucceeded() {
        logVerbose(this, "Notify showcase checking succeed")

        listenerRef.get()?.onSuccess()
    }

    /**
     * name holds a string for each showcase; the check itself uses the when mapping in
     * checkShowcase, not name.
     */
    sealed class Service(val name: String) {
        object MakeTop : Service("maketop")
        object FeaturedPhotos : Service("featured-photos")
        object Gifts : Service("gifts")
    }

    companion object {
        val TAG: String = ShowcaseAvailabilityChecker::class.java.simpleName
    }
}
