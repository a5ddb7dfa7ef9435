/*
 * Holds a labelled settings field with its list of variants, and lets it pass through an Android
 * Parcel. It writes the label, then the name, then the variants as a typed list, and the Parcel
 * constructor reads them back in that order. Whatever ISettingsVariant types the list held before,
 * after a round trip every variant is a FieldVariant copy.
 */
package ru.lorrevio.client.v2.formbuilder.model.v6

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.model.api.ISettingsField
import ru.lorrevio.client.model.api.ISettingsVariant

data class SettingsField(
    private val label: String?,
    private val name: String?,
    private val variants: List<ISettingsVariant>?
) : ISettingsField {

    /**
     * If writeTypedList wrote a null variants list, createTypedArrayList reads it back as null
     * rather than as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(FieldVariant.CREATOR)
    )

    override fun getLabel(): String? = label

    override fun getName(): String? = name

    override fun getVariants(): List<ISettingsVariant>? = variants

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(label)
            writeString(name)
            // Written as FieldVariant so that createTypedArrayList(FieldVariant.CREATOR) can read it back
            writeTypedList(variants?.map { FieldVariant(it.name, it.value, it.description) })
        }
    }

    companion object CREATOR : Parcelable.Creator<SettingsField> {
        override fun createFromParcel(parcel: Parcel): SettingsField = SettingsField(parcel)

        override fun newArray(size: Int): Array<SettingsField?> {
            return arrayOfNulls(size)
        }
    }
}
