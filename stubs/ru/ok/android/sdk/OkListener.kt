// Stand-in for the OK (Odnoklassniki) Android SDK's request listener (sign-in service, not
// available to this build).
package ru.ok.android.sdk

import org.json.JSONObject

interface OkListener {
    fun onSuccess(json: JSONObject?)

    fun onError(error: String?)
}
