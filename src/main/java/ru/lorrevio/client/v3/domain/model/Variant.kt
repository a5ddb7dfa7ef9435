/*
 * Carries one selectable value with its display name, a new flag and an optional RequiredAction,
 * and can be passed between Android components as a Parcelable. equals and hashCode both cover all
 * four fields, so two instances built from the same data match as keys in sets and maps.
 * writeToParcel and CREATOR must write and read the fields in the same order.
 */
package ru.lorrevio.client.v3.domain.model

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.v3.ui.filterssearch.domain.RequiredAction

class Variant(
    val value: String,
    val name: String,
    val isNew: Boolean = false,
    val requiredAction: RequiredAction? = null
) : Parcelable {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Variant

        if (value != other.value) return false
        if (name != other.name) return false
        if (isNew != other.isNew) return false
        if (requiredAction != other.requiredAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isNew.hashCode()
        // A null requiredAction contributes 0, which keeps the hash consistent with equals
        // treating two nulls as equal.
        result = 31 * result + (requiredAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Variant(value=$value, name=$name, isNew=$isNew, requiredAction=$requiredAction)"
    }

    /**
     * Order is value, name, isNew as 0 or 1, then a presence marker. The enum name follows only
     * when the marker is 1, so a null action takes a single int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(name)
        dest.writeInt(if (isNew) 1 else 0)
        if (requiredAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(requiredAction.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Variant> {
            override fun createFromParcel(parcel: Parcel): Variant {
                val value = parcel.readString()!!
                val name = parcel.readString()!!
                val isNew = parcel.readInt() != 0
                // The marker decides whether a name follows, and valueOf throws
                // IllegalArgumentException if the name matches no RequiredAction constant.
                val requiredAction = (if (parcel.readInt() == 0) null else RequiredAction.valueOf(parcel.readString()!!))
                return Variant(value, name, isNew, requiredAction)
            }

            override fun newArray(size: Int): Array<Variant?> = arrayOfNulls(size)
        }
    }
}
