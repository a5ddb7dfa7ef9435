package unnamed

import ru.lorrevio.client.v2.domain.social.advertising.AdType

/**
 * The ad page of the photo viewer: the ad and the type of its source. It is no photo, so its id
 * is -1, the view model's "no photo" id.
 */
data class PhotoViewerAd(
    val ad: TitledItem,
    val type: AdType,
) : PhotoViewerItem {
    override val id: Long
        get() = -1L
}
