/*
 * Sends the user back to the app's start point after auth events. registerPushCallback makes the
 * push repository's result, success or failure alike, trigger an auth-state check whose
 * StartPointCallback may reopen the start point. logout runs push unregistration and then the
 * server logout. Both hold the start point through a WeakReference, so pending callbacks don't
 * keep it strongly reachable, and both can end in openStartPointWithToast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import java.lang.ref.WeakReference
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v3.domain.interactors.splash.DeepLinkExtractorInteractor

class PostAuthNavigator(
    private val authorizeRepository: AuthApi,
    private val pushRepository: PushRepository,
    private val ednaRepository: EdnaRepository,
    private val context: Context,
    private val navigator: Navigator,
    private val deepLinkExtractorInteractor: DeepLinkExtractorInteractor
) {

    /**
     * The error-resolver and call-manager state is reset and refreshEdnaUserData runs even when no
     * activity is current. The deep link and the toast happen only with a current activity, and
     * the toast only for a non-empty message.
     */
    internal fun openStartPointWithToast(startPoint: ActivityNavigator, messageForToast: String? = null) {
        ErrorResolver.clearAll()
        ApiCallManager.reset()

        ednaRepository.refreshEdnaUserData()

        MambaApplication.getCurrentActivity()?.let { activity ->
            startPoint.openDeepLink(deepLinkExtractorInteractor.createDefaultStartDeepLink())
            if (!messageForToast.isNullOrEmpty()) {
                Toast.makeText(activity, messageForToast, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Each auth-state check gets its own StartPointCallback over the same weak reference and
     * caller callback.
     */
    private fun newCallback(
        startPointRef: WeakReference<ActivityNavigator>,
        callback: AuthCallback?
    ): StartPointCallback {
        return StartPointCallback(startPointRef, this, callback)
    }

    private fun createPushCallback(
        startPointRef: WeakReference<ActivityNavigator>,
        callback: AuthCallback?
    ): PushCallback {
        return object : PushCallback {
            /**
             * Both push outcomes run the same auth-state check, so a failed push setup does not
             * stop the navigation.
             */
            override fun onSuccess() {
                authorizeRepository.checkAuthState(newCallback(startPointRef, callback))
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                authorizeRepository.checkAuthState(newCallback(startPointRef, callback))
            }
        }
    }

    fun registerPushCallback(startPoint: ActivityNavigator, callback: AuthCallback?) {
        // One weak reference is shared by every callback made from this registration.
        val startPointHolder = WeakReference(startPoint)
        pushRepository.setPushCallback(createPushCallback(startPointHolder, callback))
    }

    fun navigateAfterAuthorization(startPoint: ActivityNavigator) {
        // The session is cleared before the start point reopens, and no toast is shown.
        authorizeRepository.clearSession()
        openStartPointWithToast(startPoint)
    }

    /**
     * The logout flow of the tree's LogoutInteractor: push unregistration first, the server logout
     * whatever its outcome. On success the caller hears of it and the start point reopens with
     * the server's message (only while the start point is still referenced); failures go to the
     * callback alone.
     */
    fun logout(startPoint: ActivityNavigator, callback: LogoutCallback?) {
        val startPointRef = WeakReference(startPoint)
        GcmManager.getInstance().unregisterClient(object : ApiResponseCallback<IApiData>() {
            override fun onError(error: ApiError?) {
                authorizeRepository.logout(createLogoutCallback(startPointRef, callback))
            }

            override fun onApiResponse(data: IApiData?) {
                authorizeRepository.logout(createLogoutCallback(startPointRef, callback))
            }
        })
    }

    private fun createLogoutCallback(
        startPointRef: WeakReference<ActivityNavigator>,
        callback: LogoutCallback?
    ): LogoutCallback {
        return object : LogoutCallback {
            override fun onLogout(msg: String?) {
                // The caller hears of the logout before the start point reopens.
                callback?.onLogout(msg)
                startPointRef.get()?.let { openStartPointWithToast(it, msg) }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                callback?.onError(processErrorInfo)
            }

            override fun onLogoutError(msg: String?) {
                callback?.onLogoutError(msg)
            }
        }
    }
}
