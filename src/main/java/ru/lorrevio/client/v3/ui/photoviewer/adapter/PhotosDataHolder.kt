/*
 * Backs a looping photo pager that reports a fixed 2000 items. Each position is measured from the
 * center, 1000, and mapped onto the photo list. When ads are allowed, an ad slot is inserted after
 * every five photos. For another user's profile, a promo item appears wherever the starting photo
 * comes round again. Every view-type and photo lookup goes through toPhotoIndex, and the mutate
 * methods build a new holder that keeps the account, profile and ad settings.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter

import kotlin.math.abs
import ru.lorrevio.client.model.api.v5.ProfileMini
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerPhoto

class PhotosDataHolder(
    private val photos: List<PhotoviewerPhoto>,
    private val firstItemOffset: Int,
    private var canShowAds: Boolean,
    private var isSelfAccount: Boolean,
    private var fromProfile: Boolean,
    private var profileMini: ProfileMini?
) {

    constructor(
        isSelfAccount: Boolean,
        fromProfile: Boolean
    ): this(listOf(), 0, false, isSelfAccount, fromProfile, null)

    companion object {
        private const val CENTER_POSITION = 1000
        private const val ADS_COUNT = 5
        private const val INFINITE_LIST_SIZE = 2000
    }

    // Maps a position in the looped list to an index in photos, skipping ad slots
    fun toPhotoIndex(position: Int): Int {
        // An empty list has no items, so 0 is returned before the modulo by photos.size below
        // could divide by zero.
        if (photos.isEmpty()) {
            return 0
        }
        val offsetPosition = position - CENTER_POSITION
        val adsOffset = if (canShowAds) {
            // Counts the ad slots between the center and this position. Integer division truncates
            // toward zero, so this works the same way on both sides of the center.
            offsetPosition / (ADS_COUNT + 1)
        } else {
            0
        }
        val relativePosition = offsetPosition - adsOffset
        var itemIndex = (relativePosition % photos.size + firstItemOffset) % photos.size
        // Kotlin's % keeps the sign of the dividend, so positions left of the center can give a
        // negative index. Example: 4 photos, offset 1, ads on, position 997 gives offset -3,
        // relative -3 and index -2, which is folded to 2.
        if (itemIndex < 0) {
            val abs = abs(itemIndex % photos.size)
            itemIndex = photos.size - abs
        }
        return itemIndex
    }

    /**
     * Every sixth position counted from the center is an ad slot, on either side, except the
     * center itself. Examples: 994 and 1006.
     */
    fun isAdsPosition(position: Int): Boolean =
        (position - CENTER_POSITION) % (ADS_COUNT + 1) == 0 &&
                position != CENTER_POSITION &&
                canShowAds

    /**
     * Matches positions that map back to the starting photo, excluding the center itself, and only
     * when opened from another user's profile.
     */
    fun isPromoPosition(position: Int): Boolean =
        fromProfile &&
                !isSelfAccount &&
                toPhotoIndex(position) == firstItemOffset &&
                position != CENTER_POSITION

    fun getItemId(position: Int) = toPhotoIndex(position).toLong()

    /**
     * The count is fixed at 2000 so the pager can scroll about 1000 positions either way from the
     * center.
     */
    fun getItemsCount() = if (photos.isEmpty()) 0 else INFINITE_LIST_SIZE

    fun getPhoto(position: Int) = photos[toPhotoIndex(position)]

    /**
     * Returns -1 when no photo has that id.
     */
    fun getPhotoPosition(photo: PhotoviewerPhoto): Int {
        return photos.indexOfFirst { it.id == photo.id }
    }

    fun getPhotosSize() = photos.size

    fun getProfile(): ProfileMini? = profileMini

    /**
     * Ads take precedence over promo when a position matches both.
     */
    fun getViewTypeByListPosition(position: Int): Int = when {
        isAdsPosition(position) -> ITEM_TYPE_ADS
        isPromoPosition(position) -> ITEM_TYPE_PROMO
        else -> ITEM_TYPE_PHOTO
    }

    fun mutatePhotos(photos: List<PhotoviewerPhoto>,
                                  firstItemOffset: Int,
                                   canShowAds: Boolean
    ): PhotosDataHolder {
        return PhotosDataHolder(photos, firstItemOffset, canShowAds, isSelfAccount, fromProfile, profileMini)
    }

    fun mutateProfile(profileMini: ProfileMini): PhotosDataHolder {
        return PhotosDataHolder(photos, firstItemOffset, canShowAds, isSelfAccount, fromProfile, profileMini)
    }

    /**
     * Replaces only the list and keeps the current offset and ad flag.
     */
    fun mutatePhotos(photos: List<PhotoviewerPhoto>): PhotosDataHolder {
        return PhotosDataHolder(photos, firstItemOffset, canShowAds, isSelfAccount, fromProfile, profileMini)
    }
}
