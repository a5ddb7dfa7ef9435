/*
 * Pairs an image id with its URL and parcels them as a long followed by a string.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import android.os.Parcel
import android.os.Parcelable

data class MessageImage(
    val id: Long,
    val url: String
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(id)
    // The read side uses a not-null assertion, so the URL must be written as a non-null value to
    // be read back.
    dest.writeString(url)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<MessageImage> {
    override fun createFromParcel(parcel: Parcel): MessageImage {
      return MessageImage(
          id = parcel.readLong(),
          url = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<MessageImage?> = arrayOfNulls(size)
  }
}
