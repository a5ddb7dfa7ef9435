package ru.lorrevio.client.v2.analytics

import android.app.Application

/**
 * AnalyticsManager calls this on each init endpoint, in the factory's list order.
 */
interface InitAnalyticsEndpoint {
    /**
     * Инициализации аналитических сервисов
     *
     * @param app экземпляр Application
     */
    fun initAnalytics(app: Application)
}
