/*
 * Logging facade that prefixes each message with [VKC] and forwards it to WebLogger, dropping all
 * calls while enabled is false.
 */
package com.vk.superapp.core.utils

internal object VKCLogger {

    var enabled: Boolean = true

    fun runIfEnabled(function: () -> Unit) {
        if (enabled) {
            function()
        }
    }

    fun debug(text: String) {
        // The message is built inside the lambda, so nothing is formatted while logging is off;
        // debug, log and info all write at debug level.
        runIfEnabled { WebLogger.debug("[VKC] $text") }
    }

    fun log(text: String) {
        runIfEnabled { WebLogger.debug("[VKC] $text") }
    }

    fun info(text: String) {
        runIfEnabled { WebLogger.debug("[VKC] $text") }
    }

    fun error(text: String, exception: Throwable) {
        runIfEnabled { WebLogger.error("[VKC] $text", exception) }
    }

    fun logException(exception: Throwable) {
        runIfEnabled { WebLogger.error("[VKC] An error occurred", exception) }
    }

    fun logError(exception: Throwable) {
        logException(exception)
    }

    fun warning(text: String) {
        runIfEnabled { WebLogger.warning("[VKC] $text") }
    }

    fun verbose(text: String) {
        runIfEnabled { WebLogger.verbose("[VKC] $text") }
    }
}
