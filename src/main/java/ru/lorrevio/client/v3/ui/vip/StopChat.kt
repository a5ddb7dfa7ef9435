/*
 * Holds an id, a text and an optional title as a value that can travel through an Android Parcel,
 * and offers a factory that returns null instead of building one when the id or text is null or
 * empty.
 */
package ru.lorrevio.client.v3.ui.vip

import android.os.Parcel
import android.os.Parcelable

data class StopChat(val id: String, val text: String, val title: String?): Parcelable {

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<StopChat> = StopChatCreator()

        // Returns null when the id or the text is missing
        fun create(
            id: String?,
            text: String?,
            title: String?
        ): StopChat? {
            if (id.isNullOrEmpty() || text.isNullOrEmpty()) {
                return null
            }

            return StopChat(id, text, title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order id, text, title, and createFromParcel reads them back in
     * that same order, so both methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeString(title)
    }

    class StopChatCreator: Parcelable.Creator<StopChat> {
        override fun createFromParcel(parcel: Parcel): StopChat {
            // The !! throws NullPointerException if the parcel holds null for id or text; only
            // title may come back null.
            return StopChat(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<StopChat?> {
            return arrayOfNulls<StopChat>(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is StopChat) return false;

        if (this.id != other.id) return false;
        if (this.text != other.text) return false;
        if (this.title != other.title) return false;

        return true;
    }

    override fun hashCode(): Int {
        // Computes (id*31 + text)*31 + title, using 0 for a null title, which matches equals
        // comparing the same three fields.
        return id.hashCode().times(31).plus(text.hashCode()).times(31).plus(title?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "StopChat(id=$id, text=$text, title=$title)"
    }
}
