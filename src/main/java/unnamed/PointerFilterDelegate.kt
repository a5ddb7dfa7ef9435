/*
 * Forwards a Boolean to an optional PointerInteropFilter; as a (Boolean) -> Unit it can serve as a
 * callback, and it does nothing while no filter is set.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInteropFilter

class PointerFilterDelegate : Function1<Boolean, Unit> {

    var pointerInteropFilter: PointerInteropFilter? = null

    fun dispatchDisallowIntercept(value: Boolean) {
        pointerInteropFilter?.d(value)
    }

    override fun invoke(value: Boolean) = dispatchDisallowIntercept(value)
}
