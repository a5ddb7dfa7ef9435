/*
 * Fetches ChatItemListFinder from the service locator on each call; the cast throws
 * ClassCastException if the instance has another type.
 */
package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.ChatItemListFinder

object ChatItemListFinderResolver : () -> ChatItemListFinder {
    override fun invoke(): ChatItemListFinder =
        LocatorContext.locator.resolveInstance(ChatItemListFinder::class).instance as ChatItemListFinder
}
