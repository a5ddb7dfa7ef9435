package edna.chatcenter.core.models

/** The operator's request to the user to mark the conversation resolved. */
class RequestResolveThread(
    override val timeStamp: Long
) : ChatItem
