package ru.lorrevio.client.model.api

import android.os.Parcelable

/**
 * The filter of the stream list, kept in a Parcel between screens.
 */
interface IStreamListSettings : Parcelable {
    var sortType: SortType
    var ageRange: Int
    var gender: String?

    /**
     * How the stream list is sorted, by the value that the server's "sorting" field and its
     * variants name.
     */
    data class SortType(val type: String) {
        companion object {
            @JvmStatic
            fun getSortType(type: String): SortType = SortType(type)
        }
    }
}
