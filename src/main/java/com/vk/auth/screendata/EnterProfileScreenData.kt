/*
 * Holds which profile fields a sign-up screen asks for and whether they can be edited, and
 * round-trips them through Serializer. writeToSerializer emits the name type's enum name followed
 * by four booleans, and CREATOR reads them back in exactly that order. Adding or reordering a
 * field therefore means changing both sides together.
 */
package com.vk.auth.screendata

import com.vk.auth.entername.RequiredNameType
import com.vk.core.serialize.Serializer
import java.util.Locale

data class EnterProfileScreenData(
    val requiredNameType: RequiredNameType,
    val needGender: Boolean,
    val needBirthday: Boolean,
    val isAdditionalSignUp: Boolean,
    val areFieldsEditable: Boolean
) : Serializer.StreamParcelableAdapter() {

    override fun writeToSerializer(s: Serializer) {
        // The enum is stored by its constant name, so renaming a RequiredNameType constant breaks
        // reading of previously serialized data.
        s.writeString(requiredNameType.name)
        s.writeBoolean(needGender)
        s.writeBoolean(needBirthday)
        s.writeBoolean(isAdditionalSignUp)
        s.writeBoolean(areFieldsEditable)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<EnterProfileScreenData> = object : Serializer.Creator<EnterProfileScreenData> {
            override fun createFromSerializer(s: Serializer): EnterProfileScreenData? {
                with(s) {
                    return EnterProfileScreenData(
                        // A missing or unknown name type fails with a NullPointerException
                        requiredNameType = readString()?.let {
                            try {
                                // Upper-casing with Locale.US keeps the lookup independent of the
                                // device locale.
                                RequiredNameType.valueOf(it.uppercase(Locale.US))
                            } catch (ignored: IllegalArgumentException) {
                                null
                            }
                        }!!,
                        needGender = readBoolean(),
                        needBirthday = readBoolean(),
                        isAdditionalSignUp = readBoolean(),
                        areFieldsEditable = readBoolean()
                    )
                }
            }

            override fun newArray(size: Int): Array<EnterProfileScreenData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
