/*
 * Blends two brushes into one. For each size both brushes create a shader, and composeShaders
 * combines them, destination first, with the stored blend mode.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ShaderBrush

internal data class CompositeShaderBrush(
    val dstBrush: ShaderBrush,
    val srcBrush: ShaderBrush,
    val blendMode: BlendMode
) : ShaderBrush() {
    override fun createShader(size: Size) = composeShaders(
        dstBrush.createShader(size), srcBrush.createShader(size), blendMode
    )
}
