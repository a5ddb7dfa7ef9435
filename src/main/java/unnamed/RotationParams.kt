/*
 * Immutable float holder for a rotation, start and end angles, and a scale.
 */
package unnamed

class RotationParams(
    val rotation: Float,
    val startAngle: Float,
    val endAngle: Float,
    val scale: Float
)
