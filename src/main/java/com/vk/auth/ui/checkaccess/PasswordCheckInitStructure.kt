/*
 * Carries the data that opens the password check screen: the user name, masked phone, optional
 * avatar link, optional sat token and a fullscreen flag. It writes these to a Serializer stream
 * and rebuilds them from one, so the object can be passed along as a parcelable.
 */
package com.vk.auth.ui.checkaccess

import com.vk.core.serialize.Serializer

class PasswordCheckInitStructure(
    val userName: String,
    val maskedPhone: String,
    val userAvatarLink: String?,
    val satToken: String?,
    val isFullscreenFlow: Boolean
) : Serializer.StreamParcelableAdapter() {

    /**
     * Field order here is the stream format, and the CREATOR reads back in exactly this order, so
     * adding or moving a field means changing both sides.
     */
    override fun writeToSerializer(s: Serializer) {
        s.writeString(userName)
        s.writeString(maskedPhone)
        s.writeString(userAvatarLink)
        s.writeString(satToken)
        s.writeBoolean(isFullscreenFlow)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<PasswordCheckInitStructure> =
                object : Serializer.Creator<PasswordCheckInitStructure> {
                    override fun createFromSerializer(s: Serializer): PasswordCheckInitStructure {
                        // The two required strings are asserted non-null, so a stream holding null
                        // in either slot throws here.
                        val userName = s.readString()!!
                        val maskedPhone = s.readString()!!
                        val userAvatarLink = s.readString()
                        val satToken = s.readString()
                        val isFullscreenFlow = s.readBoolean()
                        return PasswordCheckInitStructure(
                                userName, maskedPhone,
                                userAvatarLink, satToken,
                                isFullscreenFlow
                        )
                    }

                    override fun newArray(size: Int): Array<PasswordCheckInitStructure?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
