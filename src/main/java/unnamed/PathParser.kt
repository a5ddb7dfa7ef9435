/*
 * Turns one SVG path command letter and its parsed numeric arguments into PathNode objects and
 * appends them to a list supplied by the caller. The letter picks the node type and how many
 * arguments each node uses. The arguments are then read in consecutive groups of that size. Move
 * commands go to two helpers that make the first pair a move and every later pair a line segment.
 * An unknown letter throws IllegalArgumentException.
 */
package unnamed

/**
 * Appends the path nodes described by this SVG path command letter and its [count] arguments.
 * Upper-case letters produce absolute nodes, lower-case letters relative ones.
 */
fun Char.addPathNodes(nodes: ArrayList<PathNode>, args: FloatArray, count: Int) {
    when (this) {
        'A' -> {
            // index steps by the group size of 7. With count 14, arcs start at 0 and 7. With count
            // 10, only the arc at 0 is added and the 3 trailing values are ignored. With count
            // below 7 the range is empty and no node is added.
            for (index in 0..count - 7 step 7) {
                // The fourth and fifth values of each group become the two arc flags. Any value
                // whose Float.compareTo against 0.0f is not zero counts as true, so 1.0 is true,
                // 0.0 is false, and -0.0 and NaN are also true.
                nodes.add(
                    PathNode.AbsoluteArcTo(
                        args[index], args[index + 1], args[index + 2],
                        args[index + 3].compareTo(0.0f) != 0, args[index + 4].compareTo(0.0f) != 0,
                        args[index + 5], args[index + 6]
                    )
                )
            }
        }

        'C' -> {
            // Each cubic curve uses six values: two control points, then the end point.
            for (index in 0..count - 6 step 6) {
                nodes.add(
                    PathNode.AbsoluteCurveTo(
                        args[index], args[index + 1], args[index + 2], args[index + 3],
                        args[index + 4], args[index + 5]
                    )
                )
            }
        }

        'H' -> {
            // One node is added per argument. With count 0 the range is 0..-1, which is empty, so
            // nothing is added.
            for (index in 0..count - 1) {
                nodes.add(PathNode.AbsoluteHorizontalTo(args[index]))
            }
        }

        'L' -> {
            for (index in 0..count - 2 step 2) {
                nodes.add(PathNode.AbsoluteLineTo(args[index], args[index + 1]))
            }
        }

        'M' -> addMoveToNodes(nodes, args, count)

        'Q' -> {
            // Quadratic curves and smooth cubic curves (S) both use four values per node, while
            // smooth quadratics (T) use two.
            for (index in 0..count - 4 step 4) {
                nodes.add(PathNode.AbsoluteQuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]))
            }
        }

        'S' -> {
            for (index in 0..count - 4 step 4) {
                nodes.add(
                    PathNode.AbsoluteReflectiveCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3])
                )
            }
        }

        'T' -> {
            for (index in 0..count - 2 step 2) {
                nodes.add(PathNode.AbsoluteReflectiveQuadTo(args[index], args[index + 1]))
            }
        }

        'V' -> {
            for (index in 0..count - 1) {
                nodes.add(PathNode.AbsoluteVerticalTo(args[index]))
            }
        }

        'Z', 'z' -> nodes.add(PathNode.Close)

        'a' -> {
            // The relative branches mirror the absolute ones above with the same group sizes and
            // differ only in the node types they create.
            for (index in 0..count - 7 step 7) {
                nodes.add(
                    PathNode.RelativeArcTo(
                        args[index], args[index + 1], args[index + 2],
                        args[index + 3].compareTo(0.0f) != 0, args[index + 4].compareTo(0.0f) != 0,
                        args[index + 5], args[index + 6]
                    )
                )
            }
        }

        'c' -> {
            for (index in 0..count - 6 step 6) {
                nodes.add(
                    PathNode.RelativeCurveTo(
                        args[index], args[index + 1], args[index + 2], args[index + 3],
                        args[index + 4], args[index + 5]
                    )
                )
            }
        }

        'h' -> {
            for (index in 0..count - 1) {
                nodes.add(PathNode.RelativeHorizontalTo(args[index]))
            }
        }

        'l' -> {
            for (index in 0..count - 2 step 2) {
                nodes.add(PathNode.RelativeLineTo(args[index], args[index + 1]))
            }
        }

        'm' -> addRelativeMoveToNodes(nodes, args, count)

        'q' -> {
            for (index in 0..count - 4 step 4) {
                nodes.add(PathNode.RelativeQuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]))
            }
        }

        's' -> {
            for (index in 0..count - 4 step 4) {
                nodes.add(
                    PathNode.RelativeReflectiveCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3])
                )
            }
        }

        't' -> {
            for (index in 0..count - 2 step 2) {
                nodes.add(PathNode.RelativeReflectiveQuadTo(args[index], args[index + 1]))
            }
        }

        'v' -> {
            for (index in 0..count - 1) {
                nodes.add(PathNode.RelativeVerticalTo(args[index]))
            }
        }

        else -> throw IllegalArgumentException("Unknown command for: $this")
    }
}

// The first pair moves the pen; any further pairs are implicit line commands.
fun addMoveToNodes(nodes: MutableList<PathNode>, args: FloatArray, count: Int) {
    // Example: count 6 gives lastIndex 4, which produces a move to (args[0], args[1]) and lines at
    // indices 2 and 4. count 1 gives lastIndex -1, so nothing is added.
    val lastIndex = count - 2
    if (lastIndex >= 0) {
        nodes.add(PathNode.AbsoluteMoveTo(args[0], args[1]))
        // A trailing odd value is dropped. count 5 gives the range 2..3, so only the pair at index
        // 2 becomes a line.
        for (index in 2..lastIndex step 2) {
            nodes.add(PathNode.AbsoluteLineTo(args[index], args[index + 1]))
        }
    }
}

// The first pair moves the pen; any further pairs are implicit relative line commands.
fun addRelativeMoveToNodes(nodes: MutableList<PathNode>, args: FloatArray, count: Int) {
    // Follows the same rules as addMoveToNodes but creates relative move and line nodes.
    val lastIndex = count - 2
    if (lastIndex >= 0) {
        nodes.add(PathNode.RelativeMoveTo(args[0], args[1]))
        for (index in 2..lastIndex step 2) {
            nodes.add(PathNode.RelativeLineTo(args[index], args[index + 1]))
        }
    }
}
