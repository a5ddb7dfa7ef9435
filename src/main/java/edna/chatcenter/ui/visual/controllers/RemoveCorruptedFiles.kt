/*
 * Scans chat items for phrases with an image first file or voice-message files, removes their
 * corrupted files, and reports the affected phrase ids.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ChatPhrase
import edna.chatcenter.core.models.FileDescription

fun removeCorruptedFiles(
    controller: ChatController,
    list: List<ChatItem>,
    callback: ((List<String>) -> Unit)?
) {
    // A set keeps each phrase id once, even when several of its files are removed.
    val idsChangedFiles = mutableSetOf<String>()
    // associate keeps only the last phrase for each id, so for duplicate ids the files of only one
    // phrase are checked.
    list.asSequence()
        .filterIsInstance<ChatPhrase>()
        .filter { phrase ->
            controller.fileUtils.isImage(phrase.files?.let { it.firstOrNull() }) or
                controller.fileUtils.isVoiceMessage(phrase.files)
        }
        .associate { it.id to it.files }
        .forEach { (
                       phraseId: String?,
                       fileDescriptions: List<FileDescription>?
                   ) ->
            phraseId ?: return@forEach
            fileDescriptions ?: return@forEach
            fileDescriptions.forEach { file ->
                if (controller.fileUtils.removeFileIfCorrupted(file)) {
                    idsChangedFiles += phraseId
                }
            }
        }
    callback?.invoke(idsChangedFiles.toList())
}
