package unnamed

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

// A vertex represents a point on the parent path with smoothing that emulates a rounded corner.
internal class RoundedCornerGeometry (
    val start: Long,
    val corner: Long,
    val end: Long,
    val cornerRadius: SmoothedCorner?,
) {
    /**
     * These vectors point from the corner toward each neighbour. A length of zero means the
     * neighbour coincides with the corner.
     */
    private val unitStart = OffsetMath.minus(start, corner)
    private val unitEnd = OffsetMath.minus(end, corner)

    private val startLength: Float = OffsetMath.length(unitStart)
    private val endLength: Float = OffsetMath.length(unitEnd)
    /**
     * When either side has zero length, every derived value below stays zero, so the corner
     * collapses to a single point.
     */
    private val isValid = startLength > 0f && endLength > 0f

    val normalizedStart = if (isValid) OffsetMath.divide(unitStart, startLength) else PackedFloats.pack(0f, 0f)
    val normalizedEnd = if (isValid) OffsetMath.divide(unitEnd, endLength) else PackedFloats.pack(0f, 0f)

    /**
     * cutStart holds the corner radius and cutEnd holds the smoothing amount.
     */
    val cutStart = if (isValid) (cornerRadius?.radius ?: 0f) else 0f
    val cutEnd = if (isValid) (cornerRadius?.smoothing ?: 0f) else 0f

    // Determine trig values for the corner
    val cosine = if (isValid) OffsetMath.dot(normalizedStart, normalizedEnd) else 0f
    val sine = if (isValid) sqrt(1f - FloatMath.square(cosine)) else 0f

    /**
     * This is the distance from the corner to each tangent point, r(1+cos)/sin. A right angle with
     * r = 10 gives 10, and a straight line gives 0.
     */
    private val tangentFactor = if (isValid && sine > 0.001) { cutStart * (cosine + 1f) / sine }  // Avoid dividing by a near-zero sine
    else { 0f }

    // Calculate the maximum cuts for this vertex allowed by angle and smoothing
    fun maxCut(): Float = tangentFactor * (1f + cutEnd)
    /**
     * Without smoothing, this is the cut needed for the full radius.
     */
    fun getTangentFactor() = tangentFactor

    /**
     * No smoothing up to tangentFactor, full smoothing past maxCut, and linear in between. With
     * tangentFactor 10 and smoothing 0.5, maxCut is 15 and a cut of 12.5 gives 0.25.
     */
    fun smoothingAt(allowedCut: Float): Float {
        return when {
            allowedCut > maxCut() -> cutEnd
            allowedCut > tangentFactor -> cutEnd * (allowedCut - tangentFactor) / (maxCut() - tangentFactor)
            else -> 0f
        }
    }

    /**
     * Overwritten by each pathSegments call, so it is only meaningful after one.
     */
    var center = PackedFloats.pack(0f, 0f)

    fun cornerSegment(
        actualRoundCut: Float,
        actualSmoothingValues: Float,
        corner: Long,
        sideStart: Long,
        circleSegmentIntersection: Long,
        otherCircleSegmentIntersection: Long,
        circleCenter: Long,
        actualR: Float
    ): PathSegment {
        // The curve starts farther along the side as smoothing grows, at cut × (1 + smoothing)
        // from the corner.
        val roundedStartControl = OffsetMath.minus(sideStart, corner)
            .let { OffsetMath.normalize(it) }
            .let { OffsetMath.times(it, actualRoundCut) }
            .let { OffsetMath.times(it, (1f + actualSmoothingValues)) }
            .let { OffsetMath.plus(corner, it) }

        // Smoothing moves the control point from this tangent point toward the midpoint of both
        // tangent points.
        val interpolated = OffsetMath
            .divide(OffsetMath.plus(circleSegmentIntersection, otherCircleSegmentIntersection), 2f)
            .let { OffsetMath.lerp(circleSegmentIntersection, it, actualSmoothingValues) }
        val projected = FloatMath.vectorFromXY(OffsetMath.x(interpolated) - OffsetMath.x(circleCenter), OffsetMath.y(interpolated) - OffsetMath.y(circleCenter))
        val circleControlPoint = OffsetMath.times(projected, actualR)
            .let { OffsetMath.plus(circleCenter, it) }

        // When the two lines are parallel, the tangent point is used instead.
        val roundEndControl = intersect(
            sideStart,
            OffsetMath.normalize(OffsetMath.minus(sideStart, corner)),
            circleControlPoint,
            OffsetMath.minus(circleControlPoint, circleCenter).let { FloatMath.perpendicular(it) }
        )
            .let { intersection ->
                if (intersection == null) { circleSegmentIntersection }
                else { intersection.value }
        }

        // Lies one third of the way from roundedStartControl to roundEndControl.
        val endPoint = OffsetMath.times(roundEndControl, 2f)
            .let { OffsetMath.plus(roundedStartControl, it) }
            .let { OffsetMath.divide(it, 3f) }

        return PathSegment(roundedStartControl, endPoint, roundEndControl, circleControlPoint)
    }

    /**
     * Returns either one point segment or three segments: start side, arc, end side. The two
     * allowed cuts cap how far the rounding may reach along each side.
     */
    fun pathSegments(
        allowedCut0: Float,
        allowedCut1: Float,
    ) : List<PathSegment> {
        // The round cut must fit the tighter of the two sides.
        val maxAllowedCut = min(allowedCut0, allowedCut1)

        // Handle special cases:
        // 1) Straight line
        // 2) Cut too small compared to segment length
        // 3) Cut too small compared to rounding radius
        if (tangentFactor < 0.0001f || maxAllowedCut < 0.0001f || cutStart < 0.0001f) {
            // The corner is stored as center so that center is still a valid position when no arc
            // is drawn.
            center = corner // Special case the return center as the corner
            return listOf(
                PathSegment.createPoint(
                    x = OffsetMath.x(center),
                    y = OffsetMath.y(corner),
                    controlX1 = OffsetMath.x(corner),
                    controlY1 = OffsetMath.y(corner)
                )
            )
        }
        // To center of round corner

        val actualRoundCut = min(maxAllowedCut, tangentFactor)

        // Figure out the actual smoothing at the requested cuts (if not fully extended, may use smoothing)
        val actualSmoothing0 = smoothingAt(allowedCut0)
        // Each side gets its own smoothing, because the two allowed cuts can differ.
        val actualSmoothing1 = smoothingAt(allowedCut1)

        // To the end of the rounded corner
        val actualR = cutStart * actualRoundCut / tangentFactor

        // The circle centre is the hypotenuse away from the corner. For r = 10 and cut = 10 that
        // is about 14.14.
        val centerMagnitude = sqrt(FloatMath.square(actualR) + FloatMath.square(actualRoundCut))
        // The circle centre lies on the bisector of the two unit side directions.
        center = OffsetMath.plus(normalizedStart, normalizedEnd)
            .let { OffsetMath.divide(it, 2f) }
            .let { OffsetMath.normalize(it) }
            .let { OffsetMath.times(it, centerMagnitude) }
            .let { OffsetMath.plus(corner, it) }
        // These are the tangent points, each actualRoundCut along its side.
        val diagonalStart = OffsetMath.plus(corner, OffsetMath.times(normalizedStart, actualRoundCut))
        val diagonalEnd = OffsetMath.plus(corner, OffsetMath.times(normalizedEnd, actualRoundCut))

        val segment0 = cornerSegment(actualRoundCut, actualSmoothing0, corner, start, diagonalStart, diagonalEnd, center, actualR)
        // Reversed so that the path runs from the arc out toward the end side.
        val segment1 = cornerSegment(actualRoundCut, actualSmoothing1, corner, end, diagonalEnd, diagonalStart, center, actualR).reverse()
        // The arc joins the end of segment0 to the start of segment1 around center.
        val diagonalSegment = PathSegment.arc(
            OffsetMath.x(center),
            OffsetMath.y(center),
            segment0.endX,
            segment0.endY,
            segment1.startX,
            segment1.startY
        )

        return listOf(segment0, diagonalSegment, segment1)
    }

    // This is a helper function to calculate the true intersection between the 2-d vectors defined
    // above by using linear algebra. It's possible they never intersect if they're parallel.
    //
    // If they are parallel or nearly so, null is returned.
    fun intersect(
        p0: Long,
        d0: Long,
        p1: Long,
        d1: Long
    ) : PackedFloats? {
        // Solves p0 + αd0 on the line through p1 along d1, using n1, which is normal to d1: α =
        // ((p1 − p0)·n1)/(d0·n1).
        val n1 = FloatMath.perpendicular(d1)

        val denominator = OffsetMath.dot(d0, n1)
        // Near-parallel directions would divide by almost zero.
        if (abs(denominator) < 1e-4f) return null
        val numerator = OffsetMath.dot(OffsetMath.minus(p1, p0), n1)
        // Also returns null when |α| would exceed about 10^4, which means the intersection is
        // extremely far away.
        if (abs(denominator) < abs(numerator) * 1e-4f) return null
        val alpha = numerator / denominator

        return OffsetMath.times(d0, alpha)
            .let { OffsetMath.plus(p0, it) }
            .let { PackedFloats.box(it) }
    }
}
