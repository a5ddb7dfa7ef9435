package com.vk.auth.oauth.vk

import android.content.Intent
import android.os.Parcelable
import com.vk.dto.common.id.UserId
import kotlinx.parcelize.Parcelize

/** The outcome of an external sign-in, carried back to the caller in the activity result's intent. */
sealed class VkExternalOauthResult : Parcelable {

    @Parcelize
    data object Cancelled : VkExternalOauthResult()

    @Parcelize
    data class Error(val message: String) : VkExternalOauthResult()

    @Parcelize
    data class Success(
        val token: String,
        val uuid: String,
        val expireTime: Long,
        val userId: UserId,
        val firstName: String,
        val lastName: String,
        val photo: String?,
        val phone: String?,
        val oauthData: OAuthData?
    ) : VkExternalOauthResult()

    /** The authorization code with the state and the verifier that it is exchanged with. */
    @Parcelize
    data class OAuthData(val code: String, val state: String, val codeVerifier: String) : Parcelable

    companion object {
        private const val KEY_RESULT = "vk_external_oauth_result"

        fun toIntent(result: VkExternalOauthResult): Intent = Intent().putExtra(KEY_RESULT, result)

        /** An intent without a result reads as cancelled. */
        fun fromIntent(intent: Intent): VkExternalOauthResult =
            intent.getParcelableExtra<VkExternalOauthResult>(KEY_RESULT) ?: Cancelled
    }
}
