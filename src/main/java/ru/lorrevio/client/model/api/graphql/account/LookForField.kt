/*
 * Holds an optional list of lexeme options as a string-list field whose value is each option's
 * lexeme. It writes the Parcel by hand: a presence flag, then a count, then each option in list
 * order.
 */
package ru.lorrevio.client.model.api.graphql.account

import android.os.Parcel
import android.os.Parcelable

data class LookForField(
    val lexemes: List<LexemeOption>?,
) : StringListField(DatingFieldType.LOOK_FOR), Parcelable {

    /**
     * Computed once at construction, so null lexemes give a null value and an empty list gives an
     * empty value; StringListField counts both as EMPTY.
     */
    override val value: List<String>? = lexemes?.map { it.lexeme }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (lexemes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lexemes.size)
            for (option in lexemes) {
                option.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LookForField> {
        override fun createFromParcel(source: Parcel): LookForField {
            // A flag of 0 restores null, and any other flag reads the count and that many options,
            // so null and empty lists stay distinct.
            val lexemes = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<LexemeOption>(size)
                for (i in 0 until size) {
                    list.add(LexemeOption.CREATOR.createFromParcel(source))
                }
                list
            }
            return LookForField(lexemes)
        }

        override fun newArray(size: Int): Array<LookForField?> {
            return arrayOfNulls(size)
        }
    }
}
