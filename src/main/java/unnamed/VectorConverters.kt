/*
 * Supplies converters between animatable value types and AnimationVector1D, 2D or 4D, exposed as
 * companion extension properties. Each getter returns a private top-level converter built by
 * createConverter from two functions: one flattens the value into floats, the other rebuilds the
 * value from them. Float, Dp, Offset, Size, DpOffset and Rect2 round-trip their floats unchanged.
 * The integer types pass through Float, so they can lose precision on the way back: by truncation
 * for Int, and by rounding for IntOffset and PackedSize.
 */
package unnamed

/**
 * Int values above 2^24 may not survive the round trip exactly, since they pass through a Float;
 * for example, 16777217 comes back as 16777216.
 */
val Int.Companion.IntVectorConverter: TwoWayConverter<Int, AnimationVector1D>
    get() = intConverter

val Float.Companion.FloatVectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = floatConverter

/**
 * A [TwoWayConverter] for converting between a [DpOffset] and an [AnimationVector2D]
 */
val DpOffset.Companion.SizeVectorConverter: TwoWayConverter<DpOffset, AnimationVector2D>
    get() = sizeConverter

/**
 * A [TwoWayConverter] for converting between a [Offset] and an [AnimationVector2D]
 */
val Offset.Companion.PointVectorConverter: TwoWayConverter<Offset, AnimationVector2D>
    get() = pointConverter

/**
 * A [TwoWayConverter] for converting between a [Size] and an [AnimationVector2D]
 */
val Size.Companion.OffsetVectorConverter: TwoWayConverter<Size, AnimationVector2D>
    get() = offsetConverter

val IntOffset.Companion.IntOffsetVectorConverter: TwoWayConverter<IntOffset, AnimationVector2D>
    get() = intOffsetConverter

val PackedSize.Companion.IntSizeVectorConverter: TwoWayConverter<PackedSize, AnimationVector2D>
    get() = intSizeConverter

val Rect2.Companion.RectVectorConverter: TwoWayConverter<Rect2, AnimationVector4D>
    get() = rectConverter

val Dp.Companion.DpVectorConverter: TwoWayConverter<Dp, AnimationVector1D>
    get() = dpConverter

/**
 * Top-level vals are initialised once when the file's class loads, so every read of a property
 * above returns this same object.
 */
private val floatConverter =
    createConverter(
        convertToVector = ::convertFloatToVector,
        convertFromVector = ::convertVectorToFloat,
    )

private val intConverter =
    createConverter(
        convertToVector = ::convertIntToVector,
        convertFromVector = ::convertVectorToInt,
    )

private val dpConverter =
    createConverter(
        convertToVector = ::convertDpToVector,
        convertFromVector = ::convertVectorToDp,
    )

private val sizeConverter =
    createConverter(
        convertToVector = ::convertSizeToVector,
        convertFromVector = ::convertVectorToSize,
    )

private val offsetConverter =
    createConverter(
        convertToVector = ::convertOffsetToVector,
        convertFromVector = ::convertVectorToOffset,
    )

private val pointConverter =
    createConverter(
        convertToVector = ::convertPointToVector,
        convertFromVector = ::convertVectorToPoint,
    )

private val intOffsetConverter =
    createConverter(
        convertToVector = ::convertIntOffsetToVector,
        convertFromVector = ::convertVectorToIntOffset,
    )

private val intSizeConverter =
    createConverter(
        convertToVector = ::convertIntSizeToVector,
        convertFromVector = ::convertVectorToIntSize,
    )

private val rectConverter =
    createConverter(
        convertToVector = ::convertRectToVector,
        convertFromVector = ::convertVectorToRect,
    )

private fun convertFloatToVector(value: Float) = AnimationVector1D(value)

private fun convertVectorToFloat(vector: AnimationVector1D) = vector.value

private fun convertIntToVector(value: Int) = AnimationVector1D(value.toFloat())

/**
 * toInt truncates toward zero, so an animated 2.7 becomes 2 and -2.7 becomes -2.
 */
private fun convertVectorToInt(vector: AnimationVector1D) = vector.value.toInt()

private fun convertDpToVector(dp: Dp) = AnimationVector1D(dp.value)

private fun convertVectorToDp(vector: AnimationVector1D) = Dp(vector.value)

private fun convertSizeToVector(size: DpOffset) =
    AnimationVector2D(size.x.value, size.y.value)

/**
 * v1 becomes x and v2 becomes y, each wrapped as Dp without scaling.
 */
private fun convertVectorToSize(vector: AnimationVector2D) =
    DpOffset(Dp(vector.v1), Dp(vector.v2))

private fun convertOffsetToVector(offset: Size) =
    AnimationVector2D(offset.width, offset.height)

private fun convertVectorToOffset(vector: AnimationVector2D) =
    Size(vector.v1, vector.v2)

private fun convertPointToVector(offset: Offset) =
    AnimationVector2D(offset.x, offset.y)

private fun convertVectorToPoint(vector: AnimationVector2D) = Offset(vector.v1, vector.v2)

private fun convertIntOffsetToVector(offset: IntOffset) =
    AnimationVector2D(offset.x.toFloat(), offset.y.toFloat())

/**
 * Math.round rounds half up, so v1 = 2.5 gives 3 and v1 = -2.5 gives -2.
 */
private fun convertVectorToIntOffset(vector: AnimationVector2D) =
    IntOffset(Math.round(vector.v1), Math.round(vector.v2))

private fun convertIntSizeToVector(size: PackedSize) =
    AnimationVector2D(size.width.toFloat(), size.height.toFloat())

/**
 * Rounded components are clamped at 0, so a vector of (-0.6, 3.4) yields a PackedSize of (0, 3).
 */
private fun convertVectorToIntSize(vector: AnimationVector2D) =
    PackedSize(Math.round(vector.v1).coerceAtLeast(0), Math.round(vector.v2).coerceAtLeast(0))

/**
 * Components go into v1 to v4 as left, top, right, bottom, and the reverse function reads them
 * back in the same order.
 */
private fun convertRectToVector(rect: Rect2) =
    AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom)

private fun convertVectorToRect(vector: AnimationVector4D) =
    Rect2(vector.v1, vector.v2, vector.v3, vector.v4)

/**
 * Helper function that creates a two-way type converter from a pair of lambdas - one for
 * converting from type [T] to [V], and the other for converting from [V] to [T].
 *
 * Note: it creates and returns a new object every time it is called.
 */
fun <T, V : AnimationVector> createConverter(
    convertToVector: (T) -> V,
    convertFromVector: (V) -> T
): TwoWayConverter<T, V> {
    // Argument order matters: the first function converts to vectors and the second converts back.
    return ConverterPair(convertToVector, convertFromVector)
}
