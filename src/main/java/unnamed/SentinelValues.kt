package unnamed

/**
 * Each marker is created once, with a distinct label for null, uninitialized and done.
 */
internal object SentinelValues {
    val NULL_VALUE = Sentinel("NULL")
    val UNINITIALIZED_VALUE = Sentinel("UNINITIALIZED")
    val DONE_VALUE = Sentinel("DONE")
}
