/*
 * Maps a view's local coordinates to its window's coordinates and passes the result to yq.b as a
 * float array. Both fields are reused on every call.
 */
package unnamed

import android.graphics.Matrix
import android.view.View

class ViewToWindowMatrix : ia1 {
    val windowMatrix = Matrix()
    val locationBuffer = IntArray(2)

    override fun calculateMatrixToWindow_EL8BTi8(view: View, matrix: FloatArray) {
        windowMatrix.reset()
        view.transformMatrixToGlobal(windowMatrix)
        // Walk up to the root view of the hierarchy
        var root = view
        var parent = view.parent
        while (parent is View) {
            root = parent
            parent = root.parent
        }
        root.getLocationOnScreen(locationBuffer)
        val screenX = locationBuffer[0]
        val screenY = locationBuffer[1]
        root.getLocationInWindow(locationBuffer)
        val windowX = locationBuffer[0]
        val windowY = locationBuffer[1]
        // Shifts screen coordinates to window coordinates. For example, a root at screen (0, 100)
        // and window (0, 0) gives translate(0, -100).
        windowMatrix.postTranslate((windowX - screenX).toFloat(), (windowY - screenY).toFloat())
        yq.b(matrix, windowMatrix)
    }
}
