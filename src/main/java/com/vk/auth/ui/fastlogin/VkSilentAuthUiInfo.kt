/*
 * Holds what a fast-login account entry shows: the silent-auth account data, optional user edits,
 * a selection border color and a bottom icon. Name and phone getters prefer values in
 * modifiedUser's modifyInfo and fall back to silentAuthInfo. The object travels through
 * Serializer, written in a fixed order that CREATOR reads back in the same order.
 */
package com.vk.auth.ui.fastlogin

import android.graphics.Bitmap
import androidx.annotation.ColorInt
import com.vk.auth.main.VkFastLoginModifiedUser
import com.vk.core.serialize.Serializer
import com.vk.silentauth.SilentAuthInfo
import unnamed.StringUtils

class VkSilentAuthUiInfo(
    val silentAuthInfo: SilentAuthInfo,
    val modifiedUser: VkFastLoginModifiedUser?,
    @ColorInt val borderSelectionColor: Int,
    val bottomIcon: Bitmap?
) : Serializer.StreamParcelableAdapter() {

    val phone: String?
        get() = modifiedUser?.modifyInfo?.phone ?: silentAuthInfo.phone

    val firstName: String
        get() = modifiedUser?.modifyInfo?.firstName ?: silentAuthInfo.firstName

    val lastName: String
        get() = modifiedUser?.modifyInfo?.lastName ?: silentAuthInfo.lastName

    val fullName: String
        get() {
            val firstName = firstName
            val lastName = lastName
            // Example: first "Ann" and last "Lee" give "Ann Lee"; a blank last name gives just
            // "Ann" with no trailing space.
            return if (!StringUtils.isBlank(lastName)) "$firstName $lastName" else firstName
        }

    val uid: String?
        get() = silentAuthInfo.uid

    /**
     * Changing this order or adding a field needs the same change in createFromSerializer, or
     * fields will be read into the wrong slots.
     */
    override fun writeToSerializer(s: Serializer) {
        s.writeParcelable(silentAuthInfo)
        s.writeParcelable(modifiedUser)
        s.writeInt(borderSelectionColor)
        s.writeParcelable(bottomIcon)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VkSilentAuthUiInfo) return false

        if (silentAuthInfo != other.silentAuthInfo) return false
        if (modifiedUser != other.modifiedUser) return false
        if (borderSelectionColor != other.borderSelectionColor) return false
        if (bottomIcon != other.bottomIcon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = silentAuthInfo.hashCode()
        // Null fields count as 0, matching equals, which compares the same four fields.
        result = 31 * result + (modifiedUser?.hashCode() ?: 0)
        result = 31 * result + borderSelectionColor
        result = 31 * result + (bottomIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VkSilentAuthUiInfo(silentAuthInfo=$silentAuthInfo, modifiedUser=$modifiedUser, borderSelectionColor=$borderSelectionColor, bottomIcon=$bottomIcon)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<VkSilentAuthUiInfo> {

            override fun createFromSerializer(s: Serializer) =
                VkSilentAuthUiInfo(
                    silentAuthInfo = s.readParcelable(SilentAuthInfo::class.java.classLoader)!!,
                    modifiedUser = s.readParcelable(VkFastLoginModifiedUser::class.java.classLoader),
                    borderSelectionColor = s.readInt(),
                    bottomIcon = s.readParcelable<Bitmap>(Bitmap::class.java.classLoader)
                )

            override fun newArray(size: Int) = arrayOfNulls<VkSilentAuthUiInfo>(size)
        }
    }
}
