package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import javax.inject.Inject
import unnamed.GraphQlApi.Companion.executeQuery

/**
 * Loads a profile's photos, page by page, for a photo complaint.
 */
class ComplaintsRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val complaintMapper: ComplaintMapper,
) {

    /** One page of [limit] photos of [userId] after the cursor [after] (null: the first page). */
    suspend fun getPhotos(userId: Long, limit: Int, after: String?): DataResult<ComplaintPhotos> =
        apolloClient.executeQuery(
            ComplaintProfilePhotosQuery(userId.toString(), limit, Optional.presentIfNotNull(after)),
            transformation = complaintMapper::mapToComplaintForm
        )
}
