/*
 * Groups two vertices with a float distance; a data class, so it compares by value.
 */
package unnamed

private data class DistanceVertex(
    val distance: Float,
    val f1: Vertex,
    val f2: Vertex
)
