/*
 * A stateless factory object that returns a fresh ChatItemListFinder on each invoke.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.utils.ChatItemListFinder

object ChatItemListFinderProvider : () -> ChatItemListFinder {
    override fun invoke(): ChatItemListFinder {
        return ChatItemListFinder()
    }
}
