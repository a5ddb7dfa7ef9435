/*
 * Keeps contact requests in the local database source and syncs them with the Api6 server. The
 * requests list is always read from the database flow, and loadContactRequests fills it with one
 * batch from the network. The total request count lives in memory: a background server fetch or a
 * direct call can set it. Approving or declining marks the request in the database first, then
 * tells the server, and reports the outcome with the database's pending count.
 */
package ru.lorrevio.client.repository_module.contacts.request

import ru.lorrevio.client.core.contacts.request.ContactRequestRepository
import ru.lorrevio.client.core.contacts.request.RequestStatus
import ru.lorrevio.client.model.api.ProfileStatusType
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ContactRequestConsiderRequest
import unnamed.AppScopes
import unnamed.CompareAndSetState
import unnamed.ContactRequestDbSource
import ru.lorrevio.client.db_module.contacts.request.entity.ContactRequestEntity
import unnamed.ContactRequest
import kotlinx.coroutines.flow.Flow
import unnamed.Result4
import unnamed.compareAndSetStateOf
import unnamed.dataOrNull
import kotlinx.coroutines.launch
import unnamed.mapToResult
import unnamed.toResult

class ContactRequestRepositoryImpl(
    private val contactRequestDbSource: ContactRequestDbSource,
    private val api6: Api6,
    private val scopes: AppScopes
) : ContactRequestRepository {

    /**
     * In-memory total that starts at 0 until the server fetch or setRequestsTotalCount writes it.
     * The same object is exposed as a Flow, so collectors see each new value.
     */
    private val requestsTotalCount: CompareAndSetState<Int> = compareAndSetStateOf(0)
    /**
     * Obtained once at construction, so every caller of getContactRequestsFlow shares this one
     * flow.
     */
    private val contactRequestsFlow = contactRequestDbSource.getContactRequestsFlow()
    private val requestsTotalCountFlow: Flow<Int> = requestsTotalCount

    /**
     * Launches on the default scope and returns before the network call finishes. A failed call,
     * or a null counter or totalCount, leaves the previous value unchanged.
     */
    override fun updateRequestsTotalCount() {
        scopes.defaultScope().launch {
            api6.getContactRequestsTotalCounter().mapToResult { counter ->
                counter?.totalCount
            }.dataOrNull()?.let {
                requestsTotalCount.value = it
            }
        }
    }

    override suspend fun approveRequest(
        initiatorUserId: Long,
        photoId: Long
    ) = setRequestConsidered(initiatorUserId, photoId, RequestStatus.APPROVED)

    override suspend fun declineRequest(
        initiatorUserId: Long,
        photoId: Long
    ) = setRequestConsidered(initiatorUserId, photoId, RequestStatus.DECLINED)

    override suspend fun loadContactRequests(
        isRefresh: Boolean
    ): Result4<ContactRequestRepository.ResultType> {
        // Asks for BATCH_SIZE (10) requests together with the profile status keys joined below.
        val result = api6.getContactRequests(BATCH_SIZE, onlineStatusKeys).toResult()
        // A Failure is returned as it is. A Success without data becomes a Failure with no
        // details, and nothing is saved.
        val response = when (result) {
            is Result4.Failure -> return result
            is Result4.Success -> result.data ?: return Result4.Failure()
        }
        // Runs before the empty check, so an empty list is still passed to save with isRefresh. An
        // empty batch is reported as ERROR_EMPTY_RESULTS inside a Success, not as a Failure.
        contactRequestDbSource.save(response.requests, isRefresh)
        return if (response.requests.isEmpty()) {
            Result4.Success(ContactRequestRepository.ResultType.ERROR_EMPTY_RESULTS)
        } else {
            Result4.Success(ContactRequestRepository.ResultType.SUCCESS)
        }
    }

    override suspend fun clear() = contactRequestDbSource.clear()

    override fun getRequestsTotalCountFlow(): Flow<Int> = requestsTotalCountFlow

    override suspend fun setRequestsTotalCount(newCount: Int) {
        requestsTotalCount.value = newCount
    }

    override fun getContactRequestsFlow(): Flow<List<ContactRequest>> = contactRequestsFlow

    private suspend fun reviewRequest(
        initiatorUserId: Long,
        photoId: Long,
        requestStatus: RequestStatus
    ): Result4<IApiData> = when (requestStatus) {
        RequestStatus.APPROVED -> api6.approveContactRequest(
            ContactRequestConsiderRequest(
                initiatorUserId,
                photoId
            )
        ).toResult()

        RequestStatus.DECLINED -> api6.declineContactRequest(
            ContactRequestConsiderRequest(
                initiatorUserId,
                photoId
            )
        ).toResult()

        // PENDING sends nothing to the server and counts as success.
        RequestStatus.PENDING -> Result4.Success()
    }

    private suspend fun setRequestConsidered(
        initiatorUserId: Long,
        photoId: Long,
        requestStatus: RequestStatus
    ): Result4<ContactRequestRepository.ConsiderResult> {
        // The database is updated before the server call and is not rolled back if the call fails.
        // A server error only turns the status into COMMON_ERROR, and the outer result is always a
        // Success. The pending count is read after this update.
        contactRequestDbSource.setRequestConsidered(initiatorUserId, requestStatus)
        val status = if (reviewRequest(initiatorUserId, photoId, requestStatus) is Result4.Success) {
            ContactRequestRepository.ResultType.SUCCESS
        } else {
            ContactRequestRepository.ResultType.COMMON_ERROR
        }
        return Result4.Success(
            ContactRequestRepository.ConsiderResult(
                status,
                contactRequestDbSource.getPendingRequestsCount()
            )
        )
    }

    companion object {
        private const val BATCH_SIZE = 10

        // Comma-separated profile status keys requested along with the contact requests
        private val onlineStatusKeys = listOf(
            ProfileStatusType.ONLINE.key,
            ProfileStatusType.HAS_VERIFIED_PHOTOS.key,
            ProfileStatusType.SPACE_TIME_LOCATION.key
        ).joinToString()
    }
}
