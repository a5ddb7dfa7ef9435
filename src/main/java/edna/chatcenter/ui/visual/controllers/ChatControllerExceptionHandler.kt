/*
 * A coroutine exception handler that logs each uncaught coroutine failure as an error through
 * LoggerEdna and does nothing else.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller passes the key, and its type allows only CoroutineExceptionHandler.Key, so context
 * lookups for a handler find this element.
 */
class ChatControllerExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message is the same whichever coroutine failed.
        LoggerEdna.error("Error when bin fragment", exception)
    }
}
