/*
 * Starts an external VK sign-in in a browser or another app, then turns the redirect that comes
 * back into a result Intent. authorize reads the start argument and makes a fresh uuid, a PKCE
 * verifier and challenge, and a 32-character state. It then launches VkExternalOauthActivity with
 * request code 2324, either after resolving a web URL asynchronously or straight away with a
 * provider URI. parseActivityResult reads that activity's result. parse checks the redirect
 * payload against the uuid and state made here. cachedRedirectUrl is static state shared by all
 * instances, and it takes priority over the string resource.
 */
package com.vk.auth.oauth.vk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.vk.auth.client.R
import com.vk.auth.commonerror.utils.subscribeWithCommonErrors
import com.vk.auth.internal.AuthLibBridge
import com.vk.core.extensions.asyncSingle
import com.vk.dto.common.id.UserId
import com.vk.dto.common.id.asUserId
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.core.utils.VKCLogger
import io.reactivex.rxjava3.disposables.Disposable
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.asKotlinRandom
import org.json.JSONException
import org.json.JSONObject
import unnamed.ErrorDelegateFactory
import unnamed.PkceUtils
import unnamed.ServiceLocator
import unnamed.VkExternalAuthUriBuilder
import unnamed.VkOauthLaunchData

class VkExternalOauthManager(context: Context) {

    /**
     * Built on first access, which only the web branch's subscription triggers.
     */
    @JvmField
    val errorHandler = lazy { ErrorDelegateFactory.create(context) }

    fun authorize(
        activity: Activity,
        args: Bundle?,
        onCancel: () -> Unit
    ): Disposable {
        // Throws IllegalArgumentException when the bundle is null or has no "vk_start_arg"
        // parcelable.
        val arg = requireNotNull<VkExternalAuthStartArgument>(requireNotNull(args).getParcelable("vk_start_arg"))
        val superappApi = SuperappApiCore
        val appId = superappApi.getAppId()
        val uuid = UUID.randomUUID().toString()
        val redirectUri = getRedirectUrl(activity)
        // The verifier and state are made and passed into the launch data even with PKCE off. Only
        // the challenge and state in the request depend on this flag.
        val enablePkce = superappApi.isCodeChallengeEnabled()
        val codeVerifier = PkceUtils.generateCodeVerifier(SecureRandom())
        val codeChallenge = PkceUtils.generateCodeChallenge(codeVerifier)
        val stateRandom = SecureRandom().asKotlinRandom()
        // Makes 32 independent draws from 62 alphanumeric characters, using a SecureRandom-backed
        // Kotlin Random.
        val state = (('A'..'Z') + ('a'..'z') + ('0'..'9')).let { (1..32).map { _ -> it.random(stateRandom) }.joinToString("") }

        // The web branch returns a live subscription that the caller can dispose. The provider
        // branch launches at once and returns an already-disposed Disposable.
        return when (arg) {
            is VkExternalAuthStartArgument.OpenWeb -> {
                (arg.urlString?.let { url ->
                    VkExternalAuthUrlProvider.Params.Custom(
                        url,
                        appId,
                        uuid,
                        redirectUri,
                        codeChallenge.takeIf { enablePkce },
                        state.takeIf { enablePkce }
                    )
                } ?: VkExternalAuthUrlProvider.Params.Default(
                    appId,
                    uuid,
                    redirectUri,
                    codeChallenge.takeIf { enablePkce },
                    state.takeIf { enablePkce }
                )).let(AuthLibBridge.externalAuthUrlProvider::getUri)
                    .doOnDispose(onCancel)
                    .asyncSingle(activity)
                    .subscribeWithCommonErrors(
                        errorHandler.value,
                        { uri -> startExternalActivity(activity, VkOauthLaunchData(uri, false, uuid, codeVerifier, state)) },
                        { commonError ->
                            val error = commonError.throwable
                            // The toast appears only if the common error handling passes the error
                            // to this block. A null message shows as empty text.
                            commonError.handle {
                                Toast.makeText(activity, error.message.orEmpty(), Toast.LENGTH_SHORT).show()
                            }
                            // Logging and onCancel run on every error. onCancel also runs through
                            // doOnDispose when the caller disposes before a URI arrives.
                            VKCLogger.logException(error)
                            onCancel()
                        }
                    )
            }

            is VkExternalAuthStartArgument.OpenProvider -> {
                VkExternalAuthUriBuilder()
                    .authByLibApp(uuid)
                    .redirectUri(redirectUri)
                    .also {
                        // Without PKCE, the URI carries only the library-app uuid and the
                        // redirect.
                        if (enablePkce) {
                            it.responseTypeCode()
                            it.state(state)
                            it.codeChallenge(codeChallenge)
                        }
                    }
                    .build(arg.urlString)
                    .let { VkOauthLaunchData(it, true, uuid, codeVerifier, state) }
                    .also { startExternalActivity(activity, it) }
                    .let { Disposable.disposed() }
            }
        }
    }

    /**
     * Any other combination counts as Cancelled. For example, a RESULT_CANCELED from pressing
     * back, or a result for another request code.
     */
    fun parseActivityResult(requestCode: Int, resultCode: Int, data: Intent?): VkExternalOauthResult {
        return if (requestCode == 2324 && resultCode == Activity.RESULT_OK && data != null) {
            VkExternalOauthResult.fromIntent(data)
        } else {
            VkExternalOauthResult.Cancelled
        }
    }

    fun getRedirectUrl(context: Context): String {
        // A non-null cached value always wins, so setting it redirects every later authorize call.
        return cachedRedirectUrl ?: context.getString(R.string.vk_external_oauth_redirect_url)
    }

    private fun startExternalActivity(activity: Activity, launchData: VkOauthLaunchData) {
        VkExternalOauthActivity.start(activity, launchData, 2324)
    }

    companion object {

        @JvmField
        var cachedRedirectUrl: String? = null

        /**
         * In-app opening returns false when startActivity throws, for example when no activity
         * handles the URI. The link-opener path always reports true.
         */
        fun openUrl(activity: Activity, uri: Uri, openInApp: Boolean): Boolean {
            if (openInApp) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                return try {
                    activity.startActivity(intent); true
                } catch (e: Throwable) {
                    false
                }
            } else {
                ServiceLocator.linkOpener().openUrl(activity, uri)
                return true
            }
        }

        fun parse(
            redirectUri: Uri?,
            realUuid: String?,
            realCodeVerifier: String?,
            realState: String?,
        ): Intent {
            if (redirectUri == null) {
                return VkExternalOauthResult.toIntent(VkExternalOauthResult.Cancelled)
            }
            // A missing payload becomes an empty string. JSONObject then throws, so the result is
            // Cancelled.
            val payloadString = redirectUri.getQueryParameter("payload").orEmpty()
            val json = try {
                JSONObject(payloadString)
            } catch (e: JSONException) {
                return VkExternalOauthResult.toIntent(VkExternalOauthResult.Cancelled)
            }

            val uuid = json.optString("uuid")
            val ttl = json.optLong("ttl", 0L)
            val token = json.optString("token")
            val user = json.optJSONObject("user")
            // optLong yields 0 when the user object has no id. DEFAULT applies only when the user
            // object itself is absent.
            val userId = user?.optLong("id")?.asUserId() ?: UserId.DEFAULT
            val firstName = user?.optString("first_name").orEmpty()
            val lastName = user?.optString("last_name").orEmpty()
            val photo = user?.optString("avatar")
            val phone = user?.optString("phone")
            val oauth = json.optJSONObject("oauth")
            val code = oauth?.optString("code").orEmpty()
            val state = oauth?.optString("state").orEmpty()
            // ttl is in seconds. For example, 3600 gives now plus 3,600,000 ms, and a ttl of zero,
            // negative or missing gives -1.
            val expireTime =
                if (ttl > 0L) System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(ttl)
                else -1L

            // The state is checked before the uuid. A blank returned state skips the state
            // comparison. OAuthData is attached only when the payload has an oauth object, and it
            // carries the verifier this side generated.
            val result = when {
                !state.isBlank() && state != realState -> VkExternalOauthResult.Error("invalid_state")
                uuid != realUuid -> VkExternalOauthResult.Error("invalid_uuid")
                else -> VkExternalOauthResult.Success(
                    token,
                    uuid,
                    expireTime,
                    userId,
                    firstName,
                    lastName,
                    photo,
                    phone,
                    oauth?.let { VkExternalOauthResult.OAuthData(code, state, realCodeVerifier.orEmpty()) }
                )
            }
            // Errors and successes alike come back wrapped in an Intent rather than thrown.
            return VkExternalOauthResult.toIntent(result)
        }

    }

}
