// Stand-in for the OK (Odnoklassniki) Android SDK's client, a sign-in service not available to
// this build: a sign-in request opens the SDK's sign-in screen, which answers a token as the SDK
// does (the app's server, which can't verify it with OK, refuses it), and no API call is answered.
package ru.ok.android.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.json.JSONObject
import ru.ok.android.sdk.util.OkAuthType

class Odnoklassniki private constructor(val appId: String, val appKey: String) {

    /** Whether [requestCode] is the sign-in screen's. */
    fun isActivityRequestOAuth(requestCode: Int): Boolean = requestCode == OK_AUTH_REQUEST_CODE

    /** The sign-in screen's result: its token goes to the listener, else an error. */
    fun onAuthActivityResult(requestCode: Int, resultCode: Int, data: Intent?, listener: OkListener): Boolean {
        val token = data?.getStringExtra("access_token")
        if (resultCode == Activity.RESULT_OK && token != null) {
            listener.onSuccess(JSONObject().put("access_token", token))
        } else {
            listener.onError(data?.getStringExtra("error") ?: "OK sign-in failed")
        }
        return true
    }

    /** Opens the sign-in screen for [activity]'s result, as the SDK does. */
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
