/*
 * An abstract contour made of cubic segments, with two kinds: Corner, which records whether it is
 * convex, and Edge. transform applies a point transform to each segment in order and returns a new
 * contour of the same kind built from the results.
 */
package unnamed

internal abstract class CubicContour(val cubics: List<CubicSegment>) {
    abstract fun transform(f: PointTransform): CubicContour

    companion object

    class Corner(cubics: List<CubicSegment>, val isConvex: Boolean) : CubicContour(cubics) {
        val isConvexEnd: Boolean = isConvex
        val isConcaveEnd: Boolean = !isConvex

        override fun toString(): String {
            return "Corner: cubics=" +
                cubics.joinToString(", ") { "[$it]" } +
                " convex=$isConvex"
        }

        override fun transform(f: PointTransform): CubicContour {
            // Passing isConvex through keeps the convex and concave end flags the same on the
            // transformed corner.
            return Corner(buildList { for (i in 0 until cubics.size) add(cubics[i].transformed(f)) }, isConvex)
        }
    }

    class Edge(cubics: List<CubicSegment>) : CubicContour(cubics) {
        val isClosed: Boolean = true
        val isConvexEnd: Boolean = true

        override fun toString(): String {
            return "Edge"
        }

        override fun transform(f: PointTransform): Edge {
            return Edge(buildList { for (i in 0 until cubics.size) add(cubics[i].transformed(f)) })
        }
    }
}
