// Stand-in for the OK (Odnoklassniki) Android SDK's client, a sign-in service not available to
// this build: a sign-in request opens the SDK's sign-in screen, which refuses (its activity result
// is a failed one), and no API call is answered (no one is signed in).
package ru.ok.android.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.ok.android.sdk.util.OkAuthType

class Odnoklassniki private constructor(val appId: String, val appKey: String) {

    /** Whether [requestCode] is the sign-in screen's. */
    fun isActivityRequestOAuth(requestCode: Int): Boolean = requestCode == OK_AUTH_REQUEST_CODE

    /** The sign-in screen's result: it gives no token, so the listener gets its error. */
    fun onAuthActivityResult(requestCode: Int, resultCode: Int, data: Intent?, listener: OkListener): Boolean {
        listener.onError(data?.getStringExtra("error") ?: "OK sign-in is not available")
        return true
    }

    /** Opens the sign-in screen for [activity]'s result, as the SDK does; the screen refuses. */
    fun requestAuthorization(activity: Activity, redirectUri: String?, authType: OkAuthType, vararg scopes: String) {
        activity.startActivityForResult(Intent(activity, OkAuthActivity::class.java), OK_AUTH_REQUEST_CODE)
    }

    /** Calls an OK API method: no one is signed in, so the listener gets an error. */
    fun request(method: String, params: Map<String, String>?, httpMethod: String, listener: OkListener) {
        listener.onError("$method: not signed in to OK")
    }

    companion object {
        /** The request code of the sign-in screen's result. */
        const val OK_AUTH_REQUEST_CODE = 22890

        private var instance: Odnoklassniki? = null

        @JvmStatic
        fun createInstance(context: Context, appId: String, appKey: String): Odnoklassniki =
            Odnoklassniki(appId, appKey).also { instance = it }

        @JvmStatic
        fun hasInstance(): Boolean = instance != null

        @JvmStatic
        fun getInstance(): Odnoklassniki =
            instance ?: throw IllegalStateException("Odnoklassniki.createInstance was not called")
    }
}
