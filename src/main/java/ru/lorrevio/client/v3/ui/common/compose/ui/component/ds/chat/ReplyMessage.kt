/*
 * Links a reply to its message id, a compact preview and an isMy flag, parcelling them in that
 * order.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import android.os.Parcel
import android.os.Parcelable

data class ReplyMessage(
    val messageId: Long,
    val compactMessage: CompactMessage,
    val isMy: Boolean
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(messageId)
    // The preview is written inline with no class tag, so the read side calls
    // CompactMessage.CREATOR directly between the id and the flag.
    compactMessage.writeToParcel(dest, flags)
    dest.writeInt(if (isMy) 1 else 0)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<ReplyMessage> {
    override fun createFromParcel(parcel: Parcel): ReplyMessage {
      return ReplyMessage(
          messageId = parcel.readLong(),
          compactMessage = CompactMessage.CREATOR.createFromParcel(parcel),
          isMy = parcel.readInt() != 0
          )
    }

    override fun newArray(size: Int): Array<ReplyMessage?> = arrayOfNulls(size)
  }
}
