/*
 * Sends one picked media Uri as a file message once the chat is ready. It polls until the view is
 * started and the device is registered, then asks the controller to copy an allowed Uri to cache
 * and suspends until CachedUriCallback completes the deferred. The size read from the cached Uri
 * goes into a FileDescription that SendPickedMediaAction sends on the main context.
 */
package edna.chatcenter.ui.visual.fragments

import android.net.Uri
import edna.chatcenter.core.extensions.withMainContext
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.state.ChatStateEnum
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.extensions.safeGetString
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

class OnPickVisualMediaCoroutine(
    private val fragment: ChatFragment,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        val controller = fragment.chatController
        // Wait until the view is started and the device is registered
        while (!controller.isViewStarted() || controller.chatState.currentState < ChatStateEnum.DEVICE_REGISTERED) {
            // Polling has no timeout, so the coroutine waits until the state is reached or it is
            // cancelled.
            delay(100)
        }
        if (fragment.chatController.isAllowedToSend(uri)) {
            val cacheValue = CompletableDeferred<Uri?>()
            fragment.chatController.copyFileToCache(uri, CachedUriCallback(cacheValue))
            // Suspends until the callback fires; a null result falls back to the original Uri.
            val cachedUri: Uri = cacheValue.await() ?: uri
            // Size is 0 when there is no context or descriptor, or when reading fails.
            val size = try {
                fragment
                    .context
                    ?.contentResolver
                    ?.openAssetFileDescriptor(cachedUri, "r")?.use {
                        it.length
                    } ?: 0L
            } catch (e: Throwable) {
                0L
            }
            val filePhotoDescription = FileDescription(
                from = fragment.safeGetString(R.string.ecc_chat_client_name),
                fileUri = cachedUri,
                size = size,
                timeStamp = System.currentTimeMillis()
            )

            withMainContext(
                SendPickedMediaAction(fragment, filePhotoDescription)
            )
        }
    }
}
