/*
 * Compares two StreamListState snapshots for DiffUtil, so the stream list can animate moves and
 * changes. On each side, a row is classed as header, loader, recommendation title, promo or
 * stream. Service rows of the same kind always match. Promos and streams are compared through each
 * state's position lookups.
 */
package ru.lorrevio.client.v2.view.stream.list

import androidx.recyclerview.widget.DiffUtil

class StreamsDiffCallback(
    private val oldState: StreamListState,
    private val newState: StreamListState
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldState.itemsCount

    override fun getNewListSize() = newState.itemsCount

    /**
     * Identity rules: service rows match only rows of the same kind, promos match by equals, and
     * streams match when both the stream id and the author id agree.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldHeaderPosition = oldState.isHeaderPosition(oldItemPosition)
        val oldLoaderPosition = oldState.isLoaderPosition(oldItemPosition)
        val oldRecommendationPos = oldState.isRecommendedTitlePosition(oldItemPosition)

        val newHeaderPosition = newState.isHeaderPosition(newItemPosition)
        val newLoaderPosition = newState.isLoaderPosition(newItemPosition)
        val newRecommendationPos = newState.isRecommendedTitlePosition(newItemPosition)

        return when {
            oldHeaderPosition && newHeaderPosition -> {
                //header always same
                true
            }
            oldLoaderPosition && newLoaderPosition -> {
                //loader-loader same
                true
            }
            oldRecommendationPos && newRecommendationPos -> {
                //recommendation header
                true
            }
            // Reached only when at most one side is a service row, so any pairing of a service row
            // with a promo, a stream or another kind of service row is rejected here.
            oldHeaderPosition || newHeaderPosition || oldLoaderPosition || newLoaderPosition
                    || oldRecommendationPos || newRecommendationPos -> {
                //service item against another item
                false
            }
            else -> {
                //stream or promo
                val oldIsPromo = oldState.isPromoPosition(oldItemPosition)
                // A promo row never matches a stream row, even at the same position.
                val newIsPromo = newState.isPromoPosition(newItemPosition)
                return if (oldIsPromo != newIsPromo) {
                    false
                } else if (oldIsPromo) {
                    oldState.getPromoForPosition(oldItemPosition) == newState.getPromoForPosition(newItemPosition)
                } else {
                    val oldStream = oldState.getStreamForPosition(oldItemPosition)
                    val newStream = newState.getStreamForPosition(newItemPosition)
                    // The author ids are read with safe calls, so two streams with the same id and
                    // null authors still match.
                    oldStream.id == newStream.id && oldStream.author?.id == newStream.author?.id
                }
            }
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, so mixed service-row
     * pairings do not need a separate rejection branch here.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldHeaderPosition = oldState.isHeaderPosition(oldItemPosition)
        val oldLoaderPosition = oldState.isLoaderPosition(oldItemPosition)
        val oldRecommendationPos = oldState.isRecommendedTitlePosition(oldItemPosition)

        val newHeaderPosition = newState.isHeaderPosition(newItemPosition)
        val newLoaderPosition = newState.isLoaderPosition(newItemPosition)
        val newRecommendationPos = newState.isRecommendedTitlePosition(newItemPosition)

        return when {
            oldHeaderPosition && newHeaderPosition -> {
                //header always same content
                true
            }
            oldLoaderPosition && newLoaderPosition -> {
                //loader-loader same content
                true
            }
            oldRecommendationPos && newRecommendationPos -> {
                //recommendation header same content
                true
            }
            else -> {
                //stream or promo
                val oldIsPromo = oldState.isPromoPosition(oldItemPosition)
                val newIsPromo = newState.isPromoPosition(newItemPosition)
                return if (oldIsPromo != newIsPromo) {
                    false
                } else if (oldIsPromo) {
                    // Promo contents count as unchanged only when both positions hold the same
                    // instance, so a promo object that is equal but new is bound again.
                    oldState.getPromoForPosition(oldItemPosition) === newState.getPromoForPosition(newItemPosition)
                } else {
                    // Stream contents are compared with equals, and any difference it reports
                    // makes DiffUtil rebind that row.
                    oldState.getStreamForPosition(oldItemPosition) == newState.getStreamForPosition(newItemPosition)
                }
            }
        }
    }
}
