/*
 * Declares one factory method per analytics category, each returning a list of endpoints.
 * AnalyticsManager calls each method once in its constructor and forwards every event to the
 * matching list, so an empty list makes that category's calls do nothing.
 */
package ru.lorrevio.client.v2.analytics

import unnamed.NoticeStatisticsSender

/**
 * Фабрика для получения конечных точек для передачи данных в аналитические сервисы
 */
interface AnalyticsEndpointsFactory {
    fun createPurchaseEndpoints(): List<PurchaseAnalyticsEndpoint>
    fun createEncountersEndpoints(): List<EncountersAnalyticsEndpoint>
    fun createInitAnalyticsEndpoints(): List<InitAnalyticsEndpoint>
    fun createAuthAnalyticsEndpoints(): List<AuthAnalyticsEndpoint>
    fun createCommonAnalyticsEndpoints(): List<CommonAnalyticsEndpoint>
    fun createOpenScreenAnalyticsEndpoints(): List<OpenScreenAnalyticsEndpoint>
    fun createInstallTrackerEndpoints(): List<InstallTrackerEndpoint>
    fun createVipPurchaseEndpoints(): List<VipPurchaseAnalyticsEndpoint>
    fun createFirstMessageAnalyticsEndpoint(): List<FirstMessageAnalyticsEndpoint>
    fun createHasThreeContactsWithOutgoingMessagesEndpoint(): List<HasThreeContactsWithOutgoingMessagesAnalyticsEndpoint>
    fun createTimedAnalyticsEndpoint(): List<TimedAnalyticsEndpoint>
    /**
     * NoticeStatisticsSender is not one of the interfaces AnalyticsManager implements, so these
     * endpoints are reached only through its trackNoticeShown and trackNoticeClick.
     */
    fun createNoticeStatisticsEndpoints(): List<NoticeStatisticsSender>
}
