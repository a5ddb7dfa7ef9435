/*
 * Holds one selectable option of a settings field and lets it pass through an Android Parcel. The
 * three strings are written and read back in one fixed order: name, value, description. A change
 * to that order on one side must be made on the other too.
 */
package ru.lorrevio.client.v2.formbuilder.model.v6

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.model.api.ISettingsVariant

data class FieldVariant(
    private val name: String?,
    private val value: String?,
    private val description: String?
) : ISettingsVariant {

    /**
     * Reads the strings in the same order that writeToParcel writes them. A null string comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun getDescription(): String? = description

    override fun getName(): String? = name

    override fun getValue(): String? = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(value)
            writeString(description)
        }
    }

    /**
     * Android finds the creator of a Parcelable by the name CREATOR, so the companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<FieldVariant> {
        override fun createFromParcel(parcel: Parcel): FieldVariant = FieldVariant(parcel)

        override fun newArray(size: Int): Array<FieldVariant?> = arrayOfNulls(size)
    }
}
