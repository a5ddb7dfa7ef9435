/*
 * Fans each analytics call out to a set of listeners. The hub implements thirteen tracker
 * interfaces, and every override passes its arguments unchanged to each element of the matching
 * list, in list order. All lists come from the factory once, when the hub is constructed, and the
 * hub keeps no other state. createServiceEvent is the one method that returns something: it
 * gathers one event per service listener into a composite ServiceEvent. initialize and
 * onApplicationCreate take the same argument type but feed two separate lists, so a tracker gets
 * the application only through the list the factory put it in.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent

class AnalyticsHub(analyticsEndpointsFactory: AnalyticsEndpointsFactory) :
    UserStatusTracker,
    PurchaseListener,
    AppLifecycleTracker,
    AnalyticsTracker,
    EventLogger,
    ShowcaseTracker,
    IntentHandler,
    CheckoutTracker,
    ActionCallback,
    AdTracker,
    StatRequestApi,
    NoticeStatisticsSender,
    AnalyticsInitializer {

    /**
     * Each list is fetched once at construction and the hub never asks the factory again; an empty
     * list makes the matching calls do nothing.
     */
    private val productListeners: List<PurchaseListener> = analyticsEndpointsFactory.getPurchaseListeners()
    private val userListeners: List<UserStatusTracker> = analyticsEndpointsFactory.getUserStatusTrackers()
    private val appListeners: List<AnalyticsTracker> = analyticsEndpointsFactory.getAnalyticsTrackers()
    private val lifecycleListeners: List<AppLifecycleTracker> = analyticsEndpointsFactory.getAppLifecycleTrackers()
    private val eventListeners: List<EventLogger> = analyticsEndpointsFactory.getEventLoggers()
    private val showcaseListeners: List<ShowcaseTracker> = analyticsEndpointsFactory.getShowcaseTrackers()
    private val intentListeners: List<IntentHandler> = analyticsEndpointsFactory.getIntentHandlers()
    private val billingListeners: List<CheckoutTracker> = analyticsEndpointsFactory.getCheckoutTrackers()
    private val sessionEndListeners: List<ActionCallback> = analyticsEndpointsFactory.getActionCallbacks()
    private val adListeners: List<AdTracker> = analyticsEndpointsFactory.getAdTrackers()
    private val serviceListeners: List<StatRequestApi> = analyticsEndpointsFactory.getStatRequestApis()
    private val noticeListeners: List<NoticeStatisticsSender> = analyticsEndpointsFactory.getNoticeStatisticsSenders()
    private val deepLinkListeners: List<AnalyticsInitializer> = analyticsEndpointsFactory.getAnalyticsInitializers()
    /**
     * Same element type as appListeners but a separate list, read only by initialize.
     */
    private val initListeners: List<AnalyticsTracker> = analyticsEndpointsFactory.getInitializationTrackers()

    override fun sendUniNoticeClickStatistics(
        noticeId: String?,
        callback: StringResultCallback?
    ) {
        // The same callback object is handed to every notice sender, and view statistics go
        // through this same list.
        noticeListeners.forEach { it.sendUniNoticeClickStatistics(noticeId, callback) }
    }

    override fun onAdStart() {
        adListeners.forEach {
            it.onAdStart()
        }
    }

    override fun onServiceCall(serviceName: String, operation: String, contextName: String) {
        serviceListeners.forEach {
            it.onServiceCall(
                serviceName,
                operation,
                contextName
            )
        }
    }

    override fun onEvent() {
        // onEvent is routed to the list named for session end, which holds the ActionCallback
        // listeners.
        sessionEndListeners.forEach { it.onEvent() }
    }

    override fun onLifecycleStart() {
        lifecycleListeners.forEach {
            it.onLifecycleStart()
        }
    }

    override fun handleIntent(context: Context, intent: Intent) {
        intentListeners.forEach { it.handleIntent(context, intent) }
    }

    override fun updateUserStatus(target: String, isVip: Boolean) {
        userListeners.forEach { it.updateUserStatus(target, isVip) }
    }

    override fun sendUniNoticeViewStatistics(noticeId: String?, callback: StringResultCallback?) {
        noticeListeners.forEach { it.sendUniNoticeViewStatistics(noticeId, callback) }
    }

    override fun trackShowcase(showcaseName: String?, screenName: String?) {
        showcaseListeners.forEach { it.trackShowcase(showcaseName, screenName) }
    }

    override fun onDeepLink(intent: Intent) {
        // Deep links go to the AnalyticsInitializer list, not to intentListeners, which only
        // handleIntent uses.
        deepLinkListeners.forEach {
            it.onDeepLink(intent)
        }
    }

    override fun onLifecycleStop() {
        lifecycleListeners.forEach {
            it.onLifecycleStop()
        }
    }

    override fun trackScreen(screenName: String?) {
        showcaseListeners.forEach { it.trackScreen(screenName) }
    }

    override fun logEvent(event: String?) {
        eventListeners.forEach { it.logEvent(event) }
    }

    override fun logScreen(screenName: String?) {
        eventListeners.forEach { it.logScreen(screenName) }
    }

    override fun trackCheckout(numItems: Int, currency: String?, price: Long?) {
        billingListeners.forEach {
            it.trackCheckout(numItems, currency, price)
        }
    }

    override fun onApplicationCreate(app: Application) {
        appListeners.forEach {
            it.onApplicationCreate(app)
        }
    }

    /**
     * Each service listener creates its own event for the same three names, and the composite
     * keeps them in listener order so that reset and getTime reach all of them.
     */
    override fun createServiceEvent(
        serviceName: String,
        operation: String,
        contextName: String
    ): ResettableStatEvent = ServiceEvent(
        serviceName,
        operation,
        contextName,
        serviceListeners.map { it.createServiceEvent(serviceName, operation, contextName) }
    )


    override fun onPurchase(product: PurchaseListener.ProductInfo, purchase: PurchaseInfo?) {
        productListeners.forEach { it.onPurchase(product, purchase) }
    }

    fun initialize(application: Application) {
        initListeners.forEach { it.onApplicationCreate(application) }
    }

    private class ServiceEvent(
        val serviceName: String,
        val operation: String,
        val contextName: String,
        private val events: List<ResettableStatEvent>
    ) : ResettableStatEvent {

        /**
         * Set to the current epoch milliseconds at construction and again on each reset;
         * getLengthMillis returns this value as stored.
         */
        var timestamp = System.currentTimeMillis()

        /**
         * Restarts this event's clock first, then each child event's, so the composite and its
         * children restart together.
         */
        override fun reset() {
            timestamp = System.currentTimeMillis()
            events.forEach { it.reset() }
        }

        override fun getLengthMillis(): Long = timestamp

        override fun getTitle(): String = serviceName

        override fun getSubtitle(): String = operation

        override fun getLabel(): String = contextName

        /**
         * Combines the children's times through aggregateOrNull and falls back to 0 when that
         * gives null.
         */
        override fun getTime(): Float =
            events.map { it.getTime() }.aggregateOrNull() ?: 0f

    }

    /**
     * Bundle and signature passed alongside a product to onPurchase.
     */
    data class PurchaseInfo(
        val bundle: String,
        val signature: String
    )

}
