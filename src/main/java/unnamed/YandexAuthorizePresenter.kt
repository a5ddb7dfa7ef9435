package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import androidx.activity.result.contract.ActivityResultContracts
import androidx.savedstate.SavedStateRegistryOwner
import com.yandex.authsdk.YandexAuthException
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk
import ru.lorrevio.client.domain.auth.SocialAuthorizePresenter
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult

/**
 * The Yandex sign-in of the social verification: the Yandex SDK's login screen, opened from the fragment, and its
 * token handed on as Yandex's access token. No token or an SDK error is a cancel, as YandexVerificationFlow takes it;
 * a login screen that no activity answers is a failure.
 */
class YandexAuthorizePresenter(
    fragment: BaseNavigationFragment,
    stateRegistryOwner: SavedStateRegistryOwner,
    lifecycleOwner: LifecycleProvider,
    callback: SocialAuthorizePresenter.Callback
) : SocialAuthorizePresenter(stateRegistryOwner, lifecycleOwner, callback) {

    private val login = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val token = try {
            sdk(fragment.requireActivity()).extractToken(result.resultCode, result.data)
        } catch (e: YandexAuthException) {
            Logger.error(this, e)
            null
        }
        if (token == null) {
            handleCancel()
        } else {
            handleSuccess(SocialAuthResult.Authorized(SocialAuthResult.TokenResult.Success(AuthVendor.YANDEX, null, token.value)))
        }
    }

    private fun sdk(activity: Activity) = YandexAuthSdk(activity, YandexAuthOptions(activity, true))

    override fun authorizeInternal(fragment: BaseNavigationFragment) {
        val loginOptions = YandexAuthLoginOptions.a().b(setOf("login:verification_level")).a()
        try {
            login.launch(sdk(fragment.requireActivity()).createLoginIntent(loginOptions))
        } catch (e: ActivityNotFoundException) {
            handleFail()
        }
    }
}
