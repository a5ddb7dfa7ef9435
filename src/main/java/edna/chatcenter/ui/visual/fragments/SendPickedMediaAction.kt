/*
 * Runs on the main context. It publishes the picked file as the fragment's current file
 * description and sends it as a single user message with the current input text, campaign message
 * and quote.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.models.CampaignMessage
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.Quote
import edna.chatcenter.core.models.UpcomingUserMessage
import kotlinx.coroutines.CoroutineScope

class SendPickedMediaAction(
    private val fragment: ChatFragment,
    private val filePhotoDescription: FileDescription,
) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        fragment.fileDescription.value = filePhotoDescription
        val input: String = fragment.inputTextObservable.value
        val campaignId: CampaignMessage? = fragment.campaignMessage
        val quotedMessage: Quote? = fragment.mQuote
        val upcomingUserMessage = UpcomingUserMessage(
            fileDescription = filePhotoDescription,
            campaignMessage = campaignId,
            quote = quotedMessage,
            text = input.trim { it <= ' ' },
            false
        )
        fragment.sendMessage(listOf(upcomingUserMessage))
    }
}
