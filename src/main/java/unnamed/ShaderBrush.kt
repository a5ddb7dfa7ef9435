/*
 * Applies a size-dependent shader to a paint and caches the shader holder until the size changes.
 */
package unnamed

import android.graphics.Shader

internal abstract class ShaderBrush : Brush() {
    private var matrixHolder: ShaderMatrixHolder? = null
    private var matrix: FloatArray? = null
    private var cachedSize: Size = Size.zero()

    final override fun applyTo(size: Size, p: Paint, alpha: Float) {
        // The shader is rebuilt only when there is no holder yet or the size differs. Applying the
        // same size twice reuses the first shader.
        val shaderHolder = if (matrixHolder == null ||
            cachedSize != size
        ) {
            val holder =
                if (size.isUnspecified()) {
                    // No usable size, clear out the cached values
                    matrixHolder = null
                    cachedSize = Size.zero()
                    null
                } else {
                    val holder = getOrCreateMatrixHolder()
                    matrix?.let { holder.setMatrix(it) }
                    holder.shader = createShader(size)
                    matrixHolder = holder
                    cachedSize = size

                    holder
                }
            holder
        } else {
            matrixHolder
        }

        // Each paint property is written only when it differs from the wanted value: black color,
        // the holder's shader or none, and the given alpha.
        if (p.color != Color.Companion.black) {
            p.color = Color.Companion.black
        }
        if (p.shader != shaderHolder?.shader) {
            p.shader = shaderHolder?.shader
        }
        if (p.alpha != alpha) {
            p.alpha = alpha
        }
    }

    /**
     * Returns the cached holder, or creates one and caches it so that applyTo finds it later.
     */
    protected fun getOrCreateMatrixHolder(): ShaderMatrixHolder {
        var holder = matrixHolder
        if (holder == null) {
            holder = ShaderMatrixHolder()
            matrixHolder = holder
        }
        return holder
    }

    protected abstract fun createShader(size: Size): Shader?
}
