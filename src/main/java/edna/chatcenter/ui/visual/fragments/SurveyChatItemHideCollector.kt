/*
 * Removes survey items from the fragment's chat list as they arrive and ignores other item types.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.Survey
import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import kotlinx.coroutines.flow.FlowCollector

internal class SurveyChatItemHideCollector(
    private val fragment: ChatFragment
) : FlowCollector<ChatItem> {
    override suspend fun emit(value: ChatItem) {
        // An empty list has nothing to hide, so the item is dropped.
        if (fragment.elements.isEmpty()) return

        when (value) {
            is Survey -> {
                fragment.removeSurvey(value.sendingId) { hidden ->
                    if (hidden) {
                        // This runs only when the callback reports that the survey was hidden, and
                        // it re-checks input blocking against the current elements.
                        fragment.chatController.blockInputIfListContainsBlocker(fragment.elements)
                        fragment.chatController.markNotSentSurveyAsNotDisplayable()
                        LoggerEdna.info("Опрос SURVEY ${value.uuid} скрыт по таймеру hideAfter")
                    }
                }
            }

            is SurveyButtons -> {
                // Button surveys are matched by uuid; if none with this uuid is listed, nothing is
                // removed or logged.
                if (fragment.elements.any { it is SurveyButtons && it.uuid == value.uuid }) {
                    fragment.removeAllSurveyButtons()
                    LoggerEdna.info("Опрос BUTTON_SURVEY ${value.uuid} скрыт по таймеру hideAfter")
                }
            }
        }
    }
}
