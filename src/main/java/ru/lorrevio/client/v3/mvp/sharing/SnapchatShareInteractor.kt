/*
 * Downloads an image on a background coroutine, saves it to a cache file and sends it to Snapchat
 * Creative Kit as a photo snap with an optional attachment link. share starts the work in the
 * app's default scope. download fetches the URL and returns null on a non-success status.
 * sharePhotoFile turns the file into Snap media and sends it unless the SDK rejected the file's
 * size.
 */
package ru.lorrevio.client.v3.mvp.sharing

import android.content.Context
import android.webkit.MimeTypeMap
import com.snapchat.kit.sdk.SnapCreative
import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException
import com.snapchat.kit.sdk.creative.media.SnapPhotoFile
import com.snapchat.kit.sdk.creative.models.SnapContent
import com.snapchat.kit.sdk.creative.models.SnapPhotoContent
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.Request
import okio.buffer
import okio.sink
import ru.lorrevio.client.db.MambaFileProvider
import unnamed.AppScopes
import okhttp3.OkHttpClient
import unnamed.logThrowable

class SnapchatShareInteractor(
    private val context: Context,
    private val scopes: AppScopes
) {

    fun share(contentUrl: String?, textUrl: String?) {
        scopes.defaultScope().launch {
            // A null contentUrl or a failed download ends the coroutine without sharing; a null
            // textUrl is passed on as it is.
            download(contentUrl ?: return@launch)?.run {
                sharePhotoFile(this, textUrl)
            }
        }
    }

    private suspend fun download(url: String): File? {
        // Each call builds a new client and runs the request synchronously on the coroutine's
        // thread.
        val response = OkHttpClient().newCall(
            Request.Builder()
                .url(url)
                .build()
        ).execute()
        if (!response.isSuccessful) {
            response.close()
            return null
        }
        // The file extension comes from the content-type header, and jpg is used when no extension
        // is found for it.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(response.header("content-type"))
        val tempFile = MambaFileProvider.createCacheFile(context,
            extension ?: "jpg",
            "share")

        val sink = tempFile.sink().buffer()
        // Both the source and the sink are closed by use once the body has been copied in full.
        response.body?.source()?.use { source ->
            sink.use { sink -> sink.writeAll(source) }
        }

        return tempFile
    }

    fun sharePhotoFile(tempFile: File, textUrl: String?) {
        createPhotoFile(tempFile)?.also { sendPhoto(it, textUrl) }
    }

    /**
     * Returns null when the SDK throws a size exception, so sharePhotoFile sends nothing.
     */
    private fun createPhotoFile(tempFile: File): SnapPhotoFile? {
        var snapPhoto: SnapPhotoFile? = null
        try {
            // Create the Snap media file from the downloaded photo.
            val snapMediaFactory = SnapCreative.getMediaFactory(context)
            snapPhoto = snapMediaFactory.getSnapPhotoFromFile(tempFile)
        } catch (e: SnapMediaSizeException) {
            // Guard against undesired media sizes being fed to the SDK
            logThrowable(e)
        }

        return snapPhoto
    }

    private fun sendPhoto(
        photo: SnapPhotoFile,
        deepLink: String?
    ) {
        val snapCreativeKitApi = SnapCreative.getApi(context)
        val snapPhotoContent: SnapContent = SnapPhotoContent(photo)
        // deepLink is the textUrl that was passed to share.
        snapPhotoContent.attachmentUrl = deepLink
        snapCreativeKitApi.send(snapPhotoContent)
    }
}
