/*
 * Downloads the file at the url with a new OkHttp client whose AuthInterceptor adds the headers
 * from the AuthHeadersProvider, and writes the body into the given name under the edna_downloads
 * folder. download blocks the calling thread until the file is written. Any failure in the request
 * or the write goes to onFileDownloadError, and then onComplete is not called.
 */
package edna.chatcenter.core.utils

import android.content.Context
import edna.chatcenter.core.transport.AuthHeadersProvider
import edna.chatcenter.core.transport.AuthInterceptor
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads one file of the chat into the SDK's download folder and reports to [listener]. */
class FileDownloader(
    private val url: String,
    private val fileName: String,
    private val context: Context,
    private val listener: DownloadListener,
    private val authHeadersProvider: AuthHeadersProvider
) {
    interface DownloadListener {
        fun onComplete(file: File)
        fun onFileDownloadError(e: Exception?)
    }

    fun download() {
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(authHeadersProvider)).build()
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // A failing status or a missing body becomes an error named by its code, as "HTTP
                // 404".
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                val file = File(getDownloadDir(context), fileName)
                file.outputStream().use { body.byteStream().copyTo(it) }
                listener.onComplete(file)
            }
        } catch (e: Exception) {
            listener.onFileDownloadError(e)
        }
    }

    companion object {
        /**
         * mkdirs creates the folder and any missing parents on each call, and it keeps an existing
         * folder as it is.
         */
        fun getDownloadDir(context: Context): File =
            File(context.filesDir, "edna_downloads").apply { mkdirs() }
    }
}
