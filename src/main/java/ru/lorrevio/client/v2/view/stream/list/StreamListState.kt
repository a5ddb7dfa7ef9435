/*
 * Maps the adapter positions of a stream list onto a promo-aware provider. It inserts one extra
 * row before the first recommended stream and adds an optional loader row at the end. Both extra
 * rows are fixed at construction, and every lookup shifts positions through toStreamIndex so that
 * they line up with provider indices.
 */
package ru.lorrevio.client.v2.view.stream.list

import ru.lorrevio.client.model.api.IStreamInfo
import ru.lorrevio.client.v2.domain.social.advertising.IAd
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider

data class StreamListState(
    val itemsProvider: ImmutablePromoItemsProvider<IStreamInfo>,
    val showLoadingMore: Boolean
) {
    /**
     * Provider index of the first non-promo stream marked as recommended, or -1 when there is
     * none. Promo slots are skipped, so getItemForPosition is only asked for streams.
     */
    private val recommendedPosition: Int = run {
        var result = -1
        for (i in 0 until itemsProvider.getCount()) {
            if (!itemsProvider.isPromoPosition(i) && itemsProvider.getItemForPosition(i).isRecommended) {
                result = i
                break
            }
        }
        result
    }

    private val loaderPosition: Int
    val itemsCount: Int

    init {
        // Example: 5 provider items, the first recommended at index 2, and loading shown.
        // itemsCount is 7: rows 0-1 are streams 0-1, row 2 is the recommendation title, rows 3-5
        // are streams 2-4 and row 6 is the loader.
        itemsCount = itemsProvider.getCount() +
            (if (recommendedPosition >= 0) 1 else 0) +
            (if (showLoadingMore) 1 else 0)
        loaderPosition = if (showLoadingMore) itemsCount - 1 else -1
    }


    private fun toStreamIndex(adapterPosition: Int): Int {
        return if (recommendedPosition < 0 || adapterPosition < recommendedPosition) {
            adapterPosition
        } else {
            adapterPosition - 1     //-1 for neutralize move recommendation header position
        }
    }

    fun getAdapterPositionForStream(streamId: Int): Int {
        var result = -1
        for (i in 0 until itemsProvider.getCount()) {
            if (!itemsProvider.isPromoPosition(i) && itemsProvider.getItemForPosition(i).id == streamId) {
                result = i
                break
            }
        }
        return if (result >= 0) {
            // A stream at or after the inserted row moves down by one, so in the example the
            // recommended stream at index 2 sits at adapter row 3.
            result + if (recommendedPosition < 0 || result < recommendedPosition) 0 else 1
        } else {
            -1
        }
    }

    fun getPromoForPosition(adapterPosition: Int): IAd {
        return itemsProvider.getPromoForPosition(toStreamIndex(adapterPosition))
    }

    fun getStreamForPosition(adapterPosition: Int): IStreamInfo {
        return itemsProvider.getItemForPosition(toStreamIndex(adapterPosition))
    }

    /**
     * When the first recommended stream is at index 0, the extra row counts as a header rather
     * than as a recommendation title, so this check and the next one never both hold.
     */
    fun isHeaderPosition(adapterPosition: Int): Boolean {
        return adapterPosition == 0 && adapterPosition == recommendedPosition
    }

    fun isRecommendedTitlePosition(adapterPosition: Int): Boolean {
        return adapterPosition != 0 && adapterPosition == recommendedPosition
    }

    fun isLoaderPosition(adapterPosition: Int): Boolean {
        return adapterPosition == loaderPosition
    }

    /**
     * The inserted-row and loader checks run first, so toStreamIndex is never applied to rows that
     * have no provider item.
     */
    fun isPromoPosition(adapterPosition: Int): Boolean {
        return adapterPosition != recommendedPosition
                && adapterPosition != loaderPosition
                && itemsProvider.isPromoPosition(toStreamIndex(adapterPosition))
    }
}
