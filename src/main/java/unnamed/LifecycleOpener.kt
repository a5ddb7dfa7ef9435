package unnamed

import androidx.lifecycle.LifecycleObserver

/**
 * The opener is itself a LifecycleObserver, so an implementation can follow the lifecycleOwner
 * passed to open. Listener reports either success or an error code.
 */
interface LifecycleOpener : LifecycleObserver {

    /**
     * Callback for processing result of opener [open] call
     *
     */
    interface Listener {
        /**
         * Opening succeeded.
         */
        fun onSuccess()

        /**
         * Opening failed.
         * @param code code of occurred error
         */
        fun onError(code: Int)
    }

    /**
     * Opening state on [open] method is called and not finished yet.
     */
    fun isOpening(): Boolean

    /**
     * Try open from [startPoint].
     *
     * @param lifecycleOwner to handle lifecycle events
     * @param startPoint start point of opening
     * @param parameters to proper open,
     * @param listener invoked when opening succeeded or error occurred.
     */
    fun open(
        lifecycleOwner: LifecycleOwner,
        startPoint: ActivityNavigator,
        parameters: OpeningParameters,
        listener: Listener? = null
    )
}
