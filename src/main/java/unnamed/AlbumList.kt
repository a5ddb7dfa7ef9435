package unnamed

class AlbumList {

    // Filled in by deserialization; stays null when the key is absent
    @SerializedKey("albums")
    private var albums: List<PhotoSummary>? = null

    /**
     * Read-only accessor; callers must handle null.
     */
    val albumsSelfProp: List<PhotoSummary>?
        get() = albums
}
