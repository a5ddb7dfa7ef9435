package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.ContactIdsRequest
import unnamed.ContactsNetworkSource
import unnamed.Folder
import ru.lorrevio.client.core_module.contacts.FolderNetworkSource
import unnamed.Resource
import unnamed.VoidResult
import unnamed.toResource
import unnamed.toResourceMapped

/**
 * Each method turns exactly one Api5 request into a Resource, so folder and contact operations
 * share one network source.
 */
class ContactsController(
        private val api5: Api5
) : BaseController(), FolderNetworkSource, ContactsNetworkSource {

    override suspend fun getAllFolders(): Resource<List<Folder>> {
        // Only the folder list has a payload, and GetAllFoldersMapper maps it. The other calls
        // yield VoidResult.
        return api5.getFolders().toResourceMapped(mapper = GetAllFoldersMapper)
    }

    override suspend fun moveContactsToFolder(folderId: Int, contactIds: List<Int>): Resource<VoidResult> {
        val request = ContactIdsRequest(contactIds)
        // The folder id is passed beside the body, not inside ContactIdsRequest. An empty id list
        // is still sent.
        return api5.moveContacts(request, folderId).toResource()
    }

    override suspend fun deleteIgnoredContacts(contactIds: List<Int>): Resource<VoidResult> {
        val request = ContactIdsRequest(contactIds)
        return api5.deleteIgnoredContacts(request).toResource()
    }

    override suspend fun moveContactsToIgnoreList(contactIds: List<Int>): Resource<VoidResult> {
        return api5.ignoreContacts(ContactIdsRequest(contactIds)).toResource()
    }

}
