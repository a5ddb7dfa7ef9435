package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.domain.verificatoin.PhotoModerationStatus
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod
import ru.lorrevio.client.v2.network.api.data.verification.IVkConnectVerificationProfile
import ru.lorrevio.client.v2.network.api.data.verification.IVkVerificationMethod
import ru.lorrevio.client.v2.network.api.data.verification.VerificationState
import ru.lorrevio.client.v2.network.api.data.verification.VerificationStatus
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each JSON key fills one nullable method, so a method the response does not carry stays null.
 * Only "vkConnect" and "vkid" use VkVerificationMethod, which adds a linked profile.
 */
class VerificationInfoResponse(
        @field:[JsonFieldName("phone")]
        override val phoneVerification: VerificationMethod?,
        @field:[JsonFieldName("facebook")]
        override val facebookVerification: VerificationMethod?,
        @field:[JsonFieldName("telegram")]
        override val telegramVerification: VerificationMethod?,
        @field:[JsonFieldName("viber")]
        override val viberVerification: VerificationMethod?,
        @field:[JsonFieldName("photosNew")]
        override val photoVerification: VerificationMethod?,
        @field:[JsonFieldName("vkontakte")]
        override val vkVerification: VerificationMethod?,
        @field:[JsonFieldName("vkConnect")]
        override val vkConnectVerification: VkVerificationMethod?,
        @field:[JsonFieldName("vkid")]
        override val vkIdVerification: VkVerificationMethod?,
        @field:[JsonFieldName("email")]
        override val emailVerification: VerificationMethod?,
        @field:[JsonFieldName("whatsApp")]
        override val whatsAppVerification: VerificationMethod?,
        @field:[JsonFieldName("apple")]
        override val appleVerification: VerificationMethod?,
        @field:[JsonFieldName("yandex")]
        override val yandexVerification: VerificationMethod?,
        @field:[JsonFieldName("liveness")]
        override val livenessVerification: VerificationMethod?
) : RetrofitResponseApi6(), IVerificationInfo {

    override fun toString(): String {
        return StringBuilder()
                .append("VerificationInfo. ")
                .apply {
                    // Null methods are skipped. Entries are appended with no separator between
                    // them.
                    facebookVerification?.let { append("Facebook: $it") }
                    phoneVerification?.let { append("Phone: $it") }
                    photoVerification?.let { append("Photo: $it") }
                    telegramVerification?.let { append("Telegram: $it") }
                    vkVerification?.let { append("Vkontakte: $it") }
                    viberVerification?.let { append("Viber: $it") }
                    emailVerification?.let { append("Email: $it") }
                    whatsAppVerification?.let { append("WhatsApp: $it") }
                    appleVerification?.let { append("Apple: $it") }
                    livenessVerification?.let { append("Liveness: $it") }
                    vkIdVerification?.let { append("VK ID: $it") }
                    vkConnectVerification?.let { append("VK Connect: $it") }
                    yandexVerification?.let { append("Yandex: $it") }
                }
                .toString()
    }

    /**
     * Open so that VkVerificationMethod can reuse every field below. Values default to false or
     * null until the named JSON fields fill them.
     */
    open class VerificationMethod : IVerificationMethod {

        /**
         * As an inner class, it can only be created with an enclosing VerificationMethod instance.
         */
        inner class PhotoVerificationData {

            var status: PhotoModerationStatus? = null

        }

        /**
         * It stays false when nothing sets it.
         */
        @JsonFieldName("allowed")
        override val isAllowed: Boolean = false

        @JsonFieldName("status")
        override val status: VerificationStatus? = null

        @JsonFieldName("hasPendingPhoto")
        override val hasPendingPhoto: Boolean? = null

        @JsonFieldName("hasPortraitPhoto")
        override val hasPortraitPhoto: Boolean? = null

        @JsonFieldName("hasVerifiedPortraitPhoto")
        override val hasVerifiedPortraitPhoto: Boolean? = null

        /**
         * Holds the nested "photoVerification" object. Only its status is read, through
         * photoModerationStatus.
         */
        @JsonFieldName("photoVerification")
        private var photoModerationData: PhotoVerificationData? = null

        @JsonFieldName("isFirstPhotoUploaded")
        override val isFirstPhotoUploaded: Boolean? = null

        @JsonFieldName("verifiedPhotosExists")
        override val isVerifiedPhotosExists: Boolean? = null

        /**
         * Filled from "verificationStatus". It is separate from status, which comes from the
         * "status" key.
         */
        @JsonFieldName("verificationStatus")
        override val state: VerificationState? = null

        /**
         * Null when either the nested object or its status is missing.
         */
        override val photoModerationStatus: PhotoModerationStatus?
            get() = photoModerationData?.status

        /**
         * Only allowed and status are printed. The photo and state fields are left out.
         */
        override fun toString(): String = "allowed=$isAllowed, status=$status"

    }

    class VkVerificationMethod : VerificationMethod(), IVkVerificationMethod {

        @JsonFieldName("profile")
        private var mProfile: VkConnectVerificationProfile? = null

        override val profile: IVkConnectVerificationProfile?
            get() = mProfile

    }

    /**
     * phone is taken from "maskedPhone", so it holds the phone as masked by the response, not the
     * full number.
     */
    class VkConnectVerificationProfile constructor(
            @field:[JsonFieldName("maskedPhone")]
            override val phone: String? = null,
            @field:[JsonFieldName("picture")]
            override val avatar: String? = null,
            @field:[JsonFieldName("url")]
            override val url: String? = null
    ) : IVkConnectVerificationProfile

}
