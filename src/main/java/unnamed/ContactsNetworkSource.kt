package unnamed

/**
 * Folder and contact operations on the server; each call answers with a Resource.
 */
interface ContactsNetworkSource {
    suspend fun getAllFolders(): Resource<List<Folder>>

    suspend fun moveContactsToFolder(folderId: Int, contactIds: List<Int>): Resource<VoidResult>

    suspend fun deleteIgnoredContacts(contactIds: List<Int>): Resource<VoidResult>

    suspend fun moveContactsToIgnoreList(contactIds: List<Int>): Resource<VoidResult>
}
