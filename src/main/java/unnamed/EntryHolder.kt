package unnamed

class EntryHolder(
    val createEntries: List<Entry> = emptyList(),
    remoteEntry: e0e? = null
) {
    /**
     * Returns the remoteEntry argument supplied to the constructor, or null if none was given.
     */
    val remoteEntry: e0e? = remoteEntry

    companion object
}
