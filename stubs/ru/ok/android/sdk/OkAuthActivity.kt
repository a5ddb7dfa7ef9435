// Stand-in for the OK (Odnoklassniki) Android SDK's sign-in screen (a sign-in service not available
// to this build): it refuses at once, finishing with the SDK's failed result and its error.
package ru.ok.android.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class OkAuthActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_FAILED, Intent().putExtra("error", "OK sign-in is not available"))
        finish()
    }

    companion object {
        /** The SDK's result code of a failed sign-in. */
        const val RESULT_FAILED = 2
    }
}
