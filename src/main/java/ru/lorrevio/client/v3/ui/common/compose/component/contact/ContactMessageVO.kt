/*
 * Holds one message's timestamp, type, text and three flags as an immutable value that can be
 * written to and rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: timestamp, type name, text, then the incoming, unread and
 * system flags. equals and hashCode both use all six fields, so instances with equal fields
 * compare equal and hash alike.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.core_module.entities.chat.MessageType

@Suppress("BooleanPropertyNaming")
class ContactMessageVO(
    val timestamp: Long,
    val messageType: MessageType,
    val text: String,
    val isIncoming: Boolean,
    val isUnread: Boolean,
    val isSystem: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timestamp)
        // The enum is written by its name, so renaming a MessageType constant stops parcels
        // written under the old name from being read back.
        dest.writeString(messageType.name)
        dest.writeString(text)
        dest.writeInt(if (isIncoming) 1 else 0)
        dest.writeInt(if (isUnread) 1 else 0)
        dest.writeInt(if (isSystem) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactMessageVO) return false

        if (timestamp != other.timestamp) return false
        if (messageType != other.messageType) return false
        if (text != other.text) return false
        if (isIncoming != other.isIncoming) return false
        if (isUnread != other.isUnread) return false
        if (isSystem != other.isSystem) return false

        return true
    }

    /**
     * This mixes the same six fields that equals compares, using multiplier 31, so equal objects
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + messageType.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + isIncoming.hashCode()
        result = 31 * result + isUnread.hashCode()
        result = 31 * result + isSystem.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactMessageVO(" +
                "timestamp=$timestamp, " +
                "messageType=$messageType, " +
                "text=$text, " +
                "isIncoming=$isIncoming, " +
                "isUnread=$isUnread, " +
                "isSystem=$isSystem)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactMessageVO> = object : Parcelable.Creator<ContactMessageVO> {
            override fun createFromParcel(parcel: Parcel): ContactMessageVO =
                ContactMessageVO(
                    timestamp = parcel.readLong(),
                    messageType = MessageType.valueOf(parcel.readString()!!),
                    text = parcel.readString()!!,
                    isIncoming = parcel.readInt() != 0,
                    isUnread = parcel.readInt() != 0,
                    isSystem = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<out ContactMessageVO?> = arrayOfNulls(size)
        }
    }
}
