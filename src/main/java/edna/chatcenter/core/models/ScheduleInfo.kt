package edna.chatcenter.core.models

/** The chat's working hours notice: whether operators answer now, and the text to show. */
class ScheduleInfo(
    timeStamp: Long,
    val notification: String?,
    val isChatWorking: Boolean
) : ChatItem {
    override var timeStamp: Long = timeStamp
        private set

    /** Moves the notice to [timeStamp], such as now, when it is shown again. */
    @JvmName("moveToTimeStamp")
    fun setTimeStamp(timeStamp: Long) {
        this.timeStamp = timeStamp
    }
}
