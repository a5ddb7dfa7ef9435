/*
 * Exposes contact, folder and place-in-search operations in two styles. The callback methods build
 * a listener, pass it to the matching NetworkManager call, then give that call and the caller's
 * callback to bindAndExecute. The suspend methods call Api5 directly and wrap the reply as a
 * Resource. Each listener overrides unbindCallback to ask this controller for the callback tied to
 * it, then routes the outcome: a body, no body (NullableApiResponse listeners only), or an
 * unresolved error passed on as onError with its ProcessErrorInfo. The payload-free contact
 * actions share one listener factory and the page loads share another, but every call gets a fresh
 * listener.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.ContactIdsRequest
import unnamed.ContactsNetworkSource
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch
import ru.lorrevio.client.v2.network.api.data.holder.IFoldersHolder
import unnamed.Folder
import ru.lorrevio.client.core_module.contacts.ContactNetworkSource
import ru.lorrevio.client.core_module.contacts.FolderNetworkSource
import ru.lorrevio.client.v2.network.api.data.IContacts
import ru.lorrevio.client.model.api.v5.Contact as ApiContact
import ru.lorrevio.client.core_module.profile.PlaceInSearchNetworkSource
import unnamed.Resource
import unnamed.VoidResult
import unnamed.toResource
import unnamed.toResourceMapped

/**
 * Built by its Dagger factory from the network calls manager; the DI binds it as the folders'
 * [FolderNetworkSource] and the contacts' [ContactNetworkSource] (callback forms). Each suspend method turns exactly one Api5 request into a Resource.
 */
class ContactsController(
        private val networkManager: NetworkManager
) : BaseController(), FolderNetworkSource, ContactNetworkSource, ContactsNetworkSource, PlaceInSearchNetworkSource {

    /**
     * A getter with no backing field: every use reads networkManager.api5 again, so each suspend
     * call uses whatever instance the manager holds at that moment.
     */
    private val api5: Api5 get() = networkManager.api5

    override fun getAllFolders(callback: Callbacks.NullSafetyObjectCallback<List<Folder>>) {
        val listener = object : OftenApiResponse<IFoldersHolder, Callbacks.NullSafetyObjectCallback<List<Folder>>>() {
            // Passes this listener to the controller so the callback stored alongside its call can
            // be handed back.
            override fun unbindCallback() =
                this@ContactsController.unbindCallback<Callbacks.NullSafetyObjectCallback<List<Folder>>>(this)

            override fun onNonullResponse(responseData: IFoldersHolder, callback: Callbacks.NullSafetyObjectCallback<List<Folder>>) {
                // A reply without a folder list is reported as onError(null), as a reply without a body.
                val folders: List<Folder>? = responseData.folders
                if (folders != null) callback.onObjectReceived(folders) else callback.onError(null)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.NullSafetyObjectCallback<List<Folder>>) {
                callback.onError(processErrorInfo)
            }
        }
        // The listener must exist before the call is built, since the manager takes it as an
        // argument; bindAndExecute then receives the call together with the caller's callback.
        bindAndExecute(networkManager.getFolders(listener), callback)
    }

    /** The account's place in search (the manager's getPlaceInSearch). */
    override fun getPlaceInSearch(callback: Callbacks.NullSafetyObjectCallback<IPlaceInSearch>) {
        val listener = object : OftenApiResponse<IPlaceInSearch, Callbacks.NullSafetyObjectCallback<IPlaceInSearch>>() {
            override fun unbindCallback() =
                this@ContactsController.unbindCallback<Callbacks.NullSafetyObjectCallback<IPlaceInSearch>>(this)

            // The reply is handed over unchanged; an OftenApiResponse listener overrides no
            // empty-body case, unlike the NullableApiResponse listeners below.
            override fun onNonullResponse(responseData: IPlaceInSearch, callback: Callbacks.NullSafetyObjectCallback<IPlaceInSearch>) {
                callback.onObjectReceived(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.NullSafetyObjectCallback<IPlaceInSearch>) {
                callback.onError(processErrorInfo)
            }
        }
        bindAndExecute(networkManager.getPlaceInSearch(listener), callback)
    }

    /**
     * Success carries no data here, so a reply with or without a body both end in onFolderCleared,
     * and only an unresolved error takes a different path.
     */
    override fun clearIgnoredFolder(folderId: Int, callback: Callbacks.ClearFolderCallback) {
        val listener = object : NullableApiResponse<IApiData, Callbacks.ClearFolderCallback>() {
            override fun unbindCallback() =
                this@ContactsController.unbindCallback<Callbacks.ClearFolderCallback>(this)

            override fun onNonullResponse(responseData: IApiData, callback: Callbacks.ClearFolderCallback) {
                callback.onFolderCleared()
            }

            override fun onNullResponse(callback: Callbacks.ClearFolderCallback) {
                callback.onFolderCleared()
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ClearFolderCallback) {
                callback.onError(processErrorInfo)
            }
        }
        bindAndExecute(networkManager.clearFolder(folderId, listener), callback)
    }

    /**
     * onSuccess gets the reply's message, or null when the reply has no body, so callers must
     * accept a null message on success.
     */
    override fun deleteFolder(folderId: Int, callback: Callbacks.ApiCallback) {
        val listener = object : NullableApiResponse<IApiData, Callbacks.ApiCallback>() {
            override fun unbindCallback() =
                this@ContactsController.unbindCallback<Callbacks.ApiCallback>(this)

            override fun onNonullResponse(responseData: IApiData, callback: Callbacks.ApiCallback) {
                callback.onSuccess(responseData.message)
            }

            override fun onNullResponse(callback: Callbacks.ApiCallback) {
                callback.onSuccess(null)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ApiCallback) {
                callback.onError(processErrorInfo)
            }
        }
        bindAndExecute(networkManager.deleteFolder(folderId, listener), callback)
    }

    /** A contacts action with no payload: success with the reply's message, or null without a body. */
    private fun apiCallbackListener() = object : NullableApiResponse<IApiData, Callbacks.ApiCallback>() {
        override fun unbindCallback() =
            this@ContactsController.unbindCallback<Callbacks.ApiCallback>(this)

        override fun onNonullResponse(responseData: IApiData, callback: Callbacks.ApiCallback) {
            callback.onSuccess(responseData.message)
        }

        override fun onNullResponse(callback: Callbacks.ApiCallback) {
            callback.onSuccess(null)
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ApiCallback) {
            callback.onError(processErrorInfo)
        }
    }

    /**
     * A page of contacts: onLoaded with the reply's list, onNoContactsLoaded for an empty or absent
     * one. ContactsResponse carries no phone or e-mail counters, so both are reported as 0.
     */
    private fun contactsListener() = object : NullableApiResponse<IContacts, Callbacks.ContactsData>() {
        override fun unbindCallback() =
            this@ContactsController.unbindCallback<Callbacks.ContactsData>(this)

        override fun onNonullResponse(responseData: IContacts, callback: Callbacks.ContactsData) {
            // orEmpty turns a missing contactsNew into an empty list, so null and empty take the
            // same branch; for example, a reply with three contacts calls onLoaded with those
            // three and 0, 0.
            val contacts = responseData.contactsNew.orEmpty()
            if (contacts.isEmpty()) callback.onNoContactsLoaded() else callback.onLoaded(contacts.toList(), 0, 0)
        }

        override fun onNullResponse(callback: Callbacks.ContactsData) {
            callback.onNoContactsLoaded()
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ContactsData) {
            callback.onError(processErrorInfo)
        }
    }

    override fun deleteIgnoredContacts(contactIds: List<Int>, callback: Callbacks.ApiCallback) {
        // Each call creates its own listener from apiCallbackListener, so concurrent actions never
        // share one.
        bindAndExecute(networkManager.deleteContacts(contactIds, apiCallbackListener()), callback)
    }

    override fun getAllContacts(filterMode: String, count: Int, offset: Int, isNeedLastMessages: Boolean,
                                filterByNew: String, callback: Callbacks.ContactsData) {
        // Only a filterMode exactly equal to ApiContact.FILTER_ONLINE sets the online flag to
        // true; any other string, an empty one included, passes false. filterByNew is forwarded
        // only on this path.
        bindAndExecute(networkManager.getAllContactsPage(filterMode == ApiContact.FILTER_ONLINE, count, offset,
                isNeedLastMessages, filterByNew, contactsListener()), callback)
    }

    override fun getContactsForFolder(folderId: Int, filterMode: String, count: Int, offset: Int,
                                      isNeedLastMessages: Boolean, callback: Callbacks.ContactsData) {
        // The same page request narrowed to folderId; here there is no filterByNew to forward.
        bindAndExecute(networkManager.getContactsPage(folderId, filterMode == ApiContact.FILTER_ONLINE, count, offset,
                isNeedLastMessages, contactsListener()), callback)
    }

    override fun moveContactsToFolder(newFolderId: Int, contactsIds: List<Int>, callback: Callbacks.ApiCallback) {
        // The manager takes the ids first and the folder id second, the reverse of this method's
        // parameter order.
        bindAndExecute(networkManager.moveContacts(contactsIds, newFolderId, apiCallbackListener()), callback)
    }

    override fun moveContactsToIgnoreList(contactIds: List<Int>, callback: Callbacks.ApiCallback) {
        bindAndExecute(networkManager.ignoreContacts(contactIds, apiCallbackListener()), callback)
    }

    override suspend fun getAllFolders(): Resource<List<Folder>> {
        // GetAllFoldersMapper yields the response's folder list, or null when the response or its
        // list is absent.
        return api5.getFolders().toResourceMapped(mapper = GetAllFoldersMapper)
    }

    override suspend fun moveContactsToFolder(folderId: Int, contactIds: List<Int>): Resource<VoidResult> {
        // The ids travel in a ContactIdsRequest body, while folderId goes to Api5.moveContacts as
        // a separate argument.
        val request = ContactIdsRequest(contactIds)
        return api5.moveContacts(request, folderId).toResource()
    }

    override suspend fun deleteIgnoredContacts(contactIds: List<Int>): Resource<VoidResult> {
        val request = ContactIdsRequest(contactIds)
        return api5.deleteIgnoredContacts(request).toResource()
    }

    override suspend fun moveContactsToIgnoreList(contactIds: List<Int>): Resource<VoidResult> {
        // Uses the same request body as deleteIgnoredContacts, sent to Api5.ignoreContacts
        // instead.
        return api5.ignoreContacts(ContactIdsRequest(contactIds)).toResource()
    }

}
