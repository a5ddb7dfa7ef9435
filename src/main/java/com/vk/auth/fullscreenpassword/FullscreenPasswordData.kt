/*
 * Carries the login and session values for the fullscreen password screen through the project's
 * stream serializer. Fields are written and read back in the same fixed order.
 */
package com.vk.auth.fullscreenpassword

import com.vk.core.serialize.Serializer

internal class FullscreenPasswordData(
    val login: String,
    val isLoginPhone: Boolean,
    val sid: String?,
    val confirmAnotherWay: Boolean
) : Serializer.StreamParcelable {

    override fun writeToSerializer(s: Serializer) {
        s.writeString(login)
        s.writeBoolean(isLoginPhone)
        // sid is written as a possibly null string, so it is read back as nullable.
        s.writeString(sid)
        s.writeBoolean(confirmAnotherWay)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<FullscreenPasswordData> = object : Serializer.Creator<FullscreenPasswordData> {
            override fun createFromSerializer(s: Serializer): FullscreenPasswordData {
                return FullscreenPasswordData(
                    login = s.readString()!!,
                    isLoginPhone = s.readBoolean(),
                    sid = s.readString(),
                    confirmAnotherWay = s.readBoolean(),
                )
            }

            // Produces an array of nulls; the serializer fills in the elements.
            override fun newArray(size: Int) = arrayOfNulls<FullscreenPasswordData>(size)
        }
    }
}
