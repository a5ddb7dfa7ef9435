package ru.lorrevio.client.model

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap
import org.json.JSONObject

data class SearchNavigation(val limit: Int, val cursor: Map<String, String> = emptyMap()) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchNavigation> = Creator()
    }

    /**
     * The old search method's "navigation" reply: the offset it reached, its change time and the
     * last profile id, which the next page request echoes (offset, timestamp, id). Not part of
     * equals.
     */
    @JvmField var offset: Int = 0
    @JvmField var changed: Long = 0
    @JvmField var id: Int = 0

    constructor() : this(0)

    /**
     * Missing keys read as 0.
     */
    fun extract(json: JSONObject) {
        offset = json.optInt("offset")
        changed = json.optLong("changed")
        id = json.optInt("id")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the limit, the entry count, then each key and value in map order, then offset,
     * changed and id, and createFromParcel reads them back in that order. For example, limit 20
     * with {"page":"2"} writes 20, 1, "page", "2", 0, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(limit)
        dest.writeInt(cursor.size)
        for ((key, value) in cursor) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeInt(offset)
        dest.writeLong(changed)
        dest.writeInt(id)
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
            return SearchNavigation(limit, cursor as Map<String, String>).apply {
                offset = source.readInt()
                changed = source.readLong()
                id = source.readInt()
            }
        }

        override fun newArray(size: Int): Array<SearchNavigation?> {
            return arrayOfNulls(size)
        }
    }
}
