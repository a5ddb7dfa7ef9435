package edna.chatcenter.core.models.buttonsSurvey

/**
 * A question of a button survey: its text and answer buttons; [selectedValue] is the answer
 * chosen, and a rating at or below [clientCommentThreshold] asks for a comment.
 */
class SurveyQuestion(
    val text: String?,
    val buttons: List<SurveyButton>?,
    val clientCommentThreshold: Int? = null
) {
    var selectedValue: Int? = null
}
