package ru.lorrevio.client.repository_module.auth

import android.content.Context
import com.vk.sdk.VKAccessToken
import com.vk.sdk.VKSdk
import com.vk.sdk.VKSdkListener
import com.vk.sdk.api.VKError
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * The VK sign-in's access token as a one-off event: startVkConnectAuthorization asks the VK SDK for
 * a token (email and photos) and the SDK's answer is dispatched as [Data].
 */
class VkConnectAccessTokenLiveData(context: Context) : EventLiveData<VkConnectAccessTokenLiveData.Data>() {

    enum class State { TOKEN_RECEIVED, ERROR_TOKEN_RECEIPT, CANCELLED }

    /** accessToken is set only for TOKEN_RECEIVED. */
    class Data(val state: State, val accessToken: String = "")

    private val appId = context.getString(R.string.vk_app_id)
    private var commonError: String? = null

    private val sdkListener = object : VKSdkListener() {
        override fun onReceiveNewToken(newToken: VKAccessToken) {
            dispatchAsync(Data(State.TOKEN_RECEIVED, newToken.accessToken))
        }

        // The user's own cancel is a CANCELLED, any other denial an error.
        override fun onAccessDenied(authorizationError: VKError) {
            if (authorizationError.errorCode == VKError.VK_API_CANCELED_ERROR_CODE) {
                dispatchAsync(Data(State.CANCELLED))
            } else {
                commonError = authorizationError.errorMessage
                dispatchAsync(Data(State.ERROR_TOKEN_RECEIPT))
            }
        }

        override fun onCaptchaError(captchaError: VKError) {
            commonError = captchaError.errorMessage
            dispatchAsync(Data(State.ERROR_TOKEN_RECEIPT))
        }

        override fun onTokenExpired(expiredToken: VKAccessToken) {
            dispatchAsync(Data(State.CANCELLED))
        }
    }

    /** [starter] is the screen that asks; the SDK shows its own sign-in, so it needs none. */
    fun startVkConnectAuthorization(starter: Any? = null) {
        VKSdk.initialize(sdkListener, appId)
        VKSdk.authorize("email", "photos")
    }

    /** The message of the last failed sign-in, null before one. */
    fun getCommonError(): String? = commonError
}
