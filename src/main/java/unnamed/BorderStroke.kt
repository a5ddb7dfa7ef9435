package unnamed

/**
 * Create a solid colored [BorderStrokeSpec] with the specified [width] and [color].
 */
fun solidBorder(width: Float, color: Long) = BorderStrokeSpec(width, SolidColorBrush(color))
