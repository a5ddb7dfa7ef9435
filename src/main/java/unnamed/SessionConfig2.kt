package unnamed

import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos

/**
 * The profile source of the filter access check (CheckFilterAccessInteractor's profile
 * interactor): fetches the account's photos, whose count decides whether the add-photo screen
 * opens.
 */
class SessionConfig2(private val graphQlApi: GraphQlApi) {

    suspend fun fetchProfile(): DataResult<IAccountPhotos> = graphQlApi.getAccountPhotos()
}

/**
 * The fetched profile, or null when the request failed or answered without data.
 */
fun DataResult<IAccountPhotos>.toProfileOrNull(): IAccountPhotos? =
    (this as? DataResult.SuccessResult)?.data
