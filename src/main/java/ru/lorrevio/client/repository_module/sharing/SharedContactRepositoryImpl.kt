/*
 * Keeps shared contacts in the local database source in step with the server through the API.
 * Reads come only from that source, either as the long-lived flow or as a single lookup by type.
 * refresh checks a feature flag, fetches the server's list and either merges it into the stored
 * rows or replaces them. setUserData pushes one change and then runs a merging refresh.
 */
package ru.lorrevio.client.repository_module.sharing

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.NotifyOutsideContactClickedRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.UpdateOutsideContactRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetOutsideContactsResponse

import unnamed.DataResult as ApiResult
import kotlinx.coroutines.flow.Flow
import unnamed.SharedContactDbSource
import unnamed.SharedContactsSource
import unnamed.Result4
import unnamed.logVerboseGroup
import unnamed.toResult

class SharedContactRepositoryImpl(
    private val api: Api6,
    private val settingsController: SystemSettingsController,
    private val dbSource: SharedContactDbSource
) : SharedContactsSource {

    /**
     * Taken once at construction, so every read of sharedContacts returns this same flow.
     */
    private val sharedContactsFlow: Flow<List<SharedContact>> = dbSource.getSharedContacts()

    override suspend fun refresh(updateOnly: Boolean): LoadingState {
        // With the feature off, neither the API nor the database is touched.
        if (!settingsController.isFeatureEnabled(Feature.CHAT_SHARED_CONTACTS)) {
            logVerboseGroup(this, "SharedContact", "Shared contacts refresh requested. Feature doesn't supported, return ERROR state")
            return LoadingState.ERROR
        }

        logVerboseGroup(this, "SharedContact", "Shared contacts refresh requested. Feature supported, load contacts from API...")
        val result = api.getOutsideContacts()
        if (result is ApiResult.ErrorResult) {
            return LoadingState.ERROR
        }
        (result as? ApiResult.SuccessResult)?.data?.let { response ->
            (response as GetOutsideContactsResponse).sharedContacts?.let { contacts ->
                if (updateOnly) {
                    // With updateOnly true, stored rows are not cleared before the server's list
                    // is written.
                    dbSource.updateSharedContacts(contacts)
                } else {
                    dbSource.clearAndSaveSharedContacts(contacts)
                }
            }
        }
        // Also reached when a success carries no data or no contact list; the database is then
        // left unchanged.
        return LoadingState.SUCCESS
    }

    override suspend fun setUserData(type: SharedContact.Type, userData: String): LoadingState {
        val request: UpdateOutsideContactRequest = UpdateOutsideContactRequest.create(type, userData)
        val result = api.updateContact(request)

        return if (result is ApiResult.ErrorResult) {
            LoadingState.ERROR
        } else {
            // The refresh's state becomes this call's result, so a successful update still reports
            // ERROR if the feature is disabled or the fetch fails.
            refresh(true)
        }
    }

    override suspend fun getSharedContact(type: SharedContact.Type): SharedContact? {
        return dbSource.getSharedContact(type)
    }

    override suspend fun loadContacts(type: SharedContact.Type, incoming: Boolean): LoadingState {
        val request = NotifyOutsideContactClickedRequest.create(type, incoming)
        // Only reports the click to the server; nothing local is read or written.
        val result = api.notifyOutsideContactClicked(request)

        // Any result other than Result4.Success, including a failed conversion, maps to ERROR.
        return if (result.toResult(false) is Result4.Success) LoadingState.SUCCESS else LoadingState.ERROR
    }

    override val sharedContacts: Flow<List<SharedContact>> get() = sharedContactsFlow

    override suspend fun clear() {
        // Clears local data only; the server is not notified.
        dbSource.clearAll()
    }
}
