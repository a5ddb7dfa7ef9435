package edna.chatcenter.ui.visual.extensions

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.Survey
import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import edna.chatcenter.core.models.buttonsSurvey.SurveyQuestion

/** The key of a rated item of the feedback dialog (a rating or button survey), or null for any other item. */
fun ChatItem.feedbackKeyOrNull(): FeedbackKey? =
    when (this) {
        is Survey -> FeedbackKey(uuid)
        is SurveyButtons -> FeedbackKey(uuid)
        else -> null
    }

/** The rating that the user chose in the survey, or null while none is chosen. */
fun Survey.getUiRatingOrNull(): Int? = rate

/** Sets the rating that the user chose in the survey. */
fun Survey.setUiRating(value: Int) {
    rate = value
}

/** The rating at or below which the survey asks for a comment, or null when it asks for none. */
fun Survey.getClientCommentThresholdOrNull(): Int? = clientCommentThreshold

/**
 * Copies of the items that the feedback dialog may change (the surveys, with their ratings and answers),
 * so that a change leaves the given items as they were; other items are kept as they are.
 */
fun List<ChatItem>.deepCopyForFeedback(): List<ChatItem> =
    map { item ->
        when (item) {
            is Survey -> Survey(item.timeStamp, item.sendingId).also {
                it.isSent = item.isSent
                it.rate = item.rate
                it.clientCommentThreshold = item.clientCommentThreshold
            }
            is SurveyButtons -> SurveyButtons(
                item.uuid,
                item.timeStamp,
                item.content?.let { content ->
                    SurveyButtons.Content(
                        content.questions?.map { question ->
                            SurveyQuestion(question.text, question.buttons, question.clientCommentThreshold)
                                .also { it.selectedValue = question.selectedValue }
                        }
                    )
                },
                item.hideAfter,
                item.blockInput
            ).also { it.isCompleted = item.isCompleted }
            else -> item
        }
    }
