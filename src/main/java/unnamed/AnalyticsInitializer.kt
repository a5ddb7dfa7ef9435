package unnamed

import android.content.Intent

/**
 * Компонент, обрабатывающий входящие [Intent].
 */
interface AnalyticsInitializer {
    /**
     * Обработать входящий [Intent].
     */
    fun handleIntent(intent: Intent)

    /**
     * Ties the reports that follow to the account [userId] (set on login and at session start).
     */
    fun setUserId(userId: Long)
}
