package unnamed

/**
 * A photo offered on the featured-photo showcase: the presenter maps each [ShowcasePhotos.Photo2]
 * to one, in showcase order; the view model keeps the selected one by [id].
 */
data class ShowcasePhotoModel(
    val id: Long,
    val url: String,
)
