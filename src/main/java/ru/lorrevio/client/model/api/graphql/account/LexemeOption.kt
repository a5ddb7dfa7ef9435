/*
 * Value and lexeme string pair, made Parcelable by hand, so the write order must match the read
 * order.
 */
package ru.lorrevio.client.model.api.graphql.account

import android.os.Parcel
import android.os.Parcelable

data class LexemeOption(val value: String, val lexeme: String) : Parcelable {

  override fun describeContents() = 0

  /**
   * Value goes first and lexeme second; createFromParcel reads them back in that order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeString(value)
      writeString(lexeme)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LexemeOption> {
      // The non-null assertions throw if either string comes back null.
      override fun createFromParcel(source: Parcel) =
        LexemeOption(source.readString()!!, source.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<LexemeOption>(size)
    }
  }
}
