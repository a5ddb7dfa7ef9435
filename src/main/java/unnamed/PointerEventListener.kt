/*
 * Contract for receiving pointer events for a given PointerEventPass, plus a cancellation signal.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

interface PointerEventListener : BaseView {

    fun onPointerEvent(event: PagedItems, pass: PointerEventPass)

    fun onPointerCancelled()
}
