/*
 * Prepares previews for a list of image files in parallel, with one IO-dispatcher coroutine per
 * file, and suspends until every one finishes.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.transport.AuthHeadersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * An empty list returns an empty result at once; awaitAll fails if any coroutine throws outside
 * the preview's own error handling.
 */
private suspend fun CoroutineScope.awaitHistoryImagePreviews(
    imageFiles: List<FileDescription>,
    controller: ChatController,
    authHeadersProvider: Lazy<AuthHeadersProvider>
) = imageFiles
    .map { fd ->
        async(Dispatchers.IO) {
            prepareHistoryImagePreview(
                controller = controller,
                fd = fd,
                authHeadersProvider = authHeadersProvider
            )
        }
    }
    .awaitAll()
