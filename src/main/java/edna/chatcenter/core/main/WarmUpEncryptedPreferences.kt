/*
 * Reads all entries of both preference stores so they load up front. A failure is logged and Unit
 * is returned instead of the last store's contents.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.serviceLocator.core.LocatorContext

internal fun warmUpEncryptedPreferences(): Any {
    val preferences: Preferences by lazy {
        return@lazy LocatorContext.locator.resolveInstance(Preferences::class).instance as Preferences
    }

    return try {
        preferences.sharedPreferences.all
        preferences.eternalPreferences.all
    } catch (e: Exception) {
        LoggerEdna.error("Ошибка прогрева encrypted-преференсов", e)
        Unit
    }
}
