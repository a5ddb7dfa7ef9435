package ru.lorrevio.client.model

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class SearchNavigation(val limit: Int, val cursor: Map<String, String> = emptyMap()) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchNavigation> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the limit, the entry count, then each key and value in map order, and
     * createFromParcel reads them back in that order. For example, limit 20 with {"page":"2"}
     * writes 20, 1, "page", "2".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(limit)
        dest.writeInt(cursor.size)
        for ((key, value) in cursor) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    class Creator : Parcelable.Creator<SearchNavigation> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): SearchNavigation {
            val limit: Int = source.readInt()
            val size = source.readInt()
            // LinkedHashMap keeps the written order. The cast holds because writeToParcel never
            // writes null keys or values.
            val cursor: MutableMap<String?, String?> = LinkedHashMap(size)
            for (i in 0 until size)
                cursor[source.readString()] = source.readString()
            return SearchNavigation(limit, cursor as Map<String, String>)
        }

        override fun newArray(size: Int): Array<SearchNavigation?> {
            return arrayOfNulls(size)
        }
    }
}
