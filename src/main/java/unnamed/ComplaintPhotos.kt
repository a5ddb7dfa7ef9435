package unnamed

/**
 * One page of a profile's photos for a photo complaint (ComplaintMapper.mapToComplaintForm);
 * cursor is null when there is no further page.
 */
data class ComplaintPhotos(
    val photos: List<Photo>,
    val cursor: String?,
) {
    data class Photo(
        val id: String,
        val source: String,
    )
}
