/*
 * Narrows a ChatItem to ChatPhrase, and gives null for every other item type.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ChatPhrase

private val ChatPhraseFilter = { it: ChatItem -> it as? ChatPhrase }
