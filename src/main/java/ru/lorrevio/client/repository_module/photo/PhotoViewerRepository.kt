/*
 * Builds the photo viewer's state from one of three sources and forwards photo actions to the
 * backend. loadByViewerType picks the source: a static photo list is converted locally, while the
 * own profile or another user's profile is fetched over GraphQL and mapped into viewer photos plus
 * a blocked flag. The set-main, delete and incognito-status calls go to the two REST clients. Each
 * call turns its backend result into a Result4 for the caller.
 */
package ru.lorrevio.client.repository_module.photo

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.api.v5.ProfileMini
import ru.lorrevio.client.v2.network.api.data.IIncognitoStatus
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PhotoRequest
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerType
import unnamed.DataResult
import unnamed.GraphQlApi
import unnamed.PhotoViewerPhoto
import unnamed.PhotoViewerState
import unnamed.Result4
import unnamed.PhotoViewerQuery.Node
import unnamed.PhotoViewerQuery.User
import unnamed.UserSession
import unnamed.VoteInformation
import unnamed.mapToResult
import unnamed.resolvePhotoUrl

class PhotoViewerRepository(
    private val accountGateway: UserSession,
    private val graphQl: GraphQlApi,
    private val api5: Api5,
    private val api6: Api6
) {

    /**
     * A REST error becomes a Failure carrying the API error message, which is null when the error
     * has no apiError.
     */
    suspend fun setMainPhoto(photoId: Long): Result4<Unit> {
        return when (val result = api5.setMainPhotoSus(photoId)) {
            is DataResult.SuccessResult -> Result4.Success(Unit)
            is DataResult.ErrorResult -> Result4.Failure(message = result.apiError?.message)
        }
    }

    suspend fun deletePhoto(photoId: Long): Result4<Unit> {
        return when (val result = api6.deletePhotoSus(PhotoRequest(photoId))) {
            is DataResult.SuccessResult -> Result4.Success(Unit)
            is DataResult.ErrorResult -> Result4.Failure(message = result.apiError?.message)
        }
    }

    suspend fun getIncognitoOutgoingStatus(anketaId: Long): Result4<IIncognitoStatus> {
        return api5.getIncognitoOutgoingStatusSus(anketaId).mapToResult { status ->
            status
        }
    }

    /**
     * Self reads the id from the current session and marks the request as self, so that user is
     * never blocked or attached. Enemy uses its anketaId with isSelf false.
     */
    suspend fun loadByViewerType(type: PhotoViewerType): Result4<PhotoViewerState> {
        return when (type) {
            is PhotoViewerType.Static -> Result4.Success(convertPhotos(type.photos))
            PhotoViewerType.Self -> loadFromGraphQl(accountGateway.userId, true)
            is PhotoViewerType.Enemy -> loadFromGraphQl(type.anketaId, false)
        }
    }

    private suspend fun loadFromGraphQl(
        userId: Long,
        isSelf: Boolean
    ): Result4<PhotoViewerState> {
        // An error from the query becomes a Failure with no message, unlike the "user not found"
        // case below.
        return when (val result = graphQl.getUserInfo(userId.toString())) {
            is DataResult.ErrorResult -> Result4.Failure()
            is DataResult.SuccessResult -> {
                // Null data and a null user both end here, so the caller cannot tell them apart.
                val user = result.data?.user ?: return Result4.Failure(message = "user not found")
                Result4.Success(mapUserToPhotos(user, isSelf))
            }
        }
    }

    /**
     * Only another user's profile can be blocked. For example, an incognito user whose
     * favoriteByThem is null or false yields photosBlocked true, and favoriteByThem true yields
     * false.
     */
    fun mapUserToPhotos(user: User, isSelf: Boolean): PhotoViewerState {
        val photos = user.photos.photos.nodes.map { photo ->
            mapPhoto(photo)
        }

        // Photos of an incognito user stay hidden unless that user has added us to favorites
        val voteBlock = !isSelf
                && user.incognito
                && user.relations.contact?.favoriteByThem != true

        return PhotoViewerState(
            photos = photos,
            photosBlocked = voteBlock,
            fromGraph = true,
            user = if (isSelf) null else user.mapProfileMini()
        )
    }

    fun convertPhotos(photos: List<IPhoto>?): PhotoViewerState {
        // A null list gives a state with no photos. photosBlocked and fromGraph are both false in
        // this case.
        val domainPhotos = (photos ?: emptyList()).map {
            PhotoViewerPhoto(
                id = it.id,
                url = it.resolvePhotoUrl()!!
            )
        }
        return PhotoViewerState(
            photos = domainPhotos,
            photosBlocked = false,
            fromGraph = false,
            user = null
        )
    }

    /**
     * The URL falls back from xHuge to huge. Missing likes count as 0, and missing voted or liked
     * flags count as false.
     */
    fun mapPhoto(node: Node): PhotoViewerPhoto {
        return PhotoViewerPhoto(
            node.id,
            node.urls.xHuge ?: node.urls.huge,
            node.verified,
            node.main,
            null,
            false,
            VoteInformation(
                rating = node.likes ?: 0,
                isVoted = node.voted ?: false,
                isVotable = node.voteable,
                canLike = node.liked ?: false
            )
        )
    }

    /**
     * A non-numeric id maps to 0L, and a missing age maps to 0.
     */
    fun User.mapProfileMini(): ProfileMini {
        return ProfileMini(
            id.toLongOrNull() ?: 0L,
            name,
            "",
            age ?: 0,
            vip.active,
            null,
            null,
            0,
            0f,
            Gender.getGender(gender.rawValue)!!,
            verification.verifiedPhotos,
            incognito,
            true
        )
    }

}
