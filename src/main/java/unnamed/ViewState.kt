/*
 * Four singleton view states: idle, busy, faulted and finished.
 */
package unnamed

sealed class ViewState : NamedState() {

    object Idle : ViewState()
    object Busy : ViewState()
    object Faulted : ViewState()
    object Finished : ViewState()

}
