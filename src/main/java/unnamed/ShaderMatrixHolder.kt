/*
 * Holds an optional Matrix and the Shader it applies to, so that the shader's local matrix follows
 * whichever of the two was set last.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Shader

class ShaderMatrixHolder {
    private var matrix: Matrix? = null

    var shader: Shader? = null
        private set

    /**
     * A non-null matrix is applied to the new shader; when no matrix is held, the shader's own
     * local matrix is left as it is.
     */
    fun setShaderWithLocalMatrix(shader: Shader?) {
        val currentMatrix = matrix
        if (currentMatrix != null && shader != null) {
            shader.setLocalMatrix(currentMatrix)
        }
        this.shader = shader
    }

    fun getMatrixOrCreate(): Matrix {
        var innerMatrix = matrix
        if (innerMatrix == null) {
            innerMatrix = Matrix()
            matrix = innerMatrix
        }
        return innerMatrix
    }

    /**
     * The same Matrix instance is reused and refilled. A null array drops the matrix and resets
     * the shader's local matrix with null.
     */
    fun setMatrix(matrixValues: FloatArray?) {
        var newMatrix: Matrix? = null
        if (matrixValues == null) {
            matrix = null
        } else {
            newMatrix = getMatrixOrCreate()
            newMatrix.setFrom(matrixValues)
        }
        shader?.setLocalMatrix(newMatrix)
    }
}
