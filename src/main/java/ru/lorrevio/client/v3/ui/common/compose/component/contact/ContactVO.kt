/*
 * Holds one contact row for the shared contact UI component and moves it through Android Parcel by
 * hand. writeToParcel puts each field into the parcel in a fixed sequence, and
 * ParcelCreator.createFromParcel reads them back in that same sequence to rebuild the object.
 * Nullable fields are preceded by an int marker, booleans go as 1 or 0, the nested last message
 * uses its own parcel code, and swipe actions go as enum names. Any field added, removed or
 * reordered must change both methods in step, or every later read gets the wrong bytes.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class gives equals and copy over all these fields, so two rows with equal field
 * values compare equal.
 */
data class ContactVO(
    val contactId: Long,
    val profileId: Long,
    val photoUrl: String?,
    val name: String,
    val age: Int?,
    val verified: Boolean,
    val hasVerifiedPhotos: Boolean,
    val online: Boolean,
    val muted: Boolean,
    val isInFavourite: Boolean,
    val hasUnread: Boolean,
    val unreadCount: Int,
    val isNewContact: Boolean,
    val hasSuperlike: Boolean,
    val hasUnreadReaction: Boolean,
    val isUnreadMatch: Boolean,
    val isNewConversation: Boolean,
    val messageDraft: String?,
    val isDeleted: Boolean,
    val isBanned: Boolean,
    val isHistoryCleared: Boolean,
    val lastMessage: ContactMessageVO?,
    val hasAutodeleteTimer: Boolean,
    val isIncognito: Boolean,
    val isTyping: Boolean,
    val isIgnoredByMe: Boolean,
    val isPossibleIgnore: Boolean,
    val isBot: Boolean,
    val isSupport: Boolean,
    val isSelectable: Boolean,
    val dismissFromStartToEndAction: ContactSwipeAction?,
    val dismissFromEndToStartAction: ContactSwipeAction?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactVO> = ParcelCreator()

        /**
         * Neutral placeholder: zero ids, empty name, zero unread count, every flag false and every
         * nullable field null.
         */
        val empty: ContactVO = ContactVO(
            contactId = 0,
            profileId = 0,
            photoUrl = null,
            name = "",
            age = null,
            verified = false,
            hasVerifiedPhotos = false,
            online = false,
            muted = false,
            isInFavourite = false,
            hasUnread = false,
            unreadCount = 0,
            isNewContact = false,
            isNewConversation = false,
            messageDraft = null,
            isDeleted = false,
            isBanned = false,
            hasSuperlike = false,
            hasUnreadReaction = false,
            isUnreadMatch = false,
            isHistoryCleared = false,
            lastMessage = null,
            hasAutodeleteTimer = false,
            isIncognito = false,
            isTyping = false,
            isIgnoredByMe = false,
            isPossibleIgnore = false,
            isBot = false,
            isSupport = false,
            isSelectable = false,
            dismissFromStartToEndAction = null,
            dismissFromEndToStartAction = null
        )
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(contactId)
        parcel.writeLong(profileId)
        parcel.writeString(photoUrl)
        parcel.writeString(name)
        // A 1 marker comes before the value and a lone 0 stands for null, so age 25 writes 1, 25
        // and a null age writes just 0.
        if (age != null) {
            parcel.writeInt(1)
            parcel.writeInt(age)
        } else {
            parcel.writeInt(0)
        }
        // Each boolean takes one int, and the reader treats any nonzero int as true.
        parcel.writeInt(if (verified) 1 else 0)
        parcel.writeInt(if (hasVerifiedPhotos) 1 else 0)
        parcel.writeInt(if (online) 1 else 0)
        parcel.writeInt(if (muted) 1 else 0)
        parcel.writeInt(if (isInFavourite) 1 else 0)
        parcel.writeInt(if (hasUnread) 1 else 0)
        parcel.writeInt(unreadCount)
        parcel.writeInt(if (isNewContact) 1 else 0)
        parcel.writeInt(if (hasSuperlike) 1 else 0)
        parcel.writeInt(if (hasUnreadReaction) 1 else 0)
        parcel.writeInt(if (isUnreadMatch) 1 else 0)
        parcel.writeInt(if (isNewConversation) 1 else 0)
        // writeString accepts null, so the draft needs no separate marker, unlike age.
        parcel.writeString(messageDraft)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeInt(if (isBanned) 1 else 0)
        parcel.writeInt(if (isHistoryCleared) 1 else 0)
        // The nested message writes its own fields inline right here, so ContactMessageVO's reader
        // must consume exactly what its writer produced, or every field after it is misread.
        if (lastMessage != null) {
            parcel.writeInt(1)
            lastMessage.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (hasAutodeleteTimer) 1 else 0)
        parcel.writeInt(if (isIncognito) 1 else 0)
        parcel.writeInt(if (isTyping) 1 else 0)
        parcel.writeInt(if (isIgnoredByMe) 1 else 0)
        parcel.writeInt(if (isPossibleIgnore) 1 else 0)
        parcel.writeInt(if (isBot) 1 else 0)
        parcel.writeInt(if (isSupport) 1 else 0)
        parcel.writeInt(if (isSelectable) 1 else 0)
        // Actions travel by constant name, so renaming a ContactSwipeAction constant makes the
        // reader's valueOf throw IllegalArgumentException on that name.
        if (dismissFromStartToEndAction != null) {
            parcel.writeInt(1)
            parcel.writeString(dismissFromStartToEndAction.name)
        } else {
            parcel.writeInt(0)
        }
        if (dismissFromEndToStartAction != null) {
            parcel.writeInt(1)
            parcel.writeString(dismissFromEndToStartAction.name)
        } else {
            parcel.writeInt(0)
        }
    }

    class ParcelCreator : Parcelable.Creator<ContactVO> {
        /**
         * Kotlin evaluates named arguments in the order they are written here, not in constructor
         * order, so this list must mirror the write sequence line for line.
         */
        override fun createFromParcel(parcel: Parcel): ContactVO = ContactVO(
            contactId = parcel.readLong(),
            profileId = parcel.readLong(),
            photoUrl = parcel.readString(),
            name = parcel.readString()!!,
            age = when (parcel.readInt()) {
                // A 0 marker yields null without reading further; any other marker means the next
                // int is the age.
                0 -> null
                else -> parcel.readInt()
            },
            verified = parcel.readInt() != 0,
            hasVerifiedPhotos = parcel.readInt() != 0,
            online = parcel.readInt() != 0,
            muted = parcel.readInt() != 0,
            isInFavourite = parcel.readInt() != 0,
            hasUnread = parcel.readInt() != 0,
            unreadCount = parcel.readInt(),
            isNewContact = parcel.readInt() != 0,
            hasSuperlike = parcel.readInt() != 0,
            hasUnreadReaction = parcel.readInt() != 0,
            isUnreadMatch = parcel.readInt() != 0,
            isNewConversation = parcel.readInt() != 0,
            messageDraft = parcel.readString(),
            isDeleted = parcel.readInt() != 0,
            isBanned = parcel.readInt() != 0,
            isHistoryCleared = parcel.readInt() != 0,
            lastMessage = when (parcel.readInt()) {
                // The marker decides whether ContactMessageVO's creator is called to read the
                // nested message from the current position.
                0 -> null
                else -> ContactMessageVO.CREATOR.createFromParcel(parcel)
            },
            hasAutodeleteTimer = parcel.readInt() != 0,
            isIncognito = parcel.readInt() != 0,
            isTyping = parcel.readInt() != 0,
            isIgnoredByMe = parcel.readInt() != 0,
            isPossibleIgnore = parcel.readInt() != 0,
            isBot = parcel.readInt() != 0,
            isSupport = parcel.readInt() != 0,
            isSelectable = parcel.readInt() != 0,
            dismissFromStartToEndAction = when (parcel.readInt()) {
                // The name was written non-null, so the !! only fails if the parcel does not line
                // up with this layout.
                0 -> null
                else -> ContactSwipeAction.valueOf(parcel.readString()!!)
            },
            dismissFromEndToStartAction = when (parcel.readInt()) {
                // Same marker-then-name layout as the other swipe direction, read second because
                // it was written second.
                0 -> null
                else -> ContactSwipeAction.valueOf(parcel.readString()!!)
            }
        )

        /**
         * Arrays start filled with nulls, as Parcelable.Creator expects for typed-array
         * unparcelling.
         */
        override fun newArray(size: Int): Array<ContactVO?> = arrayOfNulls(size)
    }

}
