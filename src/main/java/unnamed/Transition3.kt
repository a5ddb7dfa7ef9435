/*
 * Sorts by id, then by sequence; from and to never affect the order. Example: with equal ids,
 * sequences 5 and 3 compare as 2.
 */
package unnamed

internal class Transition3(
                  val id: Int,
                  val sequence: Int,
                  val from: String,
                  val to: String) : Comparable<Transition3> {

    override fun compareTo(other: Transition3): Int {
        var comparison = id - other.id
        if (comparison == 0) {
            comparison = sequence - other.sequence
        }
        return comparison
    }
}
