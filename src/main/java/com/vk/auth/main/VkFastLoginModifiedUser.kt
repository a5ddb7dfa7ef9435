/*
 * Pairs a SilentAuthInfo with optional VkFastLoginModifyInfo and writes both through the
 * Serializer stream, which CREATOR reads back in the same order.
 */
package com.vk.auth.main

import com.vk.core.serialize.Serializer
import com.vk.silentauth.SilentAuthInfo

data class VkFastLoginModifiedUser(
    val user: SilentAuthInfo,
    val modifyInfo: VkFastLoginModifyInfo?
) : Serializer.StreamParcelableAdapter() {

    override fun writeToSerializer(out: Serializer) {
        // Write order, user then modifyInfo, must match the read order in createFromSerializer.
        out.writeParcelable(user)
        out.writeParcelable(modifyInfo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<VkFastLoginModifiedUser> {
            override fun createFromSerializer(s: Serializer): VkFastLoginModifiedUser {
                // user is non-null-asserted, so a stream holding null for it throws; modifyInfo
                // stays nullable.
                return VkFastLoginModifiedUser(
                    user = s.readParcelable(SilentAuthInfo::class.java.classLoader)!!,
                    modifyInfo = s.readParcelable(VkFastLoginModifyInfo::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<VkFastLoginModifiedUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
