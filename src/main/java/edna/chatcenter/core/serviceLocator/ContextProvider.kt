/*
 * Supplies whatever Context ContextHolder holds at the moment of the call, without creating one.
 */
package edna.chatcenter.core.serviceLocator

import android.content.Context
import edna.chatcenter.core.main.ContextHolder

object ContextProvider : () -> Context {
    override fun invoke(): Context {
        return ContextHolder.context
    }
}
