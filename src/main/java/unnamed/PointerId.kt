package unnamed

/**
 * Inline value class that gives a Long pointer identifier its own type.
 */
@ImmutableValue
@JvmInline
value class PointerId(val value: Long)
