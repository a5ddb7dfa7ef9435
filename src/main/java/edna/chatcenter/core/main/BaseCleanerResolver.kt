/*
 * Resolves BaseCleaner from the global service locator on every call; the cast throws if the
 * instance has another type.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.BaseCleaner

object BaseCleanerResolver : () -> BaseCleaner {
    override fun invoke(): BaseCleaner = LocatorContext.locator.resolveInstance(BaseCleaner::class).instance as BaseCleaner
}
