package edna.chatcenter.ui.visual.controllers

/** Returns an empty string. */
internal object RetryInitEmptyString : () -> String {
    /**
     * Returns the same empty string on every call; holds no state.
     */
    override fun invoke(): String = ""
}
