package edna.chatcenter.ui.visual.utils

/** Hands the exception to the host app's listener, for callers that pass it as an argument. */
fun postExceptionToClientFlow(throwable: Throwable) {
    edna.chatcenter.core.chatUpdates.postExceptionToClientFlow(throwable)
}
