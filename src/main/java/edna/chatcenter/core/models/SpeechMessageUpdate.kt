package edna.chatcenter.core.models

/**
 * The server's update of a message that it turned into speech: the message is [uuid] (its correlation
 * id), and [fileDescription] is the voice file made of it.
 */
class SpeechMessageUpdate(
    override val timeStamp: Long,
    val uuid: String,
    val fileDescription: FileDescription?
) : ChatItem
