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
}
