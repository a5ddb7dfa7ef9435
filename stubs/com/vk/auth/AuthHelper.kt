// Stand-in for the sign-in kit's sign-in call to VK's servers (VK ID / the VK SDK's auth library, a
// sign-in service that no registry serves and that is not rebuilt): every sign-in fails with an
// IOException, as there is no VK server; only a test may set an answer.
package com.vk.auth

import android.content.Context
import com.vk.auth.api.models.AuthResult
import com.vk.dto.common.id.UserId
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.silentauth.SilentAuthInfo
import com.vk.superapp.api.states.VkAuthState
import io.reactivex.rxjava3.core.Observable
import java.io.IOException

object AuthHelper {

    /** A test's answer to a sign-in; null in the app. */
    @JvmStatic
    var testAnswer: ((VkAuthState) -> Observable<AuthResult>)? = null

    fun authorize(authState: VkAuthState, authMetaInfo: VkAuthMetaInfo): Observable<AuthResult> =
        testAnswer?.invoke(authState) ?: Observable.error(IOException("No VK sign-in server"))

    /** Signs in with the account that another app on the device offers: fails the same way unless a test set an answer. */
    fun silentAuth(context: Context, authState: VkAuthState, silentAuthInfo: SilentAuthInfo, authMetaInfo: VkAuthMetaInfo): Observable<AuthResult> =
        authorize(authState, authMetaInfo)

    /** Signs in with an exchange token that another app of the account gave: fails the same way. */
    fun loginByExchangeToken(context: Context, exchangeToken: String, userId: UserId, authMetaInfo: VkAuthMetaInfo): Observable<AuthResult> =
        Observable.error(IOException("No VK sign-in server"))
}
