package ru.lorrevio.client.v3.ui.socialauth

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.v2.domain.social.AuthVendor

/**
 * What a sign-in through a social vendor or a messenger ended with. The social sign-in screens
 * hand it back as a fragment result ([toBundle], [fromBundle]); onboarding and the verification
 * by a social network act on it.
 */
sealed class SocialAuthResult : Parcelable {

    /** Signed in at the vendor; [credentials] go to the server's login. */
    @Parcelize
    data class Success(val credentials: Credentials) : SocialAuthResult()

    /** The vendor's own token answer, for the verification by a social network. */
    @Parcelize
    data class Authorized(val tokenResult: TokenResult) : SocialAuthResult()

    /** The sign-in continues in the messenger: [link] opens it. */
    @Parcelize
    data class MessengerLink(val vendor: MessengerAuthVendor, val link: String) : SocialAuthResult()

    @Parcelize
    data object Cancelled : SocialAuthResult()

    @Parcelize
    data object Error : SocialAuthResult()

    /** The vendor can't be used on this device or in this flow. */
    @Parcelize
    data object Unsupported : SocialAuthResult()

    /** What the vendor gave on a successful sign-in. */
    sealed class Credentials : Parcelable {
        abstract val vendor: AuthVendor

        /** An OAuth code from the vendor's web page, with the state the request was sent with. */
        @Parcelize
        data class Full(
            override val vendor: AuthVendor,
            val token: String,
            val authState: String,
            val vendorApp: String?
        ) : Credentials()

        @Parcelize
        data class Token(
            override val vendor: AuthVendor,
            val accessToken: String,
            val refreshToken: String?,
            val properties: String?,
            val clientId: String?,
            val userId: String? = null,
            val expiresIn: String? = null
        ) : Credentials()

        @Parcelize
        data class VkIdTokens(
            override val vendor: AuthVendor,
            val appId: String,
            val accessToken: String,
            val userId: String?,
            val email: String?,
            val phone: String?
        ) : Credentials()

        @Parcelize
        data class VkToken(
            override val vendor: AuthVendor,
            val accessToken: String,
            val userId: String?,
            val email: String?,
            val appId: String,
            val expiresIn: String? = null
        ) : Credentials()

        /** A Google ID token from the credential manager (GoogleAuthorizePresenter). */
        @Parcelize
        data class GoogleToken(val idToken: String) : Credentials() {
            override val vendor: AuthVendor
                get() = AuthVendor.GOOGLE
        }

        /** A PKCE code, to be exchanged with the verifier it was requested with (login by PKCE). */
        @Parcelize
        data class Pkce(
            override val vendor: AuthVendor,
            val code: String,
            val state: String,
            val codeVerifier: String,
            val deviceId: String,
            val platformId: String
        ) : Credentials()
    }

    sealed class TokenResult : Parcelable {
        @Parcelize
        data class Success(
            val vendor: AuthVendor,
            val appId: String?,
            val accessToken: String
        ) : TokenResult()

        @Parcelize
        data object Error : TokenResult()

        /** The user refused the app access at the vendor. */
        @Parcelize
        data object Denied : TokenResult()
    }

    /** The token fields of each vendor's login request. */
    sealed class VendorData {
        data class VkVendorData(
            val vendor: AuthVendor,
            val accessToken: String,
            val expiresIn: String?,
            val userId: String?
        ) : VendorData()

        data class GoogleVendorData(val accessToken: String) : VendorData()

        data class MailruVendorData(
            val vendor: AuthVendor,
            val accessToken: String,
            val expiresIn: String?,
            val userId: String?,
            val refreshToken: String?
        ) : VendorData()

        data class FacebookVendorData(
            val vendor: AuthVendor,
            val accessToken: String,
            val expiresIn: String?,
            val userId: String?,
            val refreshToken: String?,
            val idToken: String?
        ) : VendorData()
    }

    fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY_RESULT, this@SocialAuthResult) }

    companion object {
        private const val KEY_RESULT = "social_auth_result"

        /** The result [toBundle] put in; null for a bundle without one. */
        fun fromBundle(bundle: Bundle?): SocialAuthResult? =
            bundle?.let { BundleCompat.getParcelable(it, KEY_RESULT, SocialAuthResult::class.java) }
    }
}
