package unnamed

/**
 * Callbacks of the app's start-up stages.
 */
interface StageCallbacks {

    /**
     * Called once the start-up has reached the stage that it waits for.
     */
    interface Callback {
        fun onStageReached()
    }
}
