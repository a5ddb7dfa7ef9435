/*
 * Selects Survey items whose sendingId equals the given value; other item types never match.
 */
package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.Survey

private class RemoveSurveyFilter(private val sendingId: Long) : (ChatItem) -> Boolean {
    override fun invoke(item: ChatItem): Boolean = item is Survey && item.sendingId == sendingId
}
