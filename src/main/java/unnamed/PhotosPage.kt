package unnamed

/** The complaint screen's name for one page of a profile's photos (see [ComplaintPhotos]). */
typealias PhotosPage = ComplaintPhotos
