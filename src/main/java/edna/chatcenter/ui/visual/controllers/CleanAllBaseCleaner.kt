/*
 * Fetches a BaseCleaner from the service locator on every call, casting without a null check, the
 * same lookup as the async variant.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.BaseCleaner

internal val cleanAllBaseCleaner: () -> BaseCleaner = {
    LocatorContext.locator
        .resolveInstance(BaseCleaner::class)
        .instance as BaseCleaner
}
