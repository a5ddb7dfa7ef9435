/*
 * Maps a JSON verification payload onto IVerificationInfo through Gson field names, with one
 * nullable VerificationMethod per channel key. The VK Connect and VK ID keys use the
 * VkVerificationMethod subtype, which adds a profile. Each method object holds flags and statuses,
 * and it exposes nested photo moderation and VK profile data only through read-only getters over
 * private fields. toString lists only the channels present in the response.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.domain.verificatoin.PhotoModerationStatus
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod
import ru.lorrevio.client.v2.network.api.data.verification.IVkConnectVerificationProfile
import ru.lorrevio.client.v2.network.api.data.verification.IVkVerificationMethod
import ru.lorrevio.client.v2.network.api.data.verification.VerificationState
import ru.lorrevio.client.v2.network.api.data.verification.VerificationStatus
import com.google.gson.annotations.SerializedName

/**
 * Every constructor property is nullable, so a channel missing from the payload is represented as
 * null.
 */
class VerificationInfoResponse(
        @field:[SerializedName("phone")]
        override val phoneVerification: VerificationMethod?,
        @field:[SerializedName("facebook")]
        override val facebookVerification: VerificationMethod?,
        @field:[SerializedName("telegram")]
        override val telegramVerification: VerificationMethod?,
        @field:[SerializedName("viber")]
        override val viberVerification: VerificationMethod?,
        @field:[SerializedName("photosNew")]
        override val photoVerification: VerificationMethod?,
        @field:[SerializedName("vkontakte")]
        override val vkVerification: VerificationMethod?,
        @field:[SerializedName("vkConnect")]
        override val vkConnectVerification: VkVerificationMethod?,
        @field:[SerializedName("vkid")]
        override val vkIdVerification: VkVerificationMethod?,
        @field:[SerializedName("email")]
        override val emailVerification: VerificationMethod?,
        @field:[SerializedName("whatsApp")]
        override val whatsAppVerification: VerificationMethod?,
        @field:[SerializedName("apple")]
        override val appleVerification: VerificationMethod?,
        @field:[SerializedName("yandex")]
        override val yandexVerification: VerificationMethod?,
        @field:[SerializedName("liveness")]
        override val livenessVerification: VerificationMethod?
) : RetrofitResponseApi6(), IVerificationInfo {

    /**
     * Appends a labelled entry for each non-null channel in this fixed order, which differs from
     * the constructor order, with no separator between entries. For example, if only phone is
     * present with allowed=true and status=null, the result is "VerificationInfo. Phone:
     * allowed=true, status=null".
     */
    override fun toString(): String {
        return StringBuilder()
                .append("VerificationInfo. ")
                .apply {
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
     * Open so that VkVerificationMethod reuses all these JSON fields, because Gson also fills
     * inherited fields.
     */
    open class VerificationMethod : IVerificationMethod {

        /**
         * Wraps the nested "photoVerification" JSON object, of which only the status is read.
         */
        inner class PhotoVerificationData {

            var status: PhotoModerationStatus? = null

        }

        /**
         * It stays false when nothing sets it.
         */
        @SerializedName("allowed")
        override val isAllowed: Boolean = false

        @SerializedName("status")
        override val status: VerificationStatus? = null

        @SerializedName("hasPendingPhoto")
        override val hasPendingPhoto: Boolean? = null

        @SerializedName("hasPortraitPhoto")
        override val hasPortraitPhoto: Boolean? = null

        @SerializedName("hasVerifiedPortraitPhoto")
        override val hasVerifiedPortraitPhoto: Boolean? = null

        /**
         * Private, so callers see only the unwrapped status through photoModerationStatus.
         */
        @SerializedName("photoVerification")
        private var photoModerationData: PhotoVerificationData? = null

        @SerializedName("isFirstPhotoUploaded")
        override val isFirstPhotoUploaded: Boolean? = null

        @SerializedName("verifiedPhotosExists")
        override val isVerifiedPhotosExists: Boolean? = null

        /**
         * The JSON key "verificationStatus" feeds state, while the key "status" feeds status, so
         * match on the key when adding fields.
         */
        @SerializedName("verificationStatus")
        override val state: VerificationState? = null

        /**
         * Null when the nested object is missing or has no status.
         */
        override val photoModerationStatus: PhotoModerationStatus?
            get() = photoModerationData?.status

        /**
         * Prints only these two fields, and this is what VerificationInfoResponse.toString prints
         * for each channel.
         */
        override fun toString(): String = "allowed=$isAllowed, status=$status"

    }

    /**
     * Used for both the "vkConnect" and "vkid" keys, adding only the profile.
     */
    class VkVerificationMethod : VerificationMethod(), IVkVerificationMethod {

        @SerializedName("profile")
        private var mProfile: VkConnectVerificationProfile? = null

        /**
         * Exposes the concrete profile as the read-only interface type, and is null when the key
         * is absent.
         */
        override val profile: IVkConnectVerificationProfile?
            get() = mProfile

    }

    /**
     * Built from the "profile" object, where "maskedPhone" maps to phone and "picture" maps to
     * avatar, and each property defaults to null.
     */
    class VkConnectVerificationProfile constructor(
            @field:[SerializedName("maskedPhone")]
            override val phone: String? = null,
            @field:[SerializedName("picture")]
            override val avatar: String? = null,
            @field:[SerializedName("url")]
            override val url: String? = null
    ) : IVkConnectVerificationProfile

}
