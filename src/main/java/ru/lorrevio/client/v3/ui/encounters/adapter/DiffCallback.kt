/*
 * Tells DiffUtil how two snapshots of card items differ, reading sizes, item types and items from
 * two ItemsProvider objects. The constructor takes the new provider first and the old one second.
 * Both areItemsTheSame and areContentsTheSame reject a type mismatch first and then branch on the
 * integer type returned by c(). Identity is decided per type by reference, by h().o() or by the
 * main photo id. Content is decided by each item's own fields, and photo cards descend through
 * owner profile, extra photos, message and message option comparisons.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.lorrevio.client.model.api.IContactRequestMessage
import ru.lorrevio.client.model.api.IEncountersPhoto
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ErrorCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ShowcaseCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.TutorialCardItem
import unnamed.ItemsProvider
import unnamed.ListUtils
import unnamed.MessageCardItem
import unnamed.MessageOptions
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PhotoCardItem

class DiffCallback(
    private val newItemsProvider: ItemsProvider,
    private val oldItemsProvider: ItemsProvider
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItemsProvider.d()

    override fun getNewListSize(): Int = newItemsProvider.d()

    /**
     * Types 3 and 4 need the very same instance; type 6 matches on h().o() and type 5 on
     * i().mainPhotoId. Any other type, such as 1 or 2, counts as the same item whenever the types
     * agree, so two cards of type 1 at different positions are paired.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemType = oldItemsProvider.c(oldItemPosition)
        val newItemType = newItemsProvider.c(newItemPosition)
        if (oldItemType != newItemType) {
            return false
        }

        val oldItem = oldItemsProvider.b(oldItemPosition)
        val newItem = newItemsProvider.b(newItemPosition)
        when (oldItemType) {
            3, 4 -> {
                // Identical instances fall through to the final return true.
                if (oldItem !== newItem) {
                    return false
                }
            }
            6 -> {
                return oldItem is MessageCardItem &&
                        newItem is MessageCardItem &&
                        oldItem.h().o() == newItem.h().o()
            }
            5 -> {
                return oldItem is PhotoCardItem &&
                        newItem is PhotoCardItem &&
                        oldItem.i().mainPhotoId == newItem.i().mainPhotoId
            }
        }
        // Reached for types without a branch, and for types 3 and 4 once the identity check has
        // passed.
        return true
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, but the type check is
     * repeated so the branches below can rely on matching types.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemType = oldItemsProvider.c(oldItemPosition)
        val newItemType = newItemsProvider.c(newItemPosition)
        if (oldItemType != newItemType) {
            return false
        }

        val oldItem: CardItem = oldItemsProvider.b(oldItemPosition)
        val newItem: CardItem = newItemsProvider.b(newItemPosition)
        // Types without a branch are always treated as unchanged.
        when (oldItemType) {
            1 ->
                return oldItem is TutorialCardItem &&
                        newItem is TutorialCardItem &&
                        oldItem.h() == newItem.h()
            6 ->
                return oldItem is MessageCardItem &&
                        newItem is MessageCardItem &&
                        oldItem.h() == newItem.h()
            // Photo cards differ when m(), the photo data checked by arePhotosTheSame, or d()
            // differs.
            5 ->
                return oldItem is PhotoCardItem &&
                        newItem is PhotoCardItem &&
                        oldItem.m() == newItem.m() &&
                        arePhotosTheSame(oldItem.i(), newItem.i()) &&
                        oldItem.d() == newItem.d()
            // Type 4 content is equal only for the same instance, matching its identity rule.
            4 ->
                return oldItem === newItem
            2 ->
                return oldItem is ErrorCardItem &&
                        newItem is ErrorCardItem &&
                        oldItem.h() == newItem.h()
            3 ->
                return oldItem is ShowcaseCardItem &&
                        newItem is ShowcaseCardItem &&
                        oldItem.h() == newItem.h()
            else -> return true
        }
    }

    /**
     * Compares the photo data field by field and returns false at the first difference, so the id
     * and flag checks run before the owner profile and list comparisons.
     */
    private fun arePhotosTheSame(
        oldPhoto: IEncountersPhoto,
        newPhoto: IEncountersPhoto
    ): Boolean {
        if (oldPhoto.mainPhotoId != newPhoto.mainPhotoId) return false

        if (oldPhoto.isFeatureLiked != newPhoto.isFeatureLiked) return false

        val oldOwner = oldPhoto.encountersPhotoOwner
        val newOwner = newPhoto.encountersPhotoOwner

        // Exactly one missing owner counts as a change; two missing owners pass and skip the
        // profile comparison.
        if ((oldOwner == null) != (newOwner == null)) return false

        if (oldOwner != null && newOwner != null) {
            if (!(oldOwner.profile.userId == newOwner.profile.userId &&
                        oldOwner.profile.isBlocked == newOwner.profile.isBlocked &&
                        oldOwner.profile.gender == newOwner.profile.gender &&
                        oldOwner.profile.isAnketaIgnored == newOwner.profile.isAnketaIgnored &&
                        oldOwner.profile.isDeleted == newOwner.profile.isDeleted &&
                        oldOwner.profile.lastVisit == newOwner.profile.lastVisit &&
                        oldOwner.profile.isOnline == newOwner.profile.isOnline &&
                        oldOwner.profile.spaceTimeLocation == newOwner.profile.spaceTimeLocation &&
                        oldOwner.profile.isVip == newOwner.profile.isVip &&
                        oldOwner.profile.name == newOwner.profile.name &&
                        oldOwner.profile.isPhotosVerified == newOwner.profile.isPhotosVerified &&
                        oldOwner.profile.age == newOwner.profile.age &&
                        oldOwner.streamId == newOwner.streamId)
            ) return false

        }

        // A null extra-photo list is replaced by ListUtils.m(), so the size check and the loop
        // work on non-null lists.
        val oldExtraPhotos = oldPhoto.extraPhotos ?: ListUtils.m()
        val newExtraPhotos = newPhoto.extraPhotos ?: ListUtils.m()
        if (oldExtraPhotos.size != newExtraPhotos.size) return false

        if (!areMessagesTheSame(oldPhoto.message, newPhoto.message)) return false

        // Indexing newExtraPhotos with the old index relies on the size check above; without it, a
        // shorter new list would throw. The id and every URL variant must match pairwise in order,
        // so reordering counts as a change.
        for ((index, oldUrl) in oldExtraPhotos.withIndex()) {
            val newUrl = newExtraPhotos[index]
            if (!(oldUrl.id == newUrl.id &&
                        oldUrl.square == newUrl.square &&
                        oldUrl.medium == newUrl.medium &&
                        oldUrl.small == newUrl.small &&
                        oldUrl.smallWithFace == newUrl.smallWithFace &&
                        oldUrl.squareLarge == newUrl.squareLarge &&
                        oldUrl.squareSmall == newUrl.squareSmall &&
                        oldUrl.huge == newUrl.huge)
            ) return false

        }

        return true
    }

    /**
     * Compares with null-safe calls: two null messages are equal, and a null message also equals
     * one whose text, createdAt, type and options are all null.
     */
    private fun areMessagesTheSame(
        oldMessage: IContactRequestMessage?,
        newMessage: IContactRequestMessage?
    ): Boolean {
        return oldMessage?.text == newMessage?.text &&
                (oldMessage?.createdAt == newMessage?.createdAt) &&
                (oldMessage?.type == newMessage?.type) &&
                areMessageOptionsTheSame(oldMessage?.options, newMessage?.options)
    }

    private fun areMessageOptionsTheSame(
        oldOptions: MessageOptions?,
        newOptions: MessageOptions?
    ): Boolean {
        // Two present option sets match on comment, image and sticker id, where two null stickers
        // also match. Otherwise both must be null, so exactly one null gives false.
        return if (oldOptions != null && newOptions != null) {
            oldOptions.comment == newOptions.comment &&
                    oldOptions.image == newOptions.image &&
                    oldOptions.sticker?.id == newOptions.sticker?.id
        } else oldOptions == null && newOptions == null
    }
}
