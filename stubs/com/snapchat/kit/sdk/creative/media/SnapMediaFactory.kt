// Stand-in for Creative Kit's media factory (Snap's SDK, not available to this build).
package com.snapchat.kit.sdk.creative.media

import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException
import java.io.File

class SnapMediaFactory {
    /** Wraps an existing photo file; an absent or empty file is refused as of unfit size. */
    @Throws(SnapMediaSizeException::class)
    fun getSnapPhotoFromFile(file: File): SnapPhotoFile {
        if (!file.isFile || file.length() == 0L) throw SnapMediaSizeException("Photo file is empty: $file")
        return SnapPhotoFile(file)
    }
}
