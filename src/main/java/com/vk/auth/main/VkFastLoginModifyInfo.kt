package com.vk.auth.main

import android.graphics.Bitmap
import android.os.Bundle
import androidx.annotation.ColorInt
import com.vk.core.serialize.Serializer

/**
 * Holds the name, phone, photo URL, ARGB accent colour, avatar bitmap and optional extras for a
 * fast-login user. It is written to and restored from a Serializer stream, field by field, in one
 * fixed order.
 */
class VkFastLoginModifyInfo(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val photoUrl: String?,
    @ColorInt val accentColor: Int,
    val avatar: Bitmap,
    val extras: Bundle?
) : Serializer.StreamParcelableAdapter() {

    /**
     * Seven values are written in exactly the order createFromSerializer reads them; changing one
     * side alone shifts every later field.
     */
    override fun writeToSerializer(s: Serializer) {
        s.writeString(firstName)
        s.writeString(lastName)
        s.writeString(phone)
        s.writeString(photoUrl)
        s.writeInt(accentColor)
        s.writeParcelable(avatar)
        s.writeBundle(extras)
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<VkFastLoginModifyInfo> {
            override fun createFromSerializer(s: Serializer): VkFastLoginModifyInfo {
                // firstName, lastName, phone and avatar are non-null-asserted, so a null in the
                // stream throws here; photoUrl and extras may be null.
                return VkFastLoginModifyInfo(
                    firstName = s.readString()!!,
                    lastName = s.readString()!!,
                    phone = s.readString()!!,
                    photoUrl = s.readString(),
                    accentColor = s.readInt(),
                    avatar = s.readParcelable(Bitmap::class.java.classLoader)!!,
                    extras = s.readBundle(Bundle::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<VkFastLoginModifyInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
