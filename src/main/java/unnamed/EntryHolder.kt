package unnamed

class EntryHolder(
    val createEntries: List<Entry> = emptyList(),
    remoteEntry: e0e? = null
) {
    /**
     * Always returns null, because the constructor's remoteEntry argument is not stored.
     */
    val remoteEntry: e0e?
        get() = null

    companion object
}
