/*
 * Wraps an Int without a separate object at runtime and prints it as "Output-" followed by the
 * value.
 */
package unnamed

@JvmInline
internal value class Output(val value: Int) {
    override fun toString(): String = "Output-$value"
}
