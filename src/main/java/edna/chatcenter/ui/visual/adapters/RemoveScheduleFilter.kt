package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ScheduleInfo

/** Matches schedule items; with [checkSchedule] only those while the chat is working. */
private class RemoveScheduleFilter(private val checkSchedule: Boolean) : (ChatItem) -> Boolean {
    /**
     * Without checkSchedule any ScheduleInfo matches; with it, only those where isChatWorking.
     */
    override fun invoke(item: ChatItem): Boolean = item is ScheduleInfo && (!checkSchedule || item.isChatWorking)
}
