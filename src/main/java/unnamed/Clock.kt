package unnamed

/**
 * The time source that time-based code reads, so that it can be handed another clock.
 */
open class Clock {

    /**
     * The current wall-clock time in milliseconds.
     */
    open fun now(): Long = System.currentTimeMillis()
}
