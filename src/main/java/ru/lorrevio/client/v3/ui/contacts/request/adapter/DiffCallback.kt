/*
 * Tells DiffUtil how two snapshots of a contact-request list differ, reading both snapshots by
 * position through ItemsProvider. areItemsTheSame matches rows by item type and, for contact
 * request cards (type 3), by profile id. areContentsTheSame then decides whether a matched row
 * must be redrawn. For request cards it compares the main photo id, a fixed set of profile fields,
 * the request message with its options, and the extra photos. Error cards (type 1) compare only
 * their type, and every other type counts as unchanged.
 */
package ru.lorrevio.client.v3.ui.contacts.request.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.lorrevio.client.model.api.IContactRequestMessage
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ErrorCardItem

import unnamed.ContactRequestCard
import unnamed.UserInfoRequest
import unnamed.mainPhotoId
import unnamed.ItemsProvider
import unnamed.MessageOptions

/**
 * Takes the new provider first and the old one second; swapping them at a call site would invert
 * the computed changes.
 */
class DiffCallback(
    private val newItemsProvider: ItemsProvider,
    private val oldItemsProvider: ItemsProvider
) : DiffUtil.Callback() {

    private fun areMessageOptionsTheSame(oldOptions: MessageOptions?, newOptions: MessageOptions?): Boolean {
        // Two null options are equal, and a null option never equals a set one. Stickers are
        // compared by id only, so two null stickers match.
        return if (oldOptions != null && newOptions != null) {
            oldOptions.comment == newOptions.comment &&
                oldOptions.image == newOptions.image &&
                oldOptions.sticker?.id == newOptions.sticker?.id
        } else {
            oldOptions == null && newOptions == null
        }
    }

    private fun areMessagesTheSame(oldMessage: IContactRequestMessage, newMessage: IContactRequestMessage): Boolean {
        // A difference in text, creation time, type or options marks the message, and so the card,
        // as changed.
        return oldMessage.text == newMessage.text &&
            oldMessage.createdAt == newMessage.createdAt &&
            oldMessage.type == newMessage.type &&
            areMessageOptionsTheSame(oldMessage.options, newMessage.options)
    }

    /**
     * Cheaper checks run first, and each one returns at the first difference. Both profiles are
     * read with !!, so each request must carry a profile or this throws.
     */
    private fun areRequestsTheSame(oldPhoto: UserInfoRequest, newPhoto: UserInfoRequest): Boolean {
        val oldUserGroup = oldPhoto.mainPhotoId
        val newUserGroup = newPhoto.mainPhotoId
        if (oldUserGroup != newUserGroup) return false

        val oldProfile = oldPhoto.profile!!
        val newProfile = newPhoto.profile!!
        if (oldProfile.id != newProfile.id ||
            oldProfile.gender != newProfile.gender ||
            oldProfile.isAnketaIgnored != newProfile.isAnketaIgnored ||
            oldProfile.isDeleted != newProfile.isDeleted ||
            oldProfile.lastVisit != newProfile.lastVisit ||
            oldProfile.isOnline != newProfile.isOnline ||
            oldProfile.spaceTimeLocation != newProfile.spaceTimeLocation ||
            oldProfile.isVip != newProfile.isVip ||
            oldProfile.name != newProfile.name ||
            oldProfile.isPhotosVerified != newProfile.isPhotosVerified ||
            oldProfile.age != newProfile.age
        ) return false

        if (!areMessagesTheSame(oldPhoto.message, newPhoto.message)) return false

        // A null photo list counts as empty, so null and an empty list are equal. The lists are
        // compared index by index, so the same photos in another order count as changed.
        val oldExtraPhotos = oldPhoto.extraPhotos ?: emptyList()
        val newExtraPhotos = newPhoto.extraPhotos ?: emptyList()
        if (oldExtraPhotos.size != newExtraPhotos.size) return false
        oldExtraPhotos.forEachIndexed { index, oldPhoto ->
            val newPhoto = newExtraPhotos[index]
            if (oldPhoto.id != newPhoto.id ||
                oldPhoto.square != newPhoto.square ||
                oldPhoto.xHuge != newPhoto.xHuge ||
                oldPhoto.squareLarge != newPhoto.squareLarge ||
                oldPhoto.squareSmall != newPhoto.squareSmall ||
                oldPhoto.huge != newPhoto.huge
            ) return false
        }

        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemType = oldItemsProvider.getItemType(oldItemPosition)
        val newItemType = newItemsProvider.getItemType(newItemPosition)
        // Rows of different types are never equal.
        if (oldItemType != newItemType) return false

        val oldItem = oldItemsProvider.getItem(oldItemPosition)
        val newItem = newItemsProvider.getItem(newItemPosition)

        // A type 3 row that is not a ContactRequestCard on both sides counts as changed, and any
        // type other than 3 or 1 counts as unchanged.
        return when (oldItemType) {
            // contact request
            3 -> {
                if (oldItem is ContactRequestCard && newItem is ContactRequestCard) areRequestsTheSame(oldItem.contactRequest, newItem.contactRequest) else false
            }

            // error card
            1 -> {
                oldItem is ErrorCardItem && newItem is ErrorCardItem && oldItem.type == newItem.type
            }

            else -> true
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemType = oldItemsProvider.getItemType(oldItemPosition)
        val newItemType = newItemsProvider.getItemType(newItemPosition)
        if (oldItemType != newItemType) return false

        val oldItem = oldItemsProvider.getItem(oldItemPosition)
        val newItem = newItemsProvider.getItem(newItemPosition)

        // only contact requests (type 3) are compared by profile id
        return if (oldItemType != 3) {
            // Any two rows of the same non-request type, such as two error cards, are taken as the
            // same item, so DiffUtil goes on to areContentsTheSame for them.
            true
        } else if (oldItem is ContactRequestCard && newItem is ContactRequestCard) {
            // Two cards whose profiles are both null also match here, since null equals null.
            oldItem.contactRequest.profile?.id == newItem.contactRequest.profile?.id
        } else {
            false
        }
    }

    override fun getNewListSize(): Int {
        // These sizes bound the positions DiffUtil passes to the callbacks above.
        return newItemsProvider.getItemCount()
    }

    override fun getOldListSize(): Int {
        return oldItemsProvider.getItemCount()
    }
}
