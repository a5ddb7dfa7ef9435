/*
 * Treats a missing description, or progress below 100, as not downloaded.
 */
package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.models.FileDescription

private class FileNotDownloadedCheck(private val fd: FileDescription?) : () -> Boolean {
    override fun invoke(): Boolean = fd == null || fd.downloadProgress < 100
}
