/*
 * Builds a platform blur RenderEffect, optionally chained after an input effect, and returns a
 * zero offset effect when both radii are zero.
 */
package unnamed

internal object RenderEffectFactory {

    fun createBlur(inputRenderEffect: RenderEffectHolder?, radiusX: Float, radiusY: Float, edgeTreatment: Int): android.graphics.RenderEffect? {
        // Only both radii being zero skips the blur, and then any input effect is dropped; radiusX
        // 0 with radiusY 4 still blurs vertically.
        return if (radiusX == 0f && radiusY == 0f) {
            android.graphics.RenderEffect.createOffsetEffect(0f, 0f)
        } else if (inputRenderEffect == null) {
            android.graphics.RenderEffect.createBlurEffect(radiusX, radiusY, toAndroidTileMode(edgeTreatment))
        } else {
            android.graphics.RenderEffect.createBlurEffect(
                radiusX,
                radiusY,
                inputRenderEffect.renderEffect,
                toAndroidTileMode(edgeTreatment)
            )
        }
    }
}
