/*
 * Forwards every analytics call to all endpoints of the matching category, so callers deal with
 * one injected singleton instead of many services. The constructor asks the factory for each
 * category's list once and keeps those lists for the manager's lifetime. Each override then calls
 * the same method with the same arguments on every endpoint in list order. createTimedEvent is the
 * one call that returns a value: it gathers one delayed event per timed endpoint and wraps them in
 * a CompositeTimedEvent that sends, reports and times them as a group. Notice statistics have
 * their own two methods.
 */
package ru.lorrevio.client.v2.analytics

import android.app.Application
import android.content.Context
import android.content.Intent

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff
import unnamed.NoticeStatisticsSender

/**
 * Основная точка входа для ведения аналитики
 */
@Singleton
class AnalyticsManager @Inject constructor(
    analyticsEndpointsFactory: AnalyticsEndpointsFactory
) : EncountersAnalyticsEndpoint, PurchaseAnalyticsEndpoint, AuthAnalyticsEndpoint, InitAnalyticsEndpoint,
    CommonAnalyticsEndpoint, OpenScreenAnalyticsEndpoint, InstallTrackerEndpoint, VipPurchaseAnalyticsEndpoint,
    FirstMessageAnalyticsEndpoint, HasThreeContactsWithOutgoingMessagesAnalyticsEndpoint, TimedAnalyticsEndpoint {

    /**
     * The lists are filled here once and never reassigned, so the manager always uses exactly what
     * the factory returned at construction.
     */
    private val purchaseEndpoints: List<PurchaseAnalyticsEndpoint> = analyticsEndpointsFactory.createPurchaseEndpoints()
    private val encountersEndpoints: List<EncountersAnalyticsEndpoint> = analyticsEndpointsFactory.createEncountersEndpoints()
    private val initEndpoints: List<InitAnalyticsEndpoint> = analyticsEndpointsFactory.createInitAnalyticsEndpoints()
    private val authEndpoints: List<AuthAnalyticsEndpoint> = analyticsEndpointsFactory.createAuthAnalyticsEndpoints()
    private val commonEndpoints: List<CommonAnalyticsEndpoint> = analyticsEndpointsFactory.createCommonAnalyticsEndpoints()
    private val openScreenEndpoints: List<OpenScreenAnalyticsEndpoint> = analyticsEndpointsFactory.createOpenScreenAnalyticsEndpoints()
    private val installTrackerEndpoints: List<InstallTrackerEndpoint> = analyticsEndpointsFactory.createInstallTrackerEndpoints()
    private val vipPurchaseEndpoints: List<VipPurchaseAnalyticsEndpoint> = analyticsEndpointsFactory.createVipPurchaseEndpoints()
    private val firstMessageEndpoints: List<FirstMessageAnalyticsEndpoint> = analyticsEndpointsFactory.createFirstMessageAnalyticsEndpoint()
    private val threeContactsEndpoints: List<HasThreeContactsWithOutgoingMessagesAnalyticsEndpoint> = analyticsEndpointsFactory.createHasThreeContactsWithOutgoingMessagesEndpoint()
    private val timedEndpoints: List<TimedAnalyticsEndpoint> = analyticsEndpointsFactory.createTimedAnalyticsEndpoint()
    private val noticeEndpoints: List<NoticeStatisticsSender> = analyticsEndpointsFactory.createNoticeStatisticsEndpoints()

    override fun createTimedEvent(serviceName: String, operation: String, contextName: String): TimedDelayedEvent {
        // One delayed event per timed endpoint, in list order. With no timed endpoints the
        // composite wraps an empty list, so its isSent is true and its time is 0.
        val list: List<TimedDelayedEvent> = timedEndpoints.map { it.createTimedEvent(serviceName, operation, contextName) }
        return CompositeTimedEvent(serviceName, operation, contextName, list)
    }

    /** A notice shown to the user: its view statistics go to every notice endpoint. */
    fun trackNoticeShown(noticeId: String?) {
        // noticeId is forwarded unchanged, null included.
        noticeEndpoints.forEach { it.sendUniNoticeViewStatistics(noticeId) }
    }

    /** A notice's main action clicked: its click statistics go to every notice endpoint. */
    fun trackNoticeClick(noticeId: String?) {
        noticeEndpoints.forEach { it.sendUniNoticeClickStatistics(noticeId) }
    }

    override fun initAnalytics(app: Application) {
        // Every init endpoint receives the same Application instance. As in all the forwarding
        // methods here, an exception from one endpoint ends the forEach, and the endpoints after
        // it in the list are not called.
        initEndpoints.forEach { it.initAnalytics(app) }
    }

    override fun logFirstOutgoingMessage() {
        firstMessageEndpoints.forEach { it.logFirstOutgoingMessage() }
    }

    override fun logFirstResponseMessage() {
        firstMessageEndpoints.forEach { it.logFirstResponseMessage() }
    }

    override fun logHasThreeContactsWithOutgoingMessages() {
        threeContactsEndpoints.forEach { it.logHasThreeContactsWithOutgoingMessages() }
    }

    override fun logVipPurchaseEvent(numItems: Int, currency: String?, price: Long?) {
        // numItems, currency and price reach every VIP purchase endpoint as given, with no
        // conversion or null check here.
        vipPurchaseEndpoints.forEach { it.logVipPurchaseEvent(numItems, currency, price) }
    }

    override fun saveLastRegAuthMethod(authRegMethod: String?) {
        authEndpoints.forEach { it.saveLastRegAuthMethod(authRegMethod) }
    }

    override fun saveLastRegAuthMethodByVendor(vendor: AuthVendor) {
        authEndpoints.forEach { it.saveLastRegAuthMethodByVendor(vendor) }
    }

    override fun sendAuthSuccessEvent() {
        authEndpoints.forEach { it.sendAuthSuccessEvent() }
    }

    override fun sendCoinsPurchaseEvent(product: String?, coinsCount: Int) {
        commonEndpoints.forEach { it.sendCoinsPurchaseEvent(product, coinsCount) }
    }

    override fun sendCreateContactEvent(contactType: String, isRecipientOnline: Boolean) {
        commonEndpoints.forEach { it.sendCreateContactEvent(contactType, isRecipientOnline) }
    }

    override fun sendEncountersEvent(target: String, isVip: Boolean) {
        encountersEndpoints.forEach { it.sendEncountersEvent(target, isVip) }
    }

    override fun sendEncountersVoteEvent(isLike: Boolean, onSwipe: Boolean) {
        encountersEndpoints.forEach { it.sendEncountersVoteEvent(isLike, onSwipe) }
    }

    override fun sendImmediateEvent(serviceName: String, operation: String, contextName: String) {
        // Sends through every timed endpoint at once, with no delayed event object to manage.
        timedEndpoints.forEach { it.sendImmediateEvent(serviceName, operation, contextName) }
    }

    override fun sendOpenScreenEvent(screenName: String?) {
        openScreenEndpoints.forEach { it.sendOpenScreenEvent(screenName) }
    }

    override fun sendOpenShowcaseEvent(showcaseName: String?, screenName: String?) {
        openScreenEndpoints.forEach { it.sendOpenShowcaseEvent(showcaseName, screenName) }
    }

    override fun sendPhotoloadMethodList(screenName: String?) {
        commonEndpoints.forEach { it.sendPhotoloadMethodList(screenName) }
    }

    override fun sendPhotoloadSuccessEvent(photoSource: String?) {
        commonEndpoints.forEach { it.sendPhotoloadSuccessEvent(photoSource) }
    }

    override fun sendPurchaseEvent(paymentType: String, tariff: Tariff, purchase: PurchaseInfo?) {
        // This overload carries a payment type and Tariff. The overload below carries a Product
        // instead, and both go to the same purchase endpoint list.
        purchaseEndpoints.forEach { it.sendPurchaseEvent(paymentType, tariff, purchase) }
    }

    override fun sendRegistrationEvent() {
        authEndpoints.forEach { it.sendRegistrationEvent() }
    }

    override fun sendSimpleEvent(event: String?) {
        commonEndpoints.forEach { it.sendSimpleEvent(event) }
    }

    override fun trackInstall(context: Context, intent: Intent) {
        installTrackerEndpoints.forEach { it.trackInstall(context, intent) }
    }

    override fun sendPurchaseEvent(product: PurchaseAnalyticsEndpoint.Product,
                                   purchase: PurchaseInfo?) {
        purchaseEndpoints.forEach { it.sendPurchaseEvent(product, purchase) }
    }

    /**
     * Pairs a purchase bundle with its signature. Both fields are non-null, and callers pass the
     * whole object as null when there is no purchase data.
     */
    data class PurchaseInfo(
            val bundle: String,
            val signature: String
    )

    /**
     * Объединяет отложенные события всех конечных точек в одно
     */
    class CompositeTimedEvent(
        override val serviceName: String,
        override val operation: String,
        override val contextName: String,
        private val events: List<TimedDelayedEvent>
    ) : TimedDelayedEvent {
        /**
         * Starts at the composite's construction time and is reset by sendNow. It belongs to the
         * composite only and is never copied into the wrapped events.
         */
        override var endTime: Long = System.currentTimeMillis()

        /**
         * True only when no wrapped event reports false. For example, wrapped values true and
         * false give false, and an empty list gives true.
         */
        override val isSent: Boolean
            get() = !events.map { it.isSent }.contains(false)

        override fun sendNow() {
            // The composite's own end time is updated first, then every wrapped event is asked to
            // send.
            endTime = System.currentTimeMillis()
            events.forEach { it.sendNow() }
        }

        override val time: Float
            get() = events.maxOfOrNull { it.time } ?: 0F

    }
}
