// Stand-in for the sign-in kit's core bridge (VK ID / the VK SDK's auth library: a sign-in service that
// no registry serves and that is not rebuilt). The kit is not set up in this app, so its OTP provider
// offers neither OTP nor libverify and there is no libverify controller; the application context is the
// one that the host hands in with init; it names no terms or privacy pages; the kit has saved no account on the device to sign in again with
// an exchange token; no credential store saves a sign-in's credentials; its toolbars show no picture; the phone validation manager is the kit's own, and its presenter
// (a stand-in) works from the activity that starts it; it signs in to no external service (no OAuth manager
// starts a service's sign-in), and its silent sign-in client finds no app that offers accounts and fails to
// hand extended tokens back.
package com.vk.auth.internal

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.vk.auth.credentials.CredentialsManager
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.oauth.vk.VkExternalAuthUrlProvider
import com.vk.auth.validation.VkPhoneValidationManager
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.auth.UserItem
import java.io.IOException
import unnamed.ExtendedSilentTokenItem

object AuthLibBridge {
    private var appContext: Context? = null

    /** Takes the host's application context. */
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** The host's application context; the kit is unusable before init. */
    fun appContext(): Context = checkNotNull(appContext) { "AuthLibBridge is not initialized" }

    /** An account saved on the device that may sign in again with its exchange token. */
    class ExchangeUser(val user: UserItem, val exchangeToken: String)

    /** The accounts saved on the device for signing in again: the kit is not set up, so none. */
    fun exchangeUsers(): List<ExchangeUser> = emptyList()

    /** Forgets the saved account of [userId]. */
    fun removeExchangeUser(userId: UserId) {
    }

    /** The device's credential store for saving a sign-in's credentials: the kit's savers are not set up, so none. */
    val credentialsManager: CredentialsManager? = null

    /** Makes the picture that the sign-in screens' toolbars show. */
    fun interface ToolbarPictureProvider {
        fun createPicture(context: Context): Drawable?
    }

    /** The kit's branding picture is not there: the toolbars show none. */
    fun toolbarPictureProvider(): ToolbarPictureProvider = ToolbarPictureProvider { null }

    /** The kit's components that its screens ask for. */
    val componentManager = ComponentManager()

    class ComponentManager {
        private val authModel = AuthModel()

        fun authModel(): AuthModel = authModel
    }

    /**
     * The kit's sign-in settings: the kit is not set up, so it names no terms of use or privacy policy page of
     * its own, and their links lead to an empty address.
     */
    class AuthModel {
        fun termsUrl(): String = ""

        fun privacyPolicyUrl(): String = ""
    }

    private val config = Config()

    fun config(): Config = config

    /** The kit's own provider of the web sign-in page's address for an external sign-in. */
    val externalAuthUrlProvider = VkExternalAuthUrlProvider()

    /** How the kit signs in to an external service: the kit is not set up, so not at all; a test may set another. */
    @JvmStatic
    var externalAuthMethod: VkExternalServiceAuthMethod = VkExternalServiceAuthMethod.NONE

    /** A test's start of a service's sign-in; null in the app. */
    @JvmStatic
    var testOAuthStarter: ((VkOAuthService, Bundle?) -> Unit)? = null

    /** Starts the sign-in with [service]'s account: the kit's OAuth manager is not set up, so none starts. */
    fun startOAuthLogin(service: VkOAuthService, bundle: Bundle?) {
        testOAuthStarter?.invoke(service, bundle)
    }

    /** The kit's link to the other apps on the device that offer their accounts for a silent sign-in. */
    val silentAuthClient = SilentAuthClient()

    class SilentAuthClient {
        /** Finds the apps that offer accounts. */
        val providersFinder = ProvidersFinder()

        /** Hands extended silent tokens back to the apps that hold them: there is no such app here, so it fails. */
        fun sendExtendedHash(extendedTokens: List<ExtendedSilentTokenItem>) {
            throw IOException("No silent sign-in provider app")
        }
    }

    class ProvidersFinder {
        /** A test's provider apps; null in the app. */
        var testProviders: List<ComponentName>? = null

        /** The apps that offer accounts, the trusted ones only where [trustedOnly]: none is set up. */
        fun findProviders(trustedOnly: Boolean): List<ComponentName> = testProviders.orEmpty()
    }

    private val validationManager by lazy { VkPhoneValidationManager() }

    /** The kit's one phone validation manager, which starts the validation flows. */
    fun getPhoneValidationManager(): VkPhoneValidationManager = validationManager

    /** What the phone validation presenter works from: the activity that started the validation. */
    fun phoneValidationDelegateProvider(activity: FragmentActivity): FragmentActivity = activity

    /** A test's libverify controller provider; null in the app. */
    @JvmStatic
    var testLibverifyControllerProvider: LibverifyControllerProvider? = null

    /** No libverify controller is provided. */
    fun libverifyControllerProvider(): LibverifyControllerProvider? = testLibverifyControllerProvider

    class Config {
        private val otpProvider = OtpProvider()

        fun otpProvider(): OtpProvider = otpProvider
    }

    /** The kit's one-time-code provider: none is set up. */
    class OtpProvider {
        fun isEnabled(): Boolean = false

        fun isLibverifyEnabled(): Boolean = false

        /** The libverify verification service: none. */
        fun libverifyVerificationServiceProvider(): Any? = null
    }

    /** Makes the libverify controller for the verification service. */
    fun interface LibverifyControllerProvider {
        fun provide(context: Context, verificationServiceProvider: Any?): Any
    }
}
