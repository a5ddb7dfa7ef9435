/*
 * Maps a ChatPhrase to a sequence of its files, which is empty when files is null.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatPhrase

private val ChatPhraseFiles = { it: ChatPhrase ->
    (it.files ?: listOf()).asSequence()
}
