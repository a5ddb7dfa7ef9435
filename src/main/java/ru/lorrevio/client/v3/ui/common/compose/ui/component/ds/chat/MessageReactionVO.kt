/*
 * Describes one reaction on a message: who left it, the reaction itself, an optional avatar and
 * two flags. Fields are written in declaration order, and createFromParcel reads them in that same
 * order.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionItem

data class MessageReactionVO(
    val id: Int,
    val userId: Long,
    val reactionItem: ReactionItem,
    val profilePic: String?,
    val isMy: Boolean,
    val isRead: Boolean
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeLong(userId)
        // The reaction is written inline with no class name, so the reader must call
        // ReactionItem.CREATOR at exactly this position for the following fields to line up.
        reactionItem.writeToParcel(dest, flags)
        // The avatar may be null; writeString accepts null, and readString returns it as null.
        dest.writeString(profilePic)
        dest.writeInt(if (isMy) 1 else 0)
        dest.writeInt(if (isRead) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MessageReactionVO> {
        override fun createFromParcel(parcel: Parcel): MessageReactionVO {
            return MessageReactionVO(
                id = parcel.readInt(),
                userId = parcel.readLong(),
                reactionItem = ReactionItem.CREATOR.createFromParcel(parcel),
                profilePic = parcel.readString(),
                isMy = parcel.readInt() != 0,
                isRead = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MessageReactionVO?> = arrayOfNulls(size)
    }
}
