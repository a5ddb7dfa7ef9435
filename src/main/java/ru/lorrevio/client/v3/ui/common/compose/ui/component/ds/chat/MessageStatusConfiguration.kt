/*
 * Bundles what is shown under a chat message (id, time, delivery status, edited flag, reactions
 * and a support flag) and parcels it in one fixed sequence. createFromParcel reads into locals in
 * exactly the order writeToParcel writes. The reactions go through MessageReactionVO's own
 * parcelling, and the status goes through the class-tagged writeParcelable that MessageStatus
 * relies on. A new field has to be added at the same position on both sides.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import android.os.Parcel
import android.os.Parcelable

data class MessageStatusConfiguration(
  val messageId: Long,
  val time: String?,
  val status: MessageStatus?,
  val isEdited: Boolean,
  val reactions: List<MessageReactionVO>,
  val isSupportMessage: Boolean = false
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(messageId)
    dest.writeString(time)
    // The status is nullable; writeParcelable stores its class name so readParcelable returns the
    // matching singleton, or null.
    dest.writeParcelable(status, flags)
    dest.writeInt(if (isEdited) 1 else 0)
    // The list is written as a count followed by each reaction inline; for example, two reactions
    // are written as 2, then two reaction records.
    dest.writeInt(reactions.size)
    reactions.forEach {
      it.writeToParcel(dest, flags)
    }
    dest.writeInt(if (isSupportMessage) 1 else 0)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<MessageStatusConfiguration> {
    override fun createFromParcel(parcel: Parcel): MessageStatusConfiguration {
      val messageId = parcel.readLong()
      val time = parcel.readString()
      val status = parcel.readParcelable<MessageStatus>(MessageStatusConfiguration::class.java.classLoader)
      val isEdited = parcel.readInt() != 0

      // The count drives the loop: 0 yields an empty list, and each pass consumes exactly one
      // reaction record.
      val reactionsSize = parcel.readInt()
      val reactions = mutableListOf<MessageReactionVO>().apply {
        repeat(reactionsSize) {
          add(MessageReactionVO.CREATOR.createFromParcel(parcel))
        }
      }

      val isSupportMessage = parcel.readInt() != 0

      return MessageStatusConfiguration(
          messageId = messageId,
          time = time,
          status = status,
          isEdited = isEdited,
          reactions = reactions,
          isSupportMessage = isSupportMessage
      )
    }

    override fun newArray(size: Int): Array<MessageStatusConfiguration?> = arrayOfNulls(size)
  }
}
