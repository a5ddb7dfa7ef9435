package unnamed

/**
 * A timed stat event that can be reset: the btp event and the analytics hub's service event,
 * which reset (send) their children and report their label, length and time.
 */
interface ResettableStatEvent : TimedLabel {
    fun reset()
}
