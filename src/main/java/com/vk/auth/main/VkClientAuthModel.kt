/*
 * Adapts the client auth library's settings to the base auth model, reading legal links and
 * verification info from VkClientAuthLib and storing the email ads choice in the API config
 * preferences. handleAuthResult uploads the avatar and then refetches the account. exchangeLogin
 * removes every stored account and registers the new token, unless skipExchange is set. It then
 * fetches the account and saves one entry built from the AuthResult.
 */
package com.vk.auth.main

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.annotation.WorkerThread
import com.vk.api.sdk.VK
import com.vk.auth.api.models.AuthResult
import com.vk.auth.internal.AuthLibBridge
import com.vk.superapp.api.core.SuperappApiCore
import java.util.Locale
import unnamed.AccessTokenInfo
import unnamed.AccessTokenResolver
import unnamed.AccountData
import unnamed.AccountInfo
import unnamed.AccountManagerProvider
import unnamed.AccountManagerRepository
import unnamed.AvatarUploadParams
import unnamed.BackgroundSchedulers
import unnamed.BaseAuthModel
import unnamed.ComponentRegistry
import unnamed.Components
import io.reactivex.rxjava3.core.Observable
import unnamed.RxSchedulers
import unnamed.ServiceLocator
import unnamed.SingleValue
import unnamed.VkAuthExchangeLoginResult

internal open class VkClientAuthModel(
    context: Context,
    data: VkClientAuthLibConfig.AuthModelData
) : BaseAuthModel(context) {

    private val libverifyInfo = data.libverifyInfo
    val authKey = data.authKey
    private val skipExchange = data.skipExchange
    private val useSyncMode = data.useSyncMode

    /**
     * Looked up on first access from the component registry for an AuthComponentOwner and reused
     * afterwards; the cast throws ClassCastException if the registered component is not an
     * AccountManagerProvider.
     */
    val storage: AccountManagerRepository by lazy {
        (Components.get(ComponentRegistry.forOwner(AuthComponentOwner()), AccountManagerProvider::class)
                as AccountManagerProvider).accountManager
    }

    override fun isSupported(): Boolean = VkClientAuthLib.isAutoLoginEnabled()

    override fun getLibverifyInfo() = libverifyInfo

    override fun getUserAgreementUrl(countryIsoCode: String) = VkClientAuthLib.getLegalInfo().userAgreementLink

    override fun getPrivacyUrl(countryIsoCode: String) = VkClientAuthLib.getLegalInfo().privacyPolicyLink

    override fun getTermsLinks(): () -> List<TermsLink> = VkClientAuthLib.getLegalInfo().termsProvider

    override fun getEmailAdsAcceptance(): AuthModel.EmailAdsAcceptance {
        // A missing key leaves UNKNOWN; any stored text is the enum name that
        // setEmailAdsAcceptance writes.
        val stored = VkClientAuthLib.getApiConfig().preferences["__VkConnect_AdsAcceptance__"]
        var acceptance = AuthModel.EmailAdsAcceptance.UNKNOWN
        if (stored != null) {
            // Unknown stored values fall back to UNKNOWN
            val parsed = try {
                // Uppercasing with Locale.US lets a lowercase stored name match a constant and
                // avoids locale-specific case rules such as the Turkish dotted i.
                AuthModel.EmailAdsAcceptance.valueOf(stored.uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                null
            }
            if (parsed != null) {
                acceptance = parsed
            }
        }
        return acceptance
    }

    override fun setEmailAdsAcceptance(value: AuthModel.EmailAdsAcceptance) {
        VkClientAuthLib.getApiConfig().preferences.put("__VkConnect_AdsAcceptance__", value.name)
    }

    @SuppressLint("CheckResult")
    @WorkerThread
    override fun handleAuthResult(authResult: AuthResult, avatarFileUri: Uri) {
        val obs = uploadAvatar(authResult, avatarFileUri)
        // Both branches pass the same handlers, which ignore values and log errors under the
        // AuthLib tag; the flag only picks which of the two calls receives them.
        if (useSyncMode) {
            obs.e({}, {
                Log.e("AuthLib", "", it)
            })
        } else {
            obs.j0({}, {
                Log.e("AuthLib", "", it)
            })
        }
    }

    /**
     * The user info storage is updated between the switch to the background scheduler and the
     * switch to the main thread, so consuming this result also refreshes that storage.
     */
    fun fetchAccount(): SingleValue<AccountInfo> {
        return ServiceLocator.superappApi.account.loadAccount().runOn(BackgroundSchedulers.scheduler())
                .doOnValue { ii ->
                    VkClientAuthLib.getUserInfoStorage().update(ii)
                }.runOn(RxSchedulers.mainThread())
    }

    fun logout2(): Observable<Boolean> = ServiceLocator.superappApi.auth.logout()

    /**
     * The upload gets the user id, the URI as a string and the app cache directory; fetchAccount
     * is chained after it, so the values are AccountInfo rather than upload results.
     */
    private fun uploadAvatar(result: AuthResult, uri: Uri): Observable<AccountInfo> {
        return uploadPhoto(
            AvatarUploadParams(result.userId, uri.toString(), cacheDir = appContext.cacheDir)
        ).H { fetchAccount().asObservable() }
    }

    override fun exchangeLogin(authResult: AuthResult): Observable<VkAuthExchangeLoginResult> {
        if (skipExchange) return Observable.V(VkAuthExchangeLoginResult.empty()).Z(RxSchedulers.mainThread())
        // Drop the previous sessions and stored accounts before saving the new one
        VK.u()
        SuperappApiCore.k().u(emptyList())
        VK.z(emptyList())
        // Each stored account is removed by user id before the new token is registered, so the old
        // entries are gone before the new account is added below.
        for (account in storage.accounts) {
            storage.removeAccount(account.userId)
        }

        // The same token fields go to both SuperappApiCore and VK, each stamped by its own
        // System.currentTimeMillis() read, so the timestamps can differ slightly.
        SuperappApiCore.k().u(
            listOf(
                AccessTokenInfo(
                    authResult.accessToken,
                    authResult.secret,
                    authResult.expiresIn,
                    System.currentTimeMillis(),
                    authResult.userId
                )
            )
        )
        VK.y(
            authResult.userId,
            authResult.accessToken,
            authResult.secret,
            authResult.expiresIn,
            System.currentTimeMillis(),
            true
        )

        val mapper = AccessTokenResolver(storage, AuthLibBridge.getAccessTokensMapper())

        val obs: Observable<AccountInfo> = fetchAccount().asObservable()
        // Each fetched account adds a stored entry with its name, or an empty string when the name
        // is null, plus the token fields from authResult; callers get
        // VkAuthExchangeLoginResult.empty() instead of the account.
        return obs.w {
            storage.addAccount(
                AccountData(
                    authResult.userId,
                    it.name.orEmpty(),
                    authResult.accessToken,
                    authResult.secret,
                    authResult.expiresIn,
                    authResult.serviceToken,
                    System.currentTimeMillis(),
                    0,
                    mapper.resolve(authResult.userId)
                )
            )
        }.W { VkAuthExchangeLoginResult.empty() }.r {
            VkClientAuthLib.initPreferences(appContext)
        }
    }

    companion object
}
