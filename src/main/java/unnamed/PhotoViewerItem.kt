package unnamed

/**
 * A page of the photo viewer: a photo ([PhotoViewerPhoto]) or an ad ([PhotoViewerAd]) after the
 * photos.
 */
sealed interface PhotoViewerItem {
    val id: Long
}
