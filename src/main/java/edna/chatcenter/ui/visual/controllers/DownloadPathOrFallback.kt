/*
 * Picks a file key in this order: download path, URI, incoming name, then timestamp_size, for
 * example 123_456.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.FileDescription

private val DownloadPathOrFallback = { it: FileDescription ->
    it.downloadPath
        ?: it.fileUri?.toString()
        ?: it.incomingName
        ?: "${it.timeStamp}_${it.size}"
}
