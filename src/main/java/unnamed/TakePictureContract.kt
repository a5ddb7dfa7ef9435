/*
 * Launches the camera capture intent with the given Uri as output and grants read and write access
 * to it. It reports success only for RESULT_OK and ignores the returned intent.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

open class TakePictureContract: ActivityResultContract<Uri, Boolean>() {

    override fun createIntent(context: Context, input: Uri): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }


   /**
    * Returning null means the activity is always launched. This method and parseResult are final,
    * so subclasses can change only createIntent.
    */
   final override fun getSynchronousResult(context: Context, input: Uri): SynchronousResult<Boolean>? = null
   final override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
