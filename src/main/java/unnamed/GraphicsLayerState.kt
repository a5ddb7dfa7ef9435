/*
 * Snapshot of nine layer transform values. captureFrom fills it from a layer scope and copyFrom
 * from another snapshot. isSameAs compares two snapshots field by field, so a caller can tell
 * whether any value changed between captures.
 */
package unnamed

import androidx.compose.ui.graphics.w

class GraphicsLayerState {
    var scaleX = 1f
    var scaleY = 1f
    var translationX = 0f
    var translationY = 0f
    var shadowElevation = 0f
    var rotationX = 0f
    var rotationY = 0f
    var cameraDistance = 8f
    var transformOrigin = w.b.a()

    /**
     * After this copy, isSameAs on the pair is true unless one of the float fields is NaN.
     */
    fun copyFrom(other: GraphicsLayerState) {
        scaleX = other.scaleX
        scaleY = other.scaleY
        translationX = other.translationX
        translationY = other.translationY
        shadowElevation = other.shadowElevation
        rotationX = other.rotationX
        rotationY = other.rotationY
        cameraDistance = other.cameraDistance
        transformOrigin = other.transformOrigin
    }

    /**
     * Each field is read from a scope getter, and all nine are overwritten on each call.
     */
    fun captureFrom(scope: androidx.compose.ui.graphics.o) {
        scaleX = scope.M()
        scaleY = scope.T()
        translationX = scope.D()
        translationY = scope.B()
        shadowElevation = scope.R()
        rotationX = scope.F()
        rotationY = scope.H()
        cameraDistance = scope.o()
        transformOrigin = scope.N1()
    }

    /**
     * Floats use IEEE ==, so a NaN field never matches and 0f equals -0f. The origin is compared
     * through w.e.
     */
    fun isSameAs(other: GraphicsLayerState): Boolean {
        return scaleX == other.scaleX &&
            scaleY == other.scaleY &&
            translationX == other.translationX &&
            translationY == other.translationY &&
            shadowElevation == other.shadowElevation &&
            rotationX == other.rotationX &&
            rotationY == other.rotationY &&
            cameraDistance == other.cameraDistance &&
            w.e(transformOrigin, other.transformOrigin)
    }
}
