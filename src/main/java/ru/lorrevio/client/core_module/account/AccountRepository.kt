/*
 * Declares the account data layer. Four nullable flows expose the cached state, the load functions
 * report only a LoadingState, and the change and lookup calls return RequestResult or DataResult
 * wrappers. VerificationInfo is the shape shared by the cached AccountData and the server-read
 * VerificationState. The nested exceptions carry refusal reasons: one for each job field, each
 * holding a JobFieldError, plus one for the end of the cascade.
 */
package ru.lorrevio.client.core_module.account

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.ILocation
import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountJob
import ru.lorrevio.client.model.api.graphql.account.IAccountLookForAgeRange
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.IAccountCascadeValues
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.CascadeNextFieldResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalDictionary
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileDictionariesResponse
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import unnamed.DataResult
import unnamed.DataSource
import unnamed.DefaultInstanceHolder
import unnamed.FieldValue
import unnamed.RequestResult

/**
 * The signed-in user's account: its cached profile, photos, verification data and travels, and
 * the requests that load and change them.
 */
interface AccountRepository : DataSource {

    /**
     * Nullable, so collectors must handle the time when no account value is present.
     */
    val accountFlow: Flow<IAccount?>

    val accountPhotosFlow: Flow<IAccountPhotos?>

    val accountDataFlow: Flow<AccountData?>

    val visitedCountriesFlow: Flow<IVisitedCountries?>

    /**
     * Returns only how the load ended; the loaded data reaches callers through the flows above, as
     * this interface has no other getter for it.
     */
    suspend fun loadAccount(): LoadingState

    suspend fun loadPhotos(): LoadingState

    suspend fun loadPromos(): LoadingState

    suspend fun loadTravels(): LoadingState

    suspend fun changeField(cascadeField: CascadeField, value: FieldValue): RequestResult<DefaultInstanceHolder>

    /**
     * ignoredFields names the fields to leave out when the next cascade field is asked for.
     */
    suspend fun getCascadeNextField(ignoredFields: Set<String>): RequestResult<CascadeNextFieldResponse>

    suspend fun getLocation(): DataResult<ILocation>

    /**
     * Counterpart of getLocation, wrapped in RequestResult instead of DataResult.
     */
    suspend fun getLocationSus(): RequestResult<ILocation>

    suspend fun getAccountLookForAgeRange(): RequestResult<IAccountLookForAgeRange>

    suspend fun clear()

    override suspend fun hasCache(): Boolean

    suspend fun getProfileFieldsDictionaries(types: List<LexicalDictionary.Type>): RequestResult<ProfileDictionariesResponse>

    /**
     * Takes the travels to show and those to hide as two id lists in one call.
     */
    suspend fun updateTravelVisibility(visibleIds: List<Int>, hiddenIds: List<Int>): RequestResult<DefaultInstanceHolder>

    suspend fun getAccountJob(): RequestResult<IAccountJob>

    suspend fun updateAccountJob(employer: String, jobTitle: String): RequestResult<DefaultInstanceHolder>

    suspend fun getAccountCascadeValues(): RequestResult<IAccountCascadeValues>

    /**
     * The account's verification methods and whether "this is me" verification is offered.
     */
    interface VerificationInfo {
        // Either method may be null on its own, while thisIsMeAvailable is always present.
        val photoVerification: IVerificationMethod?
        val livenessVerification: IVerificationMethod?
        val thisIsMeAvailable: Boolean
    }

    /**
     * The verification data the account cache stores.
     */
    interface AccountData : VerificationInfo

    /**
     * The verification data read from the server.
     */
    interface VerificationState : VerificationInfo

    /**
     * Why the server refused an employer or a job title.
     */
    enum class JobFieldError {
        ONLY_SPECIAL_CHARACTERS,
        ONLY_NUMBERS,
        INVALID_START_CHARACTER,
        INVALID_END_CHARACTER,
        FORBIDDEN_CHARACTERS,
        CONSECUTIVE_SPECIAL_CHARACTERS,
        UNPAIRED_QUOTATION
    }

    /**
     * Separate types for the two job fields let a caller tell which field was refused; both carry
     * the reason as a JobFieldError.
     */
    class EmployerInvalidException(val fieldError: JobFieldError) : Exception()

    class JobTitleInvalidException(val fieldError: JobFieldError) : Exception()

    /**
     * Tells that the cascade has no further field to ask.
     */
    class CascadeEndedException : Exception()
}
