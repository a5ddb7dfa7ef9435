package edna.chatcenter.core.utils

import android.content.Context
import android.net.Uri
import java.io.File

/** Gives content uris for the files that the chat shares. */
class FileProvider {
    /** The content uri of [file], a file of the app's cache, through the chat's provider (the manifest's). */
    fun getUriForFile(context: Context, file: File): Uri =
        androidx.core.content.FileProvider.getUriForFile(context, "${context.packageName}.edna.chatcenter.ui.fileprovider", file)
}
