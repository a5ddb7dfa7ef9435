/*
 * Wraps a Long frame identifier in an inline value class.
 */
package unnamed

@JvmInline
internal value class FrameId(val value: Long)
