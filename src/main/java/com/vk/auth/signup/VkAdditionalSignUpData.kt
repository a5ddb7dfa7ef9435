/*
 * Holds the data needed to continue a sign-up the server asked for: the fields to fill, a sid,
 * incomplete-field details, auth meta info, a force flag and agreement info. writeToSerializer and
 * CREATOR must stay in the same order, since the stream has no field tags. fromSignUpException
 * builds an instance straight from a NeedSignUpException.
 */
package com.vk.auth.signup

import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.signupagreement.SignUpAgreementInfo
import com.vk.core.serialize.Serializer
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.core.api.models.SignUpField
import com.vk.superapp.core.api.models.SignUpIncompleteFieldsModel

internal data class VkAdditionalSignUpData(
    val signUpFields: List<SignUpField>,
    val sid: String,
    val signUpIncompleteFieldsModel: SignUpIncompleteFieldsModel?,
    val authMetaInfo: VkAuthMetaInfo,
    val isForceSignUp: Boolean,
    val signUpAgreementInfo: SignUpAgreementInfo?
) : Serializer.StreamParcelableAdapter() {

    /**
     * Fields are written in this exact order, and createFromSerializer reads them back in the same
     * order, so reordering either side would mismatch the values on restore.
     */
    override fun writeToSerializer(s: Serializer) {
        s.writeList(signUpFields)
        s.writeString(sid)
        s.writeParcelable(signUpIncompleteFieldsModel)
        s.writeParcelable(authMetaInfo)
        s.writeBoolean(isForceSignUp)
        s.writeParcelable(signUpAgreementInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<VkAdditionalSignUpData> = object : Serializer.Creator<VkAdditionalSignUpData> {
            override fun createFromSerializer(s: Serializer): VkAdditionalSignUpData {
                val signUpFields = s.readList<SignUpField>()
                // A null sid read from the stream becomes an empty string, because the property is
                // non-null.
                val sid = s.readString() ?: ""
                val signUpIncompleteFieldsModel =
                    s.readParcelable(SignUpIncompleteFieldsModel::class.java.classLoader) as SignUpIncompleteFieldsModel?
                val authMetaInfo = (s.readParcelable(VkAuthMetaInfo::class.java.classLoader) as VkAuthMetaInfo?)!!
                val forceSignUp = s.readBoolean()
                val signUpAgreementInfo =
                    s.readParcelable(SignUpAgreementInfo::class.java.classLoader) as SignUpAgreementInfo?
                return VkAdditionalSignUpData(
                    signUpFields,
                    sid,
                    signUpIncompleteFieldsModel,
                    authMetaInfo,
                    forceSignUp,
                    signUpAgreementInfo
                )
            }

            override fun newArray(size: Int): Array<VkAdditionalSignUpData?> = arrayOfNulls(size)
        }

        /**
         * Meta info is not taken from the exception and starts as VkAuthMetaInfo.empty().
         * Agreement info is always built on this path, so it is never null when created here.
         */
        fun fromSignUpException(exception: AuthException.NeedSignUpException) = VkAdditionalSignUpData(
            signUpFields = exception.signUpFields,
            sid = exception.sid,
            signUpIncompleteFieldsModel = exception.signUpIncompleteFieldsModel,
            authMetaInfo = VkAuthMetaInfo.empty(),
            isForceSignUp = exception.isForceSignUp,
            signUpAgreementInfo = SignUpAgreementInfo(exception.isSignUpAgreementRequired, exception.isAccountExisting)
        )
    }
}
