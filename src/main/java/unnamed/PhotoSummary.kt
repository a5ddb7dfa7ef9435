/*
 * Holds an album summary filled from the JSON keys named in @JsonField; setters are private, and
 * photosCount defaults to 0.
 */
package unnamed

class PhotoSummary {
    @JsonField("aid")
    var id: String? = null
        private set

    @JsonField("main_photo")
    var mainPhoto: PhotoData? = null
        private set

    @JsonField("photos_count")
    var photosCount: Int = 0
        private set

    @JsonField("title")
    var title: String? = null
        private set
}
