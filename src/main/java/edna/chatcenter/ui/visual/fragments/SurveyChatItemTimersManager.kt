package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Times the chat list's unanswered surveys: each leaves [chatItemToHideFlow] once its hideAfter
 * seconds from its time have passed. A survey added again restarts its timer; an answered one has none.
 */
class SurveyChatItemTimersManager(private val scope: CoroutineScope) {
    private val timers = mutableMapOf<String, Job>()
    private val mutableChatItemToHideFlow = MutableSharedFlow<ChatItem>(extraBufferCapacity = 16)

    val chatItemToHideFlow: SharedFlow<ChatItem> = mutableChatItemToHideFlow.asSharedFlow()

    fun addOrUpdateHideAfterTimers(chatItems: List<ChatItem>) {
        chatItems.filterIsInstance<SurveyButtons>().forEach { survey ->
            timers.remove(survey.uuid)?.cancel()
            val hideAfter = survey.hideAfter ?: return@forEach
            if (survey.isCompleted) return@forEach
            timers[survey.uuid] = scope.launch {
                delay(survey.timeStamp + hideAfter * 1000L - System.currentTimeMillis())
                timers.remove(survey.uuid)
                if (!survey.isCompleted) mutableChatItemToHideFlow.emit(survey)
            }
        }
    }
}
