package unnamed

import ru.lorrevio.client.v2.view.support.utility.ImageSize

class PhotoUrlPicker {
    companion object {
        /**
         * Порядок размеров , начиная с большего.
         */
        private val SIZE_ORDER: Map<ImageSize, Int> = ListUtils.fromArray(
            arrayOf(
                ImageSize.X_HUGE,
                ImageSize.HUGE,
                ImageSize.LARGE,
                ImageSize.MEDIUM
            )
        ).withIndex().map {
            // Maps X_HUGE to 0, HUGE to 1, LARGE to 2 and MEDIUM to 3. A lower number means a
            // larger size.
            it.value to it.index
        }.toMap()

        /**
         * Возвращает url самой большой фотографии из переданных в этом списке
         * @param photos список фотографий
         */
        fun findLargestPhotoUrl(photos: List<UrlCandidate>): String? {

            // An empty list returns null. A non-empty list always yields the url of some
            // candidate.
            if (photos.isEmpty()) {
                return null
            }
            // The sort is ascending, so the first element has the smallest order index. The sort
            // is stable, so among equal sizes the earlier photo wins.
            val largestPhoto = photos.sortedWith(BySizeComparator()).first()
            return largestPhoto.url
        }
        private class BySizeComparator: Comparator<UrlCandidate> {
            override fun compare(o1: UrlCandidate, o2: UrlCandidate): Int {
                // Sizes missing from SIZE_ORDER give null here. Where they land depends on
                // CompareUtils.compareNullable.
                val o1Prior = SIZE_ORDER[o1.size]
                val o2Prior = SIZE_ORDER[o2.size]
                return CompareUtils.compareNullable(o1Prior , o2Prior)
            }
        }
    }
}

/** The name PhotoUrlsKt calls the picker by. */
typealias UrlSelector = PhotoUrlPicker.Companion
