/*
 * Holds one dictionary option, a value paired with its lexeme, and makes it Parcelable so it can
 * travel in Android Bundles or Intents.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LexicalOption(
    @SerializedName("value")
    val value: String?,

    @SerializedName("lexeme")
    val lexeme: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order matters here: createFromParcel reads the two strings back in the same order, value
     * then lexeme. Changing the order on only one side would swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(lexeme)
    }

    class Creator : Parcelable.Creator<LexicalOption> {
        override fun createFromParcel(parcel: Parcel): LexicalOption {
            return with(parcel) {
                LexicalOption(
                    value = readString(),
                    lexeme = readString()
                )
            }
        }

        override fun newArray(i: Int): Array<LexicalOption?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LexicalOption> = Creator()
    }
}
