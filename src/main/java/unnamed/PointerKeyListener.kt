/*
 * Pointer and key callbacks that both return false unless overridden.
 */
package unnamed

interface PointerKeyListener {

    fun onPointerEvent(event: androidx.compose.ui.input.pointer.h): Boolean = false

    fun onKeyEvent(event: KeyEvent): Boolean = false
}
