/*
 * Holds a reply preview: an optional image, a reply-to label and the text, parcelled field by
 * field in a fixed order.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import android.os.Parcel
import android.os.Parcelable

data class CompactMessage(
    val image: CompactImage?,
    val replyTo: String,
    val text: String
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeParcelable records the concrete class before the fields, so readParcelable with this
    // class loader rebuilds the right CompactImage variant; a null image round-trips as null.
    dest.writeParcelable(image, flags)
    dest.writeString(replyTo)
    dest.writeString(text)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<CompactMessage> {
    override fun createFromParcel(parcel: Parcel): CompactMessage {
      return CompactMessage(
          image = parcel.readParcelable(CompactMessage::class.java.classLoader),
          replyTo = parcel.readString()!!,
          text = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<CompactMessage?> = arrayOfNulls(size)
  }
}
