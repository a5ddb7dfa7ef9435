// Stand-in for the Yandex sign-in SDK (outside SDK, not served): sign-in is not available here, so no token is ever
// issued. The login intent names the SDK's sign-in action, which no activity answers; a result that comes back
// OK without a token is refused, any other result is a cancel (null).
package com.yandex.authsdk

import android.app.Activity
import android.content.Context
import android.content.Intent

class YandexAuthSdk(val context: Context, val options: YandexAuthOptions) {

    fun createLoginIntent(loginOptions: YandexAuthLoginOptions): Intent =
        Intent(ACTION_LOGIN).putExtra(EXTRA_SCOPES, loginOptions.scopes.toTypedArray())

    fun extractToken(resultCode: Int, data: Intent?): YandexAuthToken? {
        if (resultCode != Activity.RESULT_OK) {
            return null
        }
        throw YandexAuthException("Yandex sign-in is not available")
    }

    private companion object {
        const val ACTION_LOGIN = "com.yandex.authsdk.action.LOGIN"
        const val EXTRA_SCOPES = "com.yandex.authsdk.EXTRA_SCOPES"
    }
}
