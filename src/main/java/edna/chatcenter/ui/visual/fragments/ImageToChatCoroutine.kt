/*
 * Sends a file from disk as a chat message. It waits until the chat is ready, builds a file
 * description with a provider URI and the file's size, then stores it on the main thread. The
 * message it sends also carries the campaign message, the quote and the current input text.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.extensions.withMainContext
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.UpcomingUserMessage
import edna.chatcenter.core.state.ChatStateEnum
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.extensions.safeGetString

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

suspend fun ChatFragment.sendImageToChat(
    scopeHolder: CoroutineScope,
    file: File
) {
    val controller = chatController
    // Polls every 100 ms, with no timeout, until the view has started and the chat state has
    // reached at least DEVICE_REGISTERED.
    while (!controller.isViewStarted || controller.chatState.currentState < ChatStateEnum.DEVICE_REGISTERED){
        delay(100)
    }
    val fileLengthDeferred: Deferred<Long> = scopeHolder.async { file.length() }

    val fileDescription = FileDescription(
            safeGetString(R.string.ecc_chat_client_name),
            fileProvider.getUriForFile(appContext, file),
            fileLengthDeferred.await(),
            System.currentTimeMillis())

    withMainContext {
        setFileDescription(fileDescription)
        val upcomingMessage = UpcomingUserMessage(
                fileDescription,
                campaignMessage,
                mQuote,
                inputTextObservable.value.trim { it <= ' ' },
                false)
        sendMessage(listOf(upcomingMessage))
    }
}
