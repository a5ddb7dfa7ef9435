/*
 * Declares the folder server calls. Each reports through a callback, and folder lists use a
 * callback type that is declared null-safe.
 */
package ru.lorrevio.client.core_module.contacts

import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

interface FolderNetworkSource {
    fun getAllFolders(callback: Callbacks.NullSafetyObjectCallback<List<Folder>>)
    fun clearIgnoredFolder(folderId: Int, callback: Callbacks.ClearFolderCallback)
    fun deleteFolder(folderId: Int, callback: Callbacks.ApiCallback)
}
