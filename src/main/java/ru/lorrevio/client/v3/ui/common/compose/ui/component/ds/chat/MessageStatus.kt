/*
 * Defines the four delivery states of a message as singletons, each tied to the drawable shown for
 * it. Every object writes one int of 1, and its CREATOR reads that int and discards it. The
 * CREATOR then returns the same object, so a status that goes through a parcel stays the identical
 * instance and equality checks keep working. Because all four write the same value, a reader tells
 * them apart only by the class name that writeParcelable puts in front, as
 * MessageStatusConfiguration does.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import ru.lorrevio.client.R

sealed class MessageStatus(@DrawableRes val icon: Int) : Parcelable {

  object Read : MessageStatus(R.drawable.ic_chat_message_status_read) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<Read> = object : Parcelable.Creator<Read> {
      override fun createFromParcel(parcel: Parcel): Read {
        // The int is read only to move the parcel position past what writeToParcel wrote, so any
        // fields that follow stay aligned.
        parcel.readInt()
        return Read
      }

      override fun newArray(size: Int): Array<Read?> = arrayOfNulls(size)
    }
  }

  object Unread : MessageStatus(R.drawable.ic_chat_message_status_unread) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<Unread> = object : Parcelable.Creator<Unread> {
      override fun createFromParcel(parcel: Parcel): Unread {
        parcel.readInt()
        return Unread
      }

      override fun newArray(size: Int): Array<Unread?> = arrayOfNulls(size)
    }
  }

  object Sending : MessageStatus(R.drawable.ic_chat_message_status_sending) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<Sending> = object : Parcelable.Creator<Sending> {
      override fun createFromParcel(parcel: Parcel): Sending {
        parcel.readInt()
        return Sending
      }

      override fun newArray(size: Int): Array<Sending?> = arrayOfNulls(size)
    }
  }

  object Error : MessageStatus(R.drawable.ic_chat_message_status_error) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
      override fun createFromParcel(parcel: Parcel): Error {
        parcel.readInt()
        return Error
      }

      override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
    }
  }
}
