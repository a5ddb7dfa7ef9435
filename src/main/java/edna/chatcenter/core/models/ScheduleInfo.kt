package edna.chatcenter.core.models

/** The chat's working hours notice: whether operators answer now, and the text to show. */
class ScheduleInfo(
    override val timeStamp: Long,
    val notification: String?,
    val isChatWorking: Boolean
) : ChatItem
