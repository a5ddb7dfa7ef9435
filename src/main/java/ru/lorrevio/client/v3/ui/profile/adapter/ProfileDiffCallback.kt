/*
 * Compares two ProfileDataHolder snapshots for DiffUtil. Each row has an integer item type, and
 * several types read holder-wide data instead of data at the row's position. areItemsTheSame pairs
 * rows of equal type by a per-type key. areContentsTheSame then compares only the fields that each
 * type shows, and passes the gift and promo rows to two private list comparisons.
 */
package ru.lorrevio.client.v3.ui.profile.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.lorrevio.client.v2.network.api.data.IProfileGift

class ProfileDiffCallback(
    private val oldDataHolder: ProfileDataHolder,
    private val newDataHolder: ProfileDataHolder
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldDataHolder.getItemCount()
    override fun getNewListSize() = newDataHolder.getItemCount()

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val type = oldDataHolder.getItemType(oldItemPosition)
        if (type != newDataHolder.getItemType(newItemPosition)) {
            return false
        }
        // Types 1, 4 and any unlisted type match on type alone, so only their content check
        // decides whether the row rebinds.
        return when (type) {
            1 -> true
            2 -> oldDataHolder.getPromo(oldItemPosition).type.name == newDataHolder.getPromo(newItemPosition).type.name
            // Safe calls make two null photos at these positions count as the same item.
            5 -> oldDataHolder.getPhotoAt(oldItemPosition)?.photoId == newDataHolder.getPhotoAt(newItemPosition)?.photoId
            4 -> true
            9 -> oldDataHolder.getBadge() == newDataHolder.getBadge()
            else -> true
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The type check is repeated so that the when below can read the new holder's type alone.
        val type = oldDataHolder.getItemType(oldItemPosition)
        if (type != newDataHolder.getItemType(newItemPosition)) {
            return false
        }
        return when (newDataHolder.getItemType(newItemPosition)) {
            // Type 6 compares the holder-wide photo and flag, not values at the given positions.
            6 -> oldDataHolder.getPhoto()?.photoId == newDataHolder.getPhoto()?.photoId && oldDataHolder.getFlag() == newDataHolder.getFlag()
            1 -> {
                // Every profile field is read through safe calls, so a missing profile equals a
                // profile whose field is null.
                oldDataHolder.getProfilePhoto()?.url == newDataHolder.getProfilePhoto()?.url && oldDataHolder.getProfile()?.locationName == newDataHolder.getProfile()?.locationName &&
                        oldDataHolder.getStatus() == newDataHolder.getStatus() && oldDataHolder.getProfile()?.isInFavorite == newDataHolder.getProfile()?.isInFavorite &&
                        oldDataHolder.getProfile()?.isWinkedByMe == newDataHolder.getProfile()?.isWinkedByMe && oldDataHolder.getHeaderInfo() == newDataHolder.getHeaderInfo() &&
                        oldDataHolder.getProfile()?.streamId == newDataHolder.getProfile()?.streamId
            }
            2 -> {
                oldDataHolder.getPromo(oldItemPosition).type.name == newDataHolder.getPromo(newItemPosition).type.name
            }
            4 -> {
                giftsListsEqual(
                    oldDataHolder,
                    newDataHolder
                )
            }
            12 -> {
                oldDataHolder.getProfile()?.isInFavorite == newDataHolder.getProfile()?.isInFavorite &&
                        oldDataHolder.getProfile()?.isWinkedByMe == newDataHolder.getProfile()?.isWinkedByMe &&
                        oldDataHolder.getCounter() == newDataHolder.getCounter()
            }
            13 -> {
                promosListEqual(oldDataHolder, newDataHolder)
            }
            else -> true
        }
    }

    private fun promosListEqual(
        oldDataHolder: ProfileDataHolder,
        newDataHolder: ProfileDataHolder
    ): Boolean {
        // A change in promo visibility alone is enough to rebind the row.
        if (oldDataHolder.isPromosVisible() != newDataHolder.isPromosVisible()) return false

        // Promos are compared pair by pair with equals, in order, and the first unequal pair
        // returns false. For example, old [A, B] and new [A, C] gives false at the second pair.
        oldDataHolder.getPromos().zip(newDataHolder.getPromos()).let {
            if (it.isNotEmpty()) {
                it.forEach { zipPair ->
                    if (zipPair.first != zipPair.second) return false
                }
            }
        }

        return true
    }

    private fun giftsListsEqual(
        oldDataHolder: ProfileDataHolder,
        newDataHolder: ProfileDataHolder
    ): Boolean {
        // The VIP present must exist in both snapshots or in neither, and when both exist their
        // profile user ids must match. For example, old null and new non-null returns false.
        if (((oldDataHolder.getVipPresent() != null) != (newDataHolder.getVipPresent() != null))
            || (newDataHolder.getVipPresent() != null && (
                    oldDataHolder.getVipPresent()?.profile?.userId != newDataHolder.getVipPresent()?.profile?.userId
                    )))
            return false
        // The size check comes first because zip stops at the shorter list, so a length difference
        // would not show up in the pairs.
        if (oldDataHolder.getGifts().size != newDataHolder.getGifts().size)
            return false
        // Gifts are compared in order, so the same gifts in a new order count as changed content.
        oldDataHolder.getGifts().zip(newDataHolder.getGifts()).let {
            if (it.isNotEmpty()) {
                it.forEach { zipPair ->
                    if (getGiftIdentifier(zipPair.first) != getGiftIdentifier(zipPair.second))
                        return false
                }
            }
        }

        return true
    }

    /**
     * Builds the key from the id and the author-hidden flag, so id 7 with a hidden author gives
     * "7,true". All other gift fields are ignored.
     */
    private fun getGiftIdentifier(gift: IProfileGift) = "${gift.id},${gift.isAuthorHidden}"
}
