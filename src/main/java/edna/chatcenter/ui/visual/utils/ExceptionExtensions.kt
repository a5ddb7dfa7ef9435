package edna.chatcenter.ui.visual.utils

/** Hands the exception to the host app's listener through the core's event bus. */
fun Throwable.postExceptionToClientFlow() {
    edna.chatcenter.core.chatUpdates.postExceptionToClientFlow(this)
}

