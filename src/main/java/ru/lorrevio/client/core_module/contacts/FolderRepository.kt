/*
 * Defines two negative fixed folder ids and the folder repository contract. Refresh, delete and
 * clear return LiveData of Status of Void, so only success or failure is observed and no data
 * comes back.
 */
package ru.lorrevio.client.core_module.contacts

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.entities.Folder

const val NEW_FOLDER_ID =  -2
const val ALL_FOLDER_ID = -3

interface FolderRepository {
     fun getFolders(): LiveData<out MutableList<Folder>>
     fun refresh(): LiveData<Status<Void>>
     fun delete(folder: Folder): LiveData<Status<Void>>
     fun getFolderByType(type: FolderType) : Folder?
     fun clearAll()
     fun clearIgnoredFolder(folderId: Int):  LiveData<Status<Void>>
}
