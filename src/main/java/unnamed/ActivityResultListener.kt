package unnamed

import android.content.Intent

/**
 * Receives the result of an activity that was started for a result.
 */
interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
