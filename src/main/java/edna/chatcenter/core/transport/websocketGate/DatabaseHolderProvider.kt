/*
 * Exposes the DatabaseHolder as a no-argument function, resolving it from the locator on every
 * invocation with no local caching.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import kotlin.jvm.functions.Function0

/** Provider for [DatabaseHolder]. */
internal object DatabaseHolderProvider : Function0<DatabaseHolder> {
    /**
     * The cast throws on a mismatched registration.
     */
    override fun invoke(): DatabaseHolder =
        LocatorContext.locator.resolveInstance(DatabaseHolder::class).instance as DatabaseHolder
}
