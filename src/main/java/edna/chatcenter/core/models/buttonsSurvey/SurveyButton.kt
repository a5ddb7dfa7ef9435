package edna.chatcenter.core.models.buttonsSurvey

/** An answer button of a survey question: its text and the value that it answers with. */
class SurveyButton(
    val text: String?,
    val value: String?
)
