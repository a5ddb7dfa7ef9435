package edna.chatcenter.core.utils

import android.content.Context
import android.webkit.MimeTypeMap
import edna.chatcenter.core.models.FileDescription

/** File names, previews and checks of the files that the chat sends and receives. */
class FileUtils(private val context: Context) {
    /** A name from the file's time and extension, for a file that came without one. */
    fun generateFileName(fileDescription: FileDescription): String {
        val extension = extensionOf(fileDescription)
        return "file_${fileDescription.timeStamp}" + if (extension.isNullOrEmpty()) "" else ".$extension"
    }

    fun isImage(fileDescription: FileDescription?): Boolean {
        if (fileDescription == null) return false
        val extension = extensionOf(fileDescription) ?: return false
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
            ?: IMAGE_EXTENSIONS[extension.lowercase()]
        return mimeType?.startsWith("image/") == true
    }

    /** The server keeps a small copy of each image beside it, under the same path with "?size=small". */
    fun toSmallImageUrl(url: String?): String? = url?.let { if (it.contains('?')) "$it&size=small" else "$it?size=small" }

    private fun extensionOf(fileDescription: FileDescription): String? {
        val name = fileDescription.incomingName
            ?: fileDescription.fileUri?.lastPathSegment
            ?: fileDescription.downloadPath
        return name?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() && !it.contains('/') }
    }

    private companion object {
        val IMAGE_EXTENSIONS = mapOf(
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png",
            "gif" to "image/gif", "webp" to "image/webp", "bmp" to "image/bmp"
        )
    }
}
