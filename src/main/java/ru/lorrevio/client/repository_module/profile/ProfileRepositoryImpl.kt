/*
 * Serves profile data from three sources: placeInSearchNetworkSource through a callback turned
 * into LiveData, and api6 and graphQl through suspend calls whose results go back to the caller.
 * getProfileEmail also writes a successfully returned email into accountGateway.name; the other
 * methods keep no state.
 */
package ru.lorrevio.client.repository_module.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.profile.ProfileRepository
import ru.lorrevio.client.model.api.graphql.IGraphQlProfile
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.model.api.graphql.call.IOpponentProfile
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch
import ru.lorrevio.client.v2.network.api.data.IProfileEmail
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CompatibilityCheckRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.EmailChangeRequest
import unnamed.DataResult as ApiResult
import unnamed.ConfigStore
import unnamed.DefaultInstanceHolder
import unnamed.GraphQlApi
import unnamed.PlaceInSearchNetworkSource
import unnamed.Result4
import unnamed.UserProfileView
import unnamed.toEmptyResult

/**
 * Implements ConfigStore by passing each call on to api6 or graphQl. Only getProfileEmail adds a
 * side effect. As the ProfileRepository (RepoModule), the place in search comes from
 * placeInSearchNetworkSource.
 */
class ProfileRepositoryImpl(
    private val placeInSearchNetworkSource: PlaceInSearchNetworkSource,
    private val accountGateway: UserProfileView,
    private val api6: Api6,
    private val graphQl: GraphQlApi
) : ConfigStore, ProfileRepository {

    /**
     * The returned LiveData starts at LOADING and later receives SUCCESS with the result or ERROR
     * with no data; postValue lets the callback arrive on any thread.
     */
    override fun getPlaceInSearch(): LiveData<Status<IPlaceInSearch>> {
        val data = MutableLiveData(Status<IPlaceInSearch>(LoadingState.LOADING))
        placeInSearchNetworkSource.getPlaceInSearch(object : Callbacks.NullSafetyObjectCallback<IPlaceInSearch> {
            override fun onObjectReceived(result: IPlaceInSearch) = data.postValue(Status(LoadingState.SUCCESS, result))
            override fun onError(processErrorInfo: ProcessErrorInfo?) = data.postValue(Status(LoadingState.ERROR))
        })
        return data
    }

    override suspend fun changeEmail(newEmail: String, password: String): ApiResult<IApiData> {
        return api6.changeEmail(EmailChangeRequest(newEmail, password))
    }

    /**
     * toEmptyResult turns the api6 response into a Result4 of DefaultInstanceHolder, so callers
     * receive that type rather than the api6 response type.
     */
    override suspend fun compatibilityCheckInitiate(targetId: Long): Result4<DefaultInstanceHolder> {
        val response = api6.compatibilityCheck(CompatibilityCheckRequest(targetId))

        return response.toEmptyResult()
    }

    override suspend fun getOpponentProfile(userId: String): ApiResult<IOpponentProfile> {
        return graphQl.fetchOpponentProfile(userId)
    }

    /**
     * ignoreApiErrors chooses profileEmailIgnoreErrors over profileEmailF, and the chosen result
     * is returned unchanged either way.
     */
    override suspend fun getProfileEmail(ignoreApiErrors: Boolean): ApiResult<IProfileEmail> {
        val result = if (ignoreApiErrors) api6.profileEmailIgnoreErrors() else api6.profileEmailF()

        // Only a success with a non-null email updates accountGateway.name; an error or a missing
        // email leaves the stored name as it was.
        if (result is ApiResult.SuccessResult) {
            result.data?.email?.let { email ->
                accountGateway.name = email
            }
        }

        return result
    }

    /**
     * hitType is passed to graphQl.getProfile unchanged; CanBlockRepository passes 0.
     */
    override suspend fun getGraphQlProfile(
        userId: String,
        hitType: Int
    ): ApiResult<IGraphQlProfile> {
        return graphQl.getProfile(userId, hitType)
    }

    /**
     * The suspend counterpart of getPlaceInSearch, but it asks api6 rather than
     * placeInSearchNetworkSource.
     */
    override suspend fun getPlaceInSearchSus(): ApiResult<IPlaceInSearch> {
        return api6.getPlaceInSearchSus()
    }

    private companion object {
        @Suppress("unused")
        private val TAG: String = ProfileRepositoryImpl::class.java.simpleName
    }
}
