/*
 * Read-only contract for an item with title, subtitle, label and timing values.
 */
package unnamed

interface TimedLabel {
    val label: String

    val lengthMillis: Long

    val subtitle: String

    val time: Float

    val title: String
}
