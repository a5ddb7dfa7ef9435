package unnamed

/** The presenter of the open mini app's screen as the JS bridge's call methods read it. */
interface JsPresenter {
    /** The open mini app's id, or null before it is loaded. */
    val appId: Long?

    /** The open mini app, or null before it is loaded. */
    val application: Application?

    /** The screen, or null when none is shown. */
    val view: Any?

    interface Application {
        /** Whether the mini app may start and join calls. */
        fun isCallsSupported(): Boolean
    }
}
