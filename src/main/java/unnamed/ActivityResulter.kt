package unnamed

import android.content.Intent

/** Told the result of an activity that a mini app's screen started for a bridge call. */
interface ActivityResulter {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
