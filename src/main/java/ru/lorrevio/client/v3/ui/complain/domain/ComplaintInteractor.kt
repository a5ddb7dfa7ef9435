/*
 * Handles complaint actions by turning repository and GraphQL responses into Result4 values
 * through ResponseUtils. getPhotos pages through a member's photos, complaintCausesList loads the
 * complaint reasons for a violator, and sendComplaint submits the complaint. notifyIgnored does
 * not wait for its repository call, which runs on the default application scope. Long user ids are
 * narrowed with toInt before they reach the GraphQL calls.
 */
package ru.lorrevio.client.v3.ui.complain.domain

import kotlinx.coroutines.launch
import unnamed.AppScopes
import unnamed.ComplaintReason
import unnamed.ComplaintsRepository
import ru.lorrevio.client.repository_module.contacts.ContactRepository
import unnamed.DefaultInstanceHolder
import unnamed.GraphQlApi
import unnamed.PhotosPage
import unnamed.Result4
import unnamed.ResponseUtils
import unnamed.logVerbose

class ComplaintInteractor(
    private val contactRepository: ContactRepository,
    private val graphQl: GraphQlApi,
    private val complaintsRepository: ComplaintsRepository,
    private val scopes: AppScopes
) {

    suspend fun getPhotos(
        memberId: Long,
        limit: Int,
        after: String?
    ) : Result4<PhotosPage> {
       // Passes limit and the after cursor through unchanged, and memberId is sent as userId.
       return ResponseUtils.toResult(
           complaintsRepository.getPhotos(
               userId = memberId,
               limit = limit,
               after = after
           )
       )
    }

    suspend fun complaintCausesList(violatorId: Long): Result4<List<ComplaintReason>> {
        // toInt keeps only the low 32 bits of violatorId.
        return ResponseUtils.toResult(graphQl.getComplaintReasons(violatorId.toInt()))
    }

    /**
     * The cause is sent as its toString text. toEmptyResult wraps the response, so success carries
     * no payload. Photo ids that do not parse are dropped: ["12","a"] gives [12], and ["a"] gives
     * a list holding only the violator's id.
     */
    suspend fun sendComplaint(
        reasonId: Int,
        cause: ComplaintType,
        violatorId: Long,
        photosIds: List<String>,
    ): Result4<DefaultInstanceHolder> = ResponseUtils.toEmptyResult(
        graphQl.sendComplaint(
            type = cause.toString(),
            reasonId = reasonId,
            violatorId = violatorId.toInt(),
            // Without valid photo ids the complaint refers to the profile itself
            photoIds = photosIds.mapNotNull { id -> id.toIntOrNull() }.ifEmpty { listOf(violatorId.toInt()) }
        )
    )

    /**
     * Returns before the repository call runs, so callers get no result or failure from it.
     */
    fun notifyIgnored(userId: Long) {
        logVerbose(this, "Contact $userId added to ignored")
        scopes.defaultScope().launch {
            val ids = listOf(userId)
            contactRepository.notifyProfilesMovedToIgnored(ids)
        }
    }

}
