package ru.lorrevio.client.core.contacts.request

import kotlinx.coroutines.flow.Flow
import unnamed.ContactRequest
import unnamed.Result4

/**
 * Incoming contact requests: loads them in batches into the local store, approves or declines
 * one, and keeps the total count of requests.
 */
interface ContactRequestRepository {

    enum class ResultType {
        SUCCESS,
        ERROR_EMPTY_RESULTS,
        COMMON_ERROR
    }

    /**
     * The outcome of approving or declining a request, with the number of requests still pending.
     */
    data class ConsiderResult(val status: ResultType, val pendingRequestsCount: Int)

    fun updateRequestsTotalCount()

    suspend fun approveRequest(initiatorUserId: Long, photoId: Long): Result4<ConsiderResult>

    suspend fun declineRequest(initiatorUserId: Long, photoId: Long): Result4<ConsiderResult>

    suspend fun loadContactRequests(isRefresh: Boolean): Result4<ResultType>

    suspend fun clear()

    fun getRequestsTotalCountFlow(): Flow<Int>

    suspend fun setRequestsTotalCount(newCount: Int)

    fun getContactRequestsFlow(): Flow<List<ContactRequest>>
}
