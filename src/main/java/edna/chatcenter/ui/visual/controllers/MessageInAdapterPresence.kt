/*
 * Checks whether the chat screen already shows a phrase with a given id by scanning the attached
 * ChatFragment's elements for a ChatPhrase whose id equals uuid. The scope argument is not used.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ChatPhrase
import edna.chatcenter.ui.visual.fragments.ChatFragment
import unnamed.CoroutineScopeHolder

internal class MessageInAdapterPresence(
    private val controller: ChatController,
    private val uuid: String,
) : (CoroutineScopeHolder) -> Boolean {
    override fun invoke(scope: CoroutineScopeHolder): Boolean {
        val chatFragment = controller.fragment?.get() as? ChatFragment
        // With no ChatFragment, or null elements, the list is empty and the result is false.
        val items: List<ChatItem> = chatFragment?.elements.orEmpty()
        return items.any { it is ChatPhrase && it.id == uuid }
    }
}
