package edna.chatcenter.ui.visual.fragments

import android.net.Uri
import edna.chatcenter.core.models.UpcomingUserMessage
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.extensions.safeGetString

/**
 * Builds outgoing messages from the filtered photos and input text, passing the client name,
 * campaignMessage and mQuote.
 */
private suspend fun ChatFragment.upcomingMessagesFromSelection(
    filteredPhotos: List<Uri>,
    inputText: String
): List<UpcomingUserMessage> = fileUtils.getUpcomingUserMessagesFromSelection(
    filteredPhotos,
    inputText,
    safeGetString(R.string.ecc_chat_client_name),
    campaignMessage,
    mQuote
)

/** The messages that a send click builds from the attached images that passed the filter and the input text. */
internal suspend fun buildMessages(
    fragment: ChatFragment,
    filteredPhotos: List<Uri?>?,
    inputText: String
): List<UpcomingUserMessage> = fragment.upcomingMessagesFromSelection(filteredPhotos.orEmpty().filterNotNull(), inputText)
