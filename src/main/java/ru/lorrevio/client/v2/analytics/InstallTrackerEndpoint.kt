package ru.lorrevio.client.v2.analytics

import android.content.Context
import android.content.Intent

/**
 * AnalyticsManager passes the same context and intent to every install tracker.
 */
interface InstallTrackerEndpoint {
    /**
     * Подсчёт установок приложения
     *
     * @param context контекст Android
     * @param intent  пришедший Intent
     */
    fun trackInstall(context: Context, intent: Intent)
}
