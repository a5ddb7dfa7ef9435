package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * The answer to a MakeTop showcase request (MakeTopSaleFlow): the showcase, or that a MakeTop is
 * already running (no showcase then), or the error.
 */
interface MakeTopShowcaseCallback {

    fun onShowcaseAvailable(showcase: MakeTopShowcase)

    fun onMakeTopInProgress()

    fun onError(processErrorInfo: ProcessErrorInfo?)
}
