/*
 * Uploads a user's file to the datastore as a multipart form and reports the outcome through the
 * ChatUpdateProcessor. postFile runs on the IO dispatcher and gets its services from the service
 * locator. After a successful upload it posts the file's result. On a failure it sets the
 * exception's message as the file's error code, sets the ERROR state, posts both the result and
 * the send error, and then rethrows. uploadFile throws the two error codes as IOException
 * messages, and getErrorStringResByCode maps them back to texts, so all three must keep the same
 * codes.
 */
package edna.chatcenter.core.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import edna.chatcenter.core.R
import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import edna.chatcenter.core.rest.queries.DatastoreApi
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.AuthHeadersProvider
import edna.chatcenter.core.transport.AuthInterceptor
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * These codes travel as exception messages, so the error text can tell them apart from a plain
 * HTTP failure.
 */
private const val ERROR_FILE_TOO_LARGE = "FILE_TOO_LARGE"
private const val ERROR_FILE_NOT_READABLE = "FILE_NOT_READABLE"

/**
 * Uploads the file to the datastore for [userId] and returns the path that the server gives it.
 * A failure throws with one of the error codes that getErrorStringResByCode reads.
 */
suspend fun postFile(fileDescription: FileDescription, userId: String): String? = withContext(Dispatchers.IO) {
    val processor = LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
    try {
        // A null path skips the report and is returned as it is. This happens when the file has no
        // uri or the answer has no string result.
        uploadFile(fileDescription, userId)?.also { processor.postFileUploadResult(fileDescription) }
    } catch (e: Exception) {
        // A cancelled send is rethrown as it is, so it is not marked as a failed upload.
        if (e is CancellationException) throw e
        // The file's state and error code tell its holders and the chat screen what went wrong.
        fileDescription.errorCode = e.message
        fileDescription.postState(AttachmentStateEnum.ERROR)
        processor.postFileUploadResult(fileDescription)
        processor.postSendFileError(fileDescription)
        throw e
    }
}

private fun uploadFile(fileDescription: FileDescription, userId: String): String? {
    val context = LocatorContext.locator.resolveInstance(Context::class).instance as Context
    val datastoreApi = LocatorContext.locator.resolveInstance(DatastoreApi::class).instance as DatastoreApi
    val authHeadersProvider = LocatorContext.locator.resolveInstance(AuthHeadersProvider::class).instance as AuthHeadersProvider
    val uri = fileDescription.fileUri ?: return null
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        ?: throw IOException(ERROR_FILE_NOT_READABLE)
    val mimeType = context.contentResolver.getType(uri)
    val name = fileDescription.incomingName ?: uri.lastPathSegment ?: "file"
    val body = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("file", name, bytes.toRequestBody(mimeType?.toMediaTypeOrNull()))
        .addFormDataPart("clientId", userId)
        .build()
    val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(authHeadersProvider)).build()
    return client.newCall(Request.Builder().url(datastoreApi.datastoreUrl + "files").post(body).build()).execute().use { response ->
        if (response.code == 413) throw IOException(ERROR_FILE_TOO_LARGE)
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        val answer = Gson().fromJson(response.body?.string(), JsonObject::class.java)
        // An answer of {"result":"x"} gives "x". A missing, null or non-string result gives null.
        answer?.get("result")?.takeIf { it.isJsonPrimitive }?.asString
    }
}

/** The text to show for an upload error code; an unknown code gets the general one. */
fun getErrorStringResByCode(code: String): Int = when (code) {
    ERROR_FILE_TOO_LARGE -> R.string.ecc_error_file_too_large
    ERROR_FILE_NOT_READABLE -> R.string.ecc_error_file_not_readable
    else -> R.string.ecc_error_file_not_sent
}
