/*
 * Lets a prebuilt Intent drive the activity result API: the input is launched as is, and the
 * result code and data come back wrapped in ActivityResult.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

public class IntentActivityResultContract : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: android.content.Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)

    companion object
}
