/*
 * Reads an IntArray as two corners, indices 0–1 and 2–3, plus a flag at index 4, and adds one
 * diagonal built from them to a DiagonalList.
 */
package unnamed

@JvmInline
internal value class DiagonalHelper(private val coords: IntArray) {

    val isTall get() = coords[3] - coords[1] > coords[2] - coords[0]
    val isNotSquare get() = coords[3] - coords[1] != coords[2] - coords[0]

    fun fillDiagonals(diagonals: DiagonalList) {
        var x = coords[0]
        var y = coords[1]
        val size: Int
        if (isNotSquare) {
            // For coords {0,0,5,3,0}: width 5, height 3, size 3, x becomes 1, y stays 0.
            size = minOf(coords[2] - coords[0], coords[3] - coords[1])
            // unless coords[4] is set, the start moves one step along the longer side
            x += ((if (coords[4] != 0) 1 else 0) or (if (isTall) 1 else 0)) xor 1
            y += ((if (!isTall) 1 else 0) or (if (coords[4] != 0) 1 else 0)) xor 1
        } else {
            size = coords[2] - coords[0]
        }

        diagonals.addDiagonal(x, y, size)
    }
}
