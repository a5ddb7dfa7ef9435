/*
 * Handles each sent survey only while the view is started, the controller is active and the scope
 * is alive. It switches to the main context before it touches the survey state.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.extensions.withMainContext
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.Survey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * [SurveySendSuccessCollector] collects successfully sent [Survey] events,
 * sets the [Survey] state to 'Sent' and resets the active survey.
 */
internal class SurveySendSuccessCollector(private val controller: ChatController, private val scope: CoroutineScope) :
    FlowCollector<Survey> {
    override suspend fun emit(value: Survey) {
        if (controller.isViewStarted() && controller.isControllerActive && scope.isActive) {
            withMainContext {
                try {
                    // The survey is marked sent before the active survey is reset. An exception
                    // from either call is logged and not rethrown, so the collector keeps
                    // receiving.
                    controller.setSurveyStateSent(value)
                    controller.resetActiveSurvey()
                } catch (e: Exception) {
                    LoggerEdna.error("subscribeToSurveySendSuccess ", e)
                }
            }
        }
    }
}
