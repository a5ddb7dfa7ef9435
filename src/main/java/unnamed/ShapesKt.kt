/*
 * Provides five outline paths on a 343 by 232 canvas and picks one of five shapes from SHAPES by a
 * key's hash or by an index. Each draw function forwards to its build function. That function
 * traces an outline on a PathScaler starting at (0, 36): a curved corner up to (36, 0), a slightly
 * wavy top edge to (307, ~0..4), a corner down to (343, 36), a straight right side, a corner to
 * the bottom, a wavy bottom edge near y 226 to 232, and a final corner ending at (0, 196).
 */
package unnamed

import androidx.compose.ui.graphics.Shape

/**
 * The draw functions only pass the PathScaler unchanged to their matching build function.
 */
internal fun drawFirst(path: PathScaler) {
    buildFirstPath(path)
}

internal fun drawSecond(path: PathScaler) {
    buildSecondPath(path)
}

internal fun drawThird(path: PathScaler) {
    buildThirdPath(path)
}

internal fun drawFourth(path: PathScaler) {
    buildFourthPath(path)
}

internal fun drawFifth(path: PathScaler) {
    buildFifthPath(path)
}
/**
 * The list order fixes which shape each hash or index maps to, so reordering changes the shape
 * chosen for every key.
 */
internal val SHAPES = listOf(
    FirstOutlineShape(),
    SecondOutlineShape(),
    OutlineProvider(),
    FourthOutlineShape(),
    FifthOutlineShape()
)

// Picks a shape from the key's hash; a null key always gets the first shape.
internal fun shapeForUrl(url: Any?): Shape {
    return if (url == null) {
        SHAPES[0]
    } else {
        // hashCode can be negative and % keeps its sign, so abs turns the remainder into an index
        // in 0..4. For example, a hash of -7 gives -7 % 5 = -2, which becomes 2.
        SHAPES[Math.abs(url.hashCode() % SHAPES.size)]
    }
}

// Floor modulo, so negative indices wrap around to the end of the list.
internal fun shapeAt(index: Int): Shape {
    val count = SHAPES.size
    // For example, with five shapes, index -1 gives 4 and index 7 gives 2.
    return SHAPES[index.mod(count)]
}

/**
 * Corner curves span about 36 units from each corner, while the middle of the top edge dips to y 3
 * to 4 and the bottom edge runs between y 226 and 232.
 */
internal fun buildFirstPath(path : PathScaler) {
    with(path) {
        moveTo(0f, 36f)
        cubicTo(0f, 23.5f, 6f, 0f, 36f, 0f)
        cubicTo(57.113f, 0f, 113.384f, 1.4f, 164.055f, 3f)
        cubicTo(214.726f, 4.6f, 277.540f, 4f, 307f, 4f)
        cubicTo(318.5f, 4f, 343f, 8.5714f, 343f, 36f)
        // The right side is the only straight segment, and every build function repeats this line
        // from y 36 to y 196.
        lineTo(343f, 196f)
        cubicTo(343f, 220f, 319f, 226f, 307f, 226f)
        cubicTo(273.616f, 226f, 194.771f, 226.6f, 146.462f, 229f)
        cubicTo(98.1533f, 231.4f, 53.6739f, 232f, 36f, 232f)
        cubicTo(4.5f, 232f, 0f, 209f, 0f, 196f)
    }
}

internal fun buildSecondPath(path : PathScaler) {
    with(path) {
        moveTo(0f, 36f)
        cubicTo(0f, 23.8475f, 5.5f, 2.5869f, 36f, 0.5869f)
        cubicTo(100.804f, -0.2553f, 245.730f, -0.6425f, 307f, 2.6176f)
        cubicTo(319.5f, 4.5869f, 343f, 10.8002f, 343f, 36f)
        lineTo(343f, 196f)
        cubicTo(343f, 209f, 338.5f, 232f, 307f, 232f)
        cubicTo(289.326f, 232f, 229.076f, 230.06f, 180.337f, 229.087f)
        cubicTo(130.261f, 228.087f, 69.384f, 228.087f, 36f, 228.087f)
        cubicTo(24f, 228.087f, 0f, 227.5f, 0f, 196f)
    }
}

internal fun buildThirdPath(path : PathScaler) {
    with(path) {
        moveTo(0f, 36f)
        cubicTo(-0.3216f, 24.0023f, 6.4095f, -0.7907f, 36f, 0.0204f)
        cubicTo(52.2011f, 0f, 105.812f, 0.2996f, 149.408f, 1.4996f)
        cubicTo(203.902f, 2.9996f, 268.707f, 1f, 307f, 1f)
        cubicTo(319.5f, 0.5f, 343f, 5f, 343f, 36f)
        lineTo(343f, 196f)
        cubicTo(343f, 228f, 319f, 233.333f, 307f, 232f)
        cubicTo(222.165f, 230f, 122.897f, 229.5f, 36f, 231.5f)
        cubicTo(7.2f, 232.7f, 0f, 208.333f, 0f, 196f)
    }
}

internal fun buildFourthPath(path: PathScaler) {
    with(path) {
        moveTo(0f, 36f)
        cubicTo(0f, 23.7020f, 7.0f, 1.0f, 36.0f, 0.0f)
        cubicTo(111.114f, 0.0f, 234.832f, 4.1464f, 307.0f, 4.1463f)
        cubicTo(323.5f, 4.0f, 343f, 10.4702f, 343f, 36.0f)
        lineTo(343f, 196f)
        cubicTo(342.709f, 208.225f, 337.159f, 229.910f, 307.0f, 230.883f)
        cubicTo(242.196f, 231.717f, 97.8587f, 230.880f, 36.0f, 228.0f)
        cubicTo(21.2005f, 226.027f, 0.5602f, 220.354f, 0.0f, 196.0f)
    }
}

internal fun buildFifthPath(path: PathScaler) {
    with(path) {
        moveTo(0f, 36f)
        cubicTo(0f, 5f, 13.3889f, 1.7601f, 36.0f, 0.3013f)
        cubicTo(55.6377f, 0.3013f, 72.9203f, 0.8529f, 134.679f, 1.8013f)
        cubicTo(212.739f, 3.0f, 277.543f, 2.3013f, 307f, 1.3013f)
        cubicTo(339f, -0.6987f, 343f, 21.0f, 343f, 36.0f)
        lineTo(343f, 196f)
        cubicTo(342.678f, 227.360f, 320.897f, 231.301f, 307.0f, 231.301f)
        cubicTo(287.362f, 231.301f, 262.226f, 231.101f, 200.957f, 228.301f)
        cubicTo(140.268f, 225.528f, 84.2035f, 226.481f, 37.3434f, 227.278f)
        lineTo(36.0f, 227.301f)
        cubicTo(4.5962f, 229.264f, 0.1588f, 208.434f, 0f, 196.0f)
    }
}
