/*
 * Maps a file-scheme Uri to a File of its path; other schemes or a null path log and return null.
 */
package unnamed

import android.net.Uri

import java.io.File

fun Uri.toFile(): File? {
    if (scheme == "file") {
        val filePath = path
        if (filePath != null) {
            return File(filePath)
        }
        logError("Uri path is null: ", this)
        return null
    }
    logError("Uri lacks 'file' scheme: ", this)
    return null
}
