package unnamed

import android.graphics.Shader

/**
 * Creates shader with specified image as content.
 */
internal fun imageShader(
    image: SizeSource,
    tileModeX: TileMode = TileModeUtil.defaultTileMode(),
    tileModeY: TileMode = TileModeUtil.defaultTileMode()
): Shader {
    // If no tile mode is given, both axes use TileModeUtil.defaultTileMode().
    return ShaderNatives.image(image, tileModeX, tileModeY)
}


/**
 * Creates shader with linear gradient across provided [colors] from [from] to [to] points and specified [tileMode].
 */
internal fun linearGradient(
    from: Long,
    to: Long,
    colors: List<Color2>,
    colorStops: List<Float>?,
    tileMode: TileMode
): Shader {
    // colorStops may be null and is passed on as it is. Its size is not checked against colors
    // here.
    return ShaderNatives.linearGradient(from, to, colors, colorStops, tileMode)
}


/**
 * Creates shader with radial gradient across provided [colors] from [center] to [radius]
 * and specified [tileMode]
 */
internal fun radialGradient(
    center: Long,
    radius: Float,
    colors: List<Color2>,
    colorStops: List<Float>?,
    tileMode: TileMode
): Shader {
    return ShaderNatives.radialGradient(center, radius, colors, colorStops, tileMode)
}

/**
 * Argument order matters: dst goes first and src second, and blendMode combines them in that
 * order.
 */
internal fun composeShaders(dst: Shader, src: Shader, blendMode: BlendMode): Shader {
    return ShaderNatives.compose(dst, src, blendMode)
}
