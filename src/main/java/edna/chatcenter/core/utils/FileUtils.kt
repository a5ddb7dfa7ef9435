package edna.chatcenter.core.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import edna.chatcenter.core.models.CampaignMessage
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.Quote
import edna.chatcenter.core.models.UpcomingUserMessage
import java.io.File

/** File names, previews and checks of the files that the chat sends and receives. */
class FileUtils(private val context: Context) {
    /** A name from the file's time and extension, for a file that came without one. */
    fun generateFileName(fileDescription: FileDescription): String {
        val extension = extensionOf(fileDescription)
        return "file_${fileDescription.timeStamp}" + if (extension.isNullOrEmpty()) "" else ".$extension"
    }

    /** The name under which the small copy of the file's image is kept in the download folder. */
    fun generatePreviewFileName(fileDescription: FileDescription): String =
        "preview_" + generateFileName(fileDescription)

    /** [fileName] cut to the file system's 255 bytes, keeping its extension. */
    fun checkFileNameLength(context: Context, fileName: String, fileDescription: FileDescription): String {
        if (fileName.toByteArray(Charsets.UTF_8).size <= MAX_FILE_NAME_LENGTH) return fileName
        val extension = fileName.substringAfterLast('.', "")
        val suffix = if (extension.isEmpty() || ".$extension".toByteArray(Charsets.UTF_8).size >= MAX_FILE_NAME_LENGTH) "" else ".$extension"
        return cutToBytes(fileName, MAX_FILE_NAME_LENGTH - suffix.toByteArray(Charsets.UTF_8).size) + suffix
    }

    fun isImage(fileDescription: FileDescription?): Boolean {
        if (fileDescription == null) return false
        val extension = extensionOf(fileDescription) ?: return false
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
            ?: IMAGE_EXTENSIONS[extension.lowercase()]
        return mimeType?.startsWith("image/") == true
    }

    /** A voice message is a file of an audio type, such as a recorded ".ogg" or ".wav". */
    fun isVoiceMessage(fileDescription: FileDescription?): Boolean {
        if (fileDescription == null) return false
        val extension = extensionOf(fileDescription)?.lowercase() ?: return false
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: AUDIO_EXTENSIONS[extension]
        return mimeType?.startsWith("audio/") == true
    }

    /** The first image among [files], or null. */
    fun getImageFile(files: List<FileDescription>?): FileDescription? = files?.firstOrNull(::isImage)

    /** A phrase is a voice message when its first file is one. */
    fun isVoiceMessage(files: List<FileDescription>?): Boolean = isVoiceMessage(files?.firstOrNull())

    /**
     * Deletes the local copy of [fileDescription] when it is empty or, for an image, does not decode,
     * so that it is downloaded again; true when a copy was deleted.
     */
    fun removeFileIfCorrupted(fileDescription: FileDescription): Boolean {
        val uri = fileDescription.fileUri ?: return false
        if (uri.scheme != null && uri.scheme != "file") return false
        val file = File(uri.path ?: return false)
        if (!file.isFile) return false
        val corrupted = file.length() == 0L || isImage(fileDescription) && BitmapFactory.Options()
            .apply { inJustDecodeBounds = true }
            .also { BitmapFactory.decodeFile(file.path, it) }
            .outWidth <= 0
        if (!corrupted || !file.delete()) return false
        fileDescription.fileUri = null
        fileDescription.downloadProgress = 0
        return true
    }

    /** The server keeps a small copy of each image beside it, under the same path with "?size=small". */
    fun toSmallImageUrl(url: String?): String? = url?.let { if (it.contains('?')) "$it&size=small" else "$it?size=small" }

    /** A picked file can be sent when it can be opened for reading. */
    fun canBeSent(context: Context, uri: Uri?): Boolean = uri != null &&
        runCatching { context.contentResolver.openInputStream(uri)?.use { true } ?: false }.getOrDefault(false)

    /** The display name that the content provider gives [uri], or null when it gives none. */
    fun getFileNameFromMediaStore(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }

    /**
     * One message for each picked image; the trimmed text, campaign message and quote go with the
     * first. Without images, one text message.
     */
    fun getUpcomingUserMessagesFromSelection(
        photos: List<Uri>,
        inputText: String,
        clientName: String,
        campaignMessage: CampaignMessage?,
        quote: Quote?
    ): List<UpcomingUserMessage> {
        val text = inputText.trim { it <= ' ' }
        if (photos.isEmpty()) return listOf(UpcomingUserMessage(null, campaignMessage, quote, text, false))
        return photos.mapIndexed { index, uri ->
            val size = runCatching { context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } }.getOrNull() ?: 0L
            val fileDescription = FileDescription(clientName, uri, size, System.currentTimeMillis())
            if (index == 0) UpcomingUserMessage(fileDescription, campaignMessage, quote, text, false)
            else UpcomingUserMessage(fileDescription, null, null, null, false)
        }
    }

    private fun extensionOf(fileDescription: FileDescription): String? {
        val name = fileDescription.incomingName
            ?: fileDescription.fileUri?.lastPathSegment
            ?: fileDescription.downloadPath
        return name?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() && !it.contains('/') }
    }

    private fun cutToBytes(text: String, maxBytes: Int): String {
        var end = 0
        var bytes = 0
        while (end < text.length) {
            val step = Character.charCount(text.codePointAt(end))
            val size = text.substring(end, end + step).toByteArray(Charsets.UTF_8).size
            if (bytes + size > maxBytes) break
            bytes += size
            end += step
        }
        return text.substring(0, end)
    }

    private companion object {
        const val MAX_FILE_NAME_LENGTH = 255
        val IMAGE_EXTENSIONS = mapOf(
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png",
            "gif" to "image/gif", "webp" to "image/webp", "bmp" to "image/bmp"
        )
        val AUDIO_EXTENSIONS = mapOf(
            "ogg" to "audio/ogg", "wav" to "audio/wav", "mp3" to "audio/mpeg", "m4a" to "audio/mp4",
            "aac" to "audio/aac", "amr" to "audio/amr"
        )
    }
}
