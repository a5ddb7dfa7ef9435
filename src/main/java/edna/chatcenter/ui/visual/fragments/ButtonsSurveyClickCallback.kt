package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import edna.chatcenter.ui.visual.adapters.ChatAdapter
import edna.chatcenter.ui.visual.controllers.ChatController

/** Hands the answers to the chat list's button surveys to the controller. */
internal class ButtonsSurveyClickCallback(private val controller: ChatController) : ChatAdapter.Callback {
    override fun onButtonsSurveyClick(surveyButtons: SurveyButtons, value: Int) {
        controller.onButtonsSurveyAnswer(surveyButtons, value)
    }
}
