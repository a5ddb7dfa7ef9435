// Stand-in for the OK (Odnoklassniki) Android SDK's sign-in screen (a sign-in service not available
// to this build): it answers at once as the SDK does when the user goes on, with a token of its own
// that no server can verify with OK.
package ru.ok.android.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.util.UUID

class OkAuthActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtra("access_token", UUID.randomUUID().toString()))
        finish()
    }
}
