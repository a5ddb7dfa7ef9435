/*
 * Signs the user out in one of two ways. The online path first unregisters the push client and
 * then, whether that succeeds or fails, asks AuthApi to log out. A completed logout opens sign-in
 * and shows the server message as a toast, while logout errors go only to the caller's optional
 * callback. The offline path clears the session locally and opens sign-in at once.
 */
package ru.lorrevio.client.v3.domain.interactors

import android.content.Context
import android.widget.Toast
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.lorrevio.client.MambaApplication
import unnamed.AuthApi
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.error.ApiError

class LogoutInteractor @Inject constructor(private val authorizeRepository: AuthApi,
                                           private val context: Context,
                                           private val navigator: Navigator) {

    /**
     * Both outcomes lead to the same logout, so a failed push unregistration never blocks signing
     * out.
     */
    private fun createUnregisterPushCallback(point: WeakReference<NavigationStartPoint>,
                                             callback: Callbacks.LogOutCallback?): ApiResponseCallback<IApiData> {
        return object : ApiResponseCallback<IApiData>() {
            override fun onError(error: ApiError?) {
                authorizeRepository.logout(createLogoutCallback(point, callback))
            }

            override fun onApiResponse(data: IApiData?) {
                authorizeRepository.logout(createLogoutCallback(point, callback))
            }
        }
    }

    /**
     * The start point is weak, so if it has been collected, a completed logout opens nothing. The
     * caller's callback never receives onLogout.
     */
    private fun createLogoutCallback(point: WeakReference<NavigationStartPoint>,
                                     callback: Callbacks.LogOutCallback?): Callbacks.LogOutCallback {
        return object : Callbacks.LogOutCallback {
            override fun onLogout(msg: String?) {
                point.get()?.showSignInWithMessage(msg)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                callback?.onError(processErrorInfo)
            }

            override fun onLogoutError(msg: String?) {
                callback?.onLogoutError(msg)
            }
        }
    }

    /**
     * Does nothing when there is no current activity. The toast appears only for a non-empty
     * reason; a null or empty reason opens sign-in alone.
     */
    private fun NavigationStartPoint.showSignInWithMessage(reason: String? = null) {
        MambaApplication.getCurrentActivity()?.let {
            navigator.openSignInActivity(this)
            if (!reason.isNullOrEmpty()) Toast.makeText(context, reason, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the start point is wrapped weakly; the created callbacks capture the caller's callback
     * directly.
     */
    fun logout(startPoint: NavigationStartPoint, callback: Callbacks.LogOutCallback?) {
        GcmManager.getInstance().unregisterClient(
                createUnregisterPushCallback(
                        WeakReference(startPoint), callback))
    }

    fun offlineLogout(startPoint: NavigationStartPoint) {
        // Offline logout skips push unregistration and server callbacks, and opens sign-in at once
        // without a message.
        // AuthApi's local logout (no server call, no callback) is clearSession.
        authorizeRepository.clearSession()
        startPoint.showSignInWithMessage()
    }
}
