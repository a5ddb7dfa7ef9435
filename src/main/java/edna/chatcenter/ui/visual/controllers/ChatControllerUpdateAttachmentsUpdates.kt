/*
 * Matches incoming attachment updates against the file descriptions of the chat phrases fetched
 * from the database. It copies each attachment's error code, state and result path onto every
 * matching description, saves that description and returns all the updated descriptions.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatPhrase
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.transport.models.Attachment

internal suspend fun ChatController.updateAttachmentsUpdates(attachments: List<Attachment>): List<FileDescription> {
    // Only files inside this fetched batch of chat items can match; files in any other item are
    // left unchanged.
    val chatItems = database.getChatItemsAsync(0, 100)
    val result = mutableListOf<FileDescription>()
    attachments.forEach { att ->
        chatItems.forEach { chatItem ->
            if (chatItem is ChatPhrase) {
                chatItem.files
                    ?.forEach { fileDescription ->
                        val isMatch =
                            (
                                att.name?.takeIf { it.isNotEmpty() }?.let { name ->
                                    fileDescription?.incomingName == name ||
                                        fileDescription?.fileUri.toString().startsWith(name)
                                } ?: false
                            ) ||
                                (
                                    att.originalUrl?.let {
                                        fileDescription?.downloadPath?.startsWith(it) == true ||
                                            fileDescription?.fileUri?.toString()?.startsWith(it) == true
                                    } ?: false
                                )
                        if (isMatch) {
                            if (fileDescription != null) {
                                fileDescription.errorCode = att.errorCodeState
                                fileDescription.postState(att.state)
                                fileDescription.downloadPath = att.result
                                database.updateFileDescription(fileDescription)
                                // A description that matches several attachments is updated and
                                // added once for each of them, so the result can contain
                                // duplicates.
                                result.add(fileDescription)
                            }
                        }
                    }
            }
        }
    }
    return result
}
