/*
 * Immutable snapshot of the photo list that maps adapter positions to view types and photos.
 */
package ru.lorrevio.client.v3.ui.featurephoto.adapter

import ru.lorrevio.client.core.featurephoto.FeaturedPhotos

class FeaturePhotoDataHolder(
    val photos: List<FeaturedPhotos.Photo>,
    val initial: Boolean
) {

    constructor() : this(emptyList(), true)

    fun mutatePhotos(photos: List<FeaturedPhotos.Photo>): FeaturePhotoDataHolder =
        FeaturePhotoDataHolder(photos, initial = false)

    /**
     * Example: 3 photos give 4 rows (photos at 0–2, button at 3); an empty non-initial list gives
     * 1 header row; the initial holder gives 0.
     */
    fun getItemsCount(): Int =
        if (initial) 0
        else {
            if (photos.isNotEmpty()) {
                1 + photos.size
            } else {
                1
            }
        }

    fun getPhotoItemByListPosition(position: Int): FeaturedPhotos.Photo =
        photos[position]

    /**
     * Photos fill positions 0 to size−1, and the first position past them is the button.
     */
    fun getViewTypeByListPosition(position: Int) =
        if (position == 0 && photos.isEmpty()) {
            VIEW_TYPE_NO_PHOTOS
        } else if (position > (photos.size - 1)) {
            VIEW_TYPE_BUTTON
        } else {
            VIEW_TYPE_PHOTO
        }
}
