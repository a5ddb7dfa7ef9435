package edna.chatcenter.ui.visual.fragments

import android.view.View
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import edna.chatcenter.ui.visual.adapters.ChatAdapter
import edna.chatcenter.ui.visual.controllers.ChatController

/**
 * Hands the answers to the chat list's button surveys to the controller, and a tap on the user's
 * message to the chat screen (its image opens, or an unsent one offers its menu).
 */
internal class ButtonsSurveyClickCallback(private val controller: ChatController) : ChatAdapter.Callback {
    override fun onButtonsSurveyClick(surveyButtons: SurveyButtons, value: Int) {
        controller.onButtonsSurveyAnswer(surveyButtons, value)
    }

    override fun onUserPhraseClick(userPhrase: UserPhrase, view: View, position: Int) {
        val fragment = controller.fragment?.get() ?: return
        fragment.binding?.let(UserPhraseClickHandler(userPhrase, view, fragment, position, ChatAdapterCallback(fragment)))
    }
}
