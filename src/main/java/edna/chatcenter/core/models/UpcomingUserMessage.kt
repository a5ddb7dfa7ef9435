package edna.chatcenter.core.models

/** What the user is about to send, as the input panel collects it. */
class UpcomingUserMessage(
    val fileDescription: FileDescription?,
    val campaignMessage: CampaignMessage?,
    val quote: Quote?,
    val text: String?,
    val copied: Boolean
)
