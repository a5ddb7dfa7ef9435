package unnamed

/**
 * Every callback has an empty default, so implementers override only the events they need.
 */
interface GraphStateListener {

    /**
     * Listen for the start.
     */
    fun onStart() {}

    /**
     * Listen for the stop.
     */
    fun onStop() {}

    /**
     * Listen for the reset to the Initial state.
     */
    fun onReset() {}

    /**
     * Listen for the complete.
     */
    fun onComplete() {}

    /**
     * Listen for the error.
     */
    fun onError(graphStateError: GraphState.GraphStateError) {}
}
