package edna.chatcenter.ui.visual.extensions

/** Names a rated item of the feedback dialog (a survey) alike in each copy of it: by the survey's id. */
data class FeedbackKey(val id: String)
