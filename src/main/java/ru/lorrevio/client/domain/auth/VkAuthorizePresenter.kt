/*
 * Signs in with VK ID by running the VK use case in the fragment's lifecycle scope and turning its
 * outcome into the base presenter's success, cancel or fail handlers. A use-case failure fails at
 * once. A successful run hands its payload to onAuthResult. That method sends on either ready
 * access-token credentials or an authorization code with its PKCE data, each tagged with the VK_ID
 * vendor and the VK app id. The app id is read from resources once, when the presenter is built.
 */
package ru.lorrevio.client.domain.auth

import android.content.Context
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.domain.usecase.social.vk.VkAuthResult
import ru.lorrevio.client.v3.domain.usecase.social.vk.VkBaseUseCase
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import androidx.savedstate.SavedStateRegistryOwner
import unnamed.BaseNavigationFragment
import unnamed.LifecycleProvider
import unnamed.Result4
import unnamed.logVerbose

class VkAuthorizePresenter(
    context: Context,

    val vkAuthUseCase: VkBaseUseCase,

    stateRegistryOwner: SavedStateRegistryOwner,
    lifecycleOwner: LifecycleProvider,

    callback: SocialAuthorizePresenter.Callback,

    ) : SocialAuthorizePresenter(stateRegistryOwner = stateRegistryOwner, lifecycleOwner = lifecycleOwner, callback = callback) {

    /**
     * Read once at construction from the constructor's context and attached to both credential
     * kinds below.
     */
    private val vkAppId = context.getString(R.string.vk_app_id)

    /**
     * In the token case, the numeric userID is passed on as a string, and email and phone go on
     * exactly as the use case returned them.
     */
    private fun onAuthResult(data: VkAuthResult?) {
        logVerbose("onAuthResult --> switch with state=$data")
        // A null result counts as failure and only Cancelled reports a cancel; Success and Code
        // both end in onSuccessAuth.
        when (data) {
            null -> // FAIL
                handleFail()

            VkAuthResult.Canceled -> // CANCEL
                handleCancel()

            VkAuthResult.Failed -> // FAIL
                handleFail()

            is VkAuthResult.Success -> // SUCCESS
                handleSuccess(SocialAuthResult.Success(
                    SocialAuthResult.Credentials.VkIdTokens(
                        AuthVendor.VK_ID,
                        vkAppId,
                        data.accessToken.token,
                        data.accessToken.userID.toString(),
                        data.accessToken.userData.email,
                        data.accessToken.userData.phone,
                    )
                ))

            is VkAuthResult.Code -> //OK
                // The code goes on with its state, PKCE verifier and device id, for the login by
                // PKCE.
                handleSuccess(SocialAuthResult.Success(
                    SocialAuthResult.Credentials.Pkce(
                        AuthVendor.VK_ID,
                        data.code,
                        data.state,
                        data.codeVerifier,
                        data.deviceId,
                        vkAppId
                    )
                ))
        }
    }

    override fun authorizeInternal(fragment: BaseNavigationFragment) {
        // Bound to the fragment's lifecycle, so leaving the screen cancels the flow before any
        // handler runs.
        fragment.lifecycleScope.launch {
            val result = vkAuthUseCase.execute(null)
            // Result4 separates a failure of the use case itself from its payload. Only Success
            // reaches onAuthResult, and its data may still be null.
            when (result) {
                is Result4.Failure -> handleFail()

                is Result4.Success -> onAuthResult(data = result.data)
            }
        }

    }
}
