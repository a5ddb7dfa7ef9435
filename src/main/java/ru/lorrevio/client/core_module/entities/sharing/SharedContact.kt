package ru.lorrevio.client.core_module.entities.sharing

import android.os.Parcel
import android.os.Parcelable

/**
 * A contact (phone or messenger account) that one user shares with another in a chat.
 */
interface SharedContact {
    val type: Type
    val isEmpty: Boolean
    val value: String?
    val url: String?

    /**
     * Parcelled as its name.
     */
    enum class Type : Parcelable {
        PHONE,
        TELEGRAM,
        WHATSAPP,
        VIBER,
        VK,
        OK,
        UNKNOWN;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {
                override fun createFromParcel(parcel: Parcel): Type = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * What is done with a shared contact: added, edited or sent in a chat. Parcelled as its name.
     */
    enum class Action : Parcelable {
        ADD,
        EDIT,
        SEND;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
                override fun createFromParcel(parcel: Parcel): Action = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
            }
        }
    }
}
