/*
 * Supplies AuthHeadersProvider instances as a no-argument function; each invoke call constructs a
 * fresh provider with no dependencies.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.transport.AuthHeadersProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a new [AuthHeadersProvider].
 */
internal object AuthHeadersProviderFactory : Lambda<AuthHeadersProvider>(0), Function0<AuthHeadersProvider> {
    override fun invoke(): AuthHeadersProvider = AuthHeadersProvider()
}
