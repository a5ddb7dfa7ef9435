/*
 * Sends back events from two sources to the same overridable handlers: an androidx
 * OnBackPressedCallback and a yab callback built from info. A subclass therefore reacts the same
 * way whichever source fires. Subclasses must implement onBackPressed, while start, progress and
 * cancel default to empty bodies.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback

/**
 * Forwards back events from an [OnBackPressedCallback] and a [yab] callback to one set of handlers.
 */
abstract class BackController(private val info: bbb) {
    /**
     * Starts disabled, so the dispatcher ignores it until isBackEnabled is set to true.
     */
    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackCancelled() {
            this@BackController.onBackCancelled()
        }

        override fun handleOnBackPressed() {
            this@BackController.onBackPressed()
        }

        override fun handleOnBackProgressed(backEvent: BackEventCompat) {
            this@BackController.onBackProgressed(backEvent = backEvent)
        }

        override fun handleOnBackStarted(backEvent: BackEventCompat) {
            this@BackController.onBackStarted(backEvent = backEvent)
        }
    }
    /**
     * o, p, q and r forward to cancel, press, progress and start, and each vab is wrapped in
     * BackEventCompat so handlers see a single event type.
     */
    val predictiveBackCallback: yab<bbb> =
        object : yab<bbb>(info, false) {
            override fun o() {
                this@BackController.onBackCancelled()
            }

            override fun p() {
                this@BackController.onBackPressed()
            }

            override fun q(backEvent: vab) {
                this@BackController.onBackProgressed(backEvent = BackEventCompat(backEvent))
            }

            override fun r(backEvent: vab) {
                this@BackController.onBackStarted(backEvent = BackEventCompat(backEvent))
            }
        }

    /**
     * True only when both callbacks report enabled, and the setter writes the same value to both.
     */
    open var isBackEnabled: Boolean
        get() = onBackPressedCallback.isEnabled && predictiveBackCallback.m()
        set(value) {
            onBackPressedCallback.isEnabled = value
            predictiveBackCallback.x(value)
        }

    abstract fun onBackPressed()

    open fun onBackProgressed(backEvent: BackEventCompat) {}

    open fun onBackStarted(backEvent: BackEventCompat) {}

    open fun onBackCancelled() {}
}
