/*
 * Tells DiffUtil how the account events list changed between two AccountEventsDataHolder
 * snapshots. Rows must share a view type to match. Keyed types match by item key, event rows (type
 * 0) by timestamp, profile ids and hit type, and promo rows (type 2) by promo list size. For
 * contents, event rows compare the new flag, stream id and voting restriction, and type 6 compares
 * voting limits. Promo rows compare the whole promo lists, type 1 always counts as changed, and
 * unlisted types never do.
 */
package ru.lorrevio.client.v2.view.adapters.event

import androidx.recyclerview.widget.DiffUtil
import unnamed.AccountEventsDataHolder
import unnamed.PromoItem

class AccountEventsDiffCallback(
    private val oldDataHolder: AccountEventsDataHolder,
    private val newDataHolder: AccountEventsDataHolder
):DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val viewType = oldDataHolder.getViewType(oldItemPosition)
        val newViewType = newDataHolder.getViewType(newItemPosition)

        if (viewType != newViewType) return false

        // Keyed view types are decided here alone, before the per-type checks below.
        if (oldDataHolder.getKeyedViewTypes().contains(viewType)) {
            return oldDataHolder.getItemKey(oldItemPosition) == newDataHolder.getItemKey(newItemPosition)
        }

        when (viewType) {
            2 -> {
                val oldItems = oldDataHolder.getPromoItems()
                val newItems = newDataHolder.getPromoItems()

                // Promo rows match only when the new list is non-empty and both lists have the
                // same size: 3 old and 3 new match, 3 and 2 do not.
                if (newItems.isEmpty() || oldItems.size != newItems.size) return false
            }
            0 -> {
                val oldEvent = (oldDataHolder.getEvent(oldItemPosition))
                val newEvent = (newDataHolder.getEvent(newItemPosition))

                // Any difference in these four fields makes a different event, so DiffUtil removes
                // and inserts the row instead of rebinding it.
                if (oldEvent.hitTimestamp != newEvent.hitTimestamp
                    || oldEvent.profile.userId != newEvent.profile.userId
                    || oldEvent.profile.encryptedId != newEvent.profile.encryptedId
                    || oldEvent.hitType != newEvent.hitType) return false
            }

        }
        return true
    }

    private fun getPromoIdentifier(promo: PromoItem): String {
        // Two promos count as equal when type, title and description all match, joined with spaces
        // into one string.
        return "${promo.getPromoType()} ${promo.title} ${promo.description}"
    }

    private fun promoListsEqual(
        oldDataHolder: AccountEventsDataHolder,
        newDataHolder: AccountEventsDataHolder
    ): Boolean {
        val oldRecommendedProfilesBlock = oldDataHolder.getRecommendedProfilesBlock()
        val newRecommendedProfilesBlock = newDataHolder.getRecommendedProfilesBlock()

        if ((oldRecommendedProfilesBlock != null) != (newRecommendedProfilesBlock != null)) return false

        val oldPromoListSnapshot = oldDataHolder.getPromoItems()
        val newPromoListSnapshot = newDataHolder.getPromoItems()

        oldPromoListSnapshot.zip(newPromoListSnapshot).forEach { (oldPromo, newPromo) ->
            if (getPromoIdentifier(oldPromo) != getPromoIdentifier(newPromo)) return false
        }
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two placeholders are unchanged whatever their view types, since this check comes before
        // the type comparison.
        if (oldDataHolder.isPlaceholder(oldItemPosition) && newDataHolder.isPlaceholder(newItemPosition)) return true

        val viewType = oldDataHolder.getViewType(oldItemPosition)
        if (viewType != newDataHolder.getViewType(newItemPosition)) return false

        when (viewType) {
            // Type 1 rows always report changed, so they rebind on every diff.
            1 -> return false
            2 -> return promoListsEqual(oldDataHolder, newDataHolder)
            0 -> {
                val oldEvent = oldDataHolder.getEvent(oldItemPosition)
                val newEvent = newDataHolder.getEvent(newItemPosition)

                if (oldEvent.isNew != newEvent.isNew
                    || oldEvent.profile.streamId != newEvent.profile.streamId) return false
                // Two missing voting blocks compare equal, but a block appearing or disappearing
                // counts as a change.
                if (oldDataHolder.getVotingBlock()?.isRestricted() != newDataHolder.getVotingBlock()?.isRestricted()) return false
            }
            6 -> {
                val oldLimits = oldDataHolder.getVotingBlock()?.getVotingLimits()
                val newLimits = newDataHolder.getVotingBlock()?.getVotingLimits()

                // Missing limits on either side count as changed.
                if (oldLimits == null || newLimits == null) return false

                if (oldLimits.limitRenewalInSeconds != newLimits.limitRenewalInSeconds
                    || oldLimits.numberOfVotesMade != newLimits.numberOfVotesMade
                    || oldLimits.dailylimit != newLimits.dailylimit
                    || oldLimits.limitRenewalTimeReceivedInMs != newLimits.limitRenewalTimeReceivedInMs
                ) return false
            }
            else -> return true
        }

        return true
    }

    override fun getOldListSize() = oldDataHolder.getItemCount()

    override fun getNewListSize() = newDataHolder.getItemCount()

}
