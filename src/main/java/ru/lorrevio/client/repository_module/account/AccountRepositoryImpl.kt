/*
 * Implements the account repository by fetching account data from GraphQL and REST endpoints and
 * exposing the account store's flows to readers. The load methods run on the background
 * dispatcher, turn each response into a DataResult, write it to the store only on success and
 * report a LoadingState. Readers see the new data through the store-backed flows, not through
 * return values. The remaining methods send a single request and convert the reply into a
 * RequestResult without touching the store. changeField sends one cascade profile edit to the
 * matching REST call, and updateAccountJob sends two edits at once and merges their outcomes.
 */
package ru.lorrevio.client.repository_module.account

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.core_module.account.AccountStore
import ru.lorrevio.client.model.api.ILocation
import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountJob
import ru.lorrevio.client.model.api.graphql.account.IAccountLookForAgeRange
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.model.api.graphql.account.PromoType
import ru.lorrevio.client.model.api.graphql.profile.IProfilePromos
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.IAccountCascadeValues
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeAlcoholAttitudeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeAppearanceRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeChildrenRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeConstitutionRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeDatingGoalsRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeEmployerRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeEducationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeHeightRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeHomeStatusRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeJobTitleRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeKnownLanguagesRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeMaterialStatusRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeOrientationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeSmokigAttitudeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeWeightRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ValueUnitModel
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.CascadeNextFieldResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalDictionary
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileDictionariesResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationInfoResponse
import ru.lorrevio.client.v3.ui.cascade.CascadeField

import unnamed.AppScopes
import unnamed.DataResult as ApiResult
import unnamed.DataResult
import unnamed.DefaultInstanceHolder
import unnamed.ErrorMappers
import unnamed.FieldValue
import unnamed.GraphQlApi
import unnamed.ListValue
import unnamed.NumberValue
import unnamed.RequestResult
import unnamed.ResponseUtils
import unnamed.SingleChoiceValue
import unnamed.UserProfileView
import unnamed.dataOrNull

/**
 * The store is the only place loaded data is kept, and accountGateway receives the user id,
 * balance and city alongside it. REST calls go through api and GraphQL calls through graphQl.
 */
class AccountRepositoryImpl(
    private val accountStore: AccountStore,
    private val accountGateway: UserProfileView,
    private val scopes: AppScopes,
    private val api: Api6,
    private val graphQl: GraphQlApi
) : AccountRepository {

    /**
     * Each public flow is taken straight from accountStore, so it changes only when a load method
     * or clear writes to the store.
     */
    override val accountFlow: Flow<IAccount?> = accountStore.account
    override val accountPhotosFlow: Flow<IAccountPhotos?> = accountStore.accountPhotos
    override val accountDataFlow: Flow<AccountRepository.AccountData?> = accountStore.accountData
    private val accountPromosFlow: Flow<List<PromoType>?> = accountStore.accountPromos
    override val visitedCountriesFlow: Flow<IVisitedCountries?> = accountStore.accountTravels

    /**
     * The three requests start together inside withContext and are all awaited before anything is
     * saved, so total time is about that of the slowest request.
     */
    override suspend fun loadAccount(): LoadingState {
        return withContext(scopes.backgroundDispatcher()) {
            val thisIsMeJob = async {
                getThisIsMeAvailability()
            }
            val accountJob = async {
                getAccount()
            }
            val verificationInfoJob = async {
                getRealAllowedMethods()
            }

            // getThisIsMeAvailability already turns any failure into false, so this result never
            // blocks the save; only the account and verification results decide SUCCESS or ERROR.
            val isAllowedLookAtMe = thisIsMeJob.await()
            val accountResult = accountJob.await()
            val realAllowedMethodsResult = verificationInfoJob.await()

            val model = accountResult.dataOrNull()
            val verificationInfoResponse = realAllowedMethodsResult.dataOrNull()

            // Both must be present before either is written, so a failed verification request
            // leaves the previously stored account untouched rather than half-updated.
            if (model != null && verificationInfoResponse != null) {
                // The account is saved before the verification snapshot, and both are keyed by the
                // gateway's current user id.
                accountStore.clearAndSave(accountGateway.userId, model)
                accountStore.clearAndSave(
                    accountGateway.userId,
                    VerificationSnapshot(verificationInfoResponse, isAllowedLookAtMe)
                )
                // Gateway fields are updated only on this success path; a null name keeps the
                // previous city value.
                accountGateway.balance = model.balance
                if (model.name != null) {
                    accountGateway.city = model.name!!
                }

                LoadingState.SUCCESS
            } else {
                LoadingState.ERROR
            }
        }
    }

    override suspend fun loadPhotos(): LoadingState {
        return withContext(scopes.backgroundDispatcher()) {
            val result: DataResult<IAccountPhotos> = ResponseUtils.toDataResult(graphQl.getAccountPhotos())
            // Success needs both a SuccessResult and non-null data; a successful reply with no
            // data still reports ERROR and saves nothing.
            if (result is DataResult.SuccessResult && result.data != null) {
                accountStore.savePhotos(result.data)
                LoadingState.SUCCESS
            } else {
                LoadingState.ERROR
            }
        }
    }

    override suspend fun loadPromos(): LoadingState {
        return withContext(scopes.backgroundDispatcher()) {
            val result: DataResult<IProfilePromos> = ResponseUtils.toDataResult(graphQl.getProfilePromos())
            if (result is DataResult.SuccessResult && result.data != null) {
                // A non-null promos list is saved even if it is empty, which counts as SUCCESS;
                // only a null list reports ERROR.
                val promos = result.data?.promos
                if (promos != null) {
                    accountStore.savePromos(promos)
                    LoadingState.SUCCESS
                } else {
                    LoadingState.ERROR
                }
            } else {
                LoadingState.ERROR
            }
        }
    }

    override suspend fun loadTravels(): LoadingState {
        return withContext(scopes.backgroundDispatcher()) {
            val result: DataResult<IVisitedCountries> = ResponseUtils.toDataResult(graphQl.getVisitedCountries())
            return@withContext if (result is DataResult.SuccessResult && result.data != null) {
                accountStore.saveTravels(result.data!!)
                LoadingState.SUCCESS
            } else {
                LoadingState.ERROR
            }
        }
    }

    /**
     * Returns Failure without any request when value is not the type the field expects, e.g. a
     * NumberValue passed for DATING_GOALS makes the cast yield null.
     */
    override suspend fun changeField(
        cascadeField: CascadeField,
        value: FieldValue
    ): RequestResult<DefaultInstanceHolder> {

        // The when is an expression with no else branch, so it must name every CascadeField
        // constant; adding a constant to the enum requires a new branch here.
        val response = when (cascadeField) {
            CascadeField.DATING_GOALS -> {
                (value as? ListValue)?.let {
                    // An empty selection is sent as null rather than an empty list, e.g.
                    // ListValue([]) becomes ChangeDatingGoalsRequest(null).
                    val goals: List<String>? = it.values.takeIf { it.isNotEmpty() }
                    api.changeDatingGoalsSus(
                        ChangeDatingGoalsRequest(goals)
                    )
                }
            }

            CascadeField.KNOWN_LANGUAGES -> {
                (value as? ListValue)?.let {
                    // Same rule as dating goals: no selected languages are sent as null.
                    val values: List<String>? = it.values.takeIf { it.isNotEmpty() }
                    api.changeKnownLanguagesSus(
                        ChangeKnownLanguagesRequest(values)
                    )
                }
            }

            CascadeField.HEIGHT -> {
                (value as? NumberValue)?.let {
                    // A null number is sent as a null ValueUnitModel; otherwise the value is
                    // converted with toInt before wrapping.
                    api.changeHeightSus(
                        ChangeHeightRequest(it.value?.let { ValueUnitModel(it.toInt()) })
                    )
                }
            }

            CascadeField.WEIGHT -> {
                (value as? NumberValue)?.let {
                    api.changeWeightSus(
                        ChangeWeightRequest(it.value?.let { ValueUnitModel(it.toInt()) })
                    )
                }
            }

            CascadeField.ORIENTATION ->{
                (value as? SingleChoiceValue)?.let {
                    api.changeOrientationSus(
                        ChangeOrientationRequest(it.value)
                    )
                }
            }

            CascadeField.CHILDREN ->{
                (value as? SingleChoiceValue)?.let {
                    api.changeChildrenSus(
                        ChangeChildrenRequest(it.value)
                    )
                }
            }

            CascadeField.EDUCATION ->{
                (value as? SingleChoiceValue)?.let {
                    api.changeEducationSus(
                        ChangeEducationRequest(it.value)
                    )
                }
            }

            CascadeField.APPEARANCE ->{
                (value as? SingleChoiceValue)?.let {
                    api.changeAppearanceSus(
                        ChangeAppearanceRequest(it.value)
                    )
                }
            }

            CascadeField.CONSTITUTION ->{
                (value as? SingleChoiceValue)?.let {
                    api.changeConstitutionSus(
                        ChangeConstitutionRequest(it.value)
                    )
                }
            }

            CascadeField.ALCOHOL_ATTITUDE ->{
                (value as? SingleChoiceValue)?.let {
                    api.changeAlcoholAttitudeSus(
                        ChangeAlcoholAttitudeRequest(it.value)
                    )
                }
            }

            CascadeField.SMOKING_ATTITUDE ->{
                (value as? SingleChoiceValue)?.let {
                    api.changeSmokingAttitudeSus(
                        ChangeSmokigAttitudeRequest(it.value)
                    )
                }
            }
            
            CascadeField.HOME_STATUS ->{
                (value as? SingleChoiceValue)?.let {
                    api.changeHomeStatusSus(
                        ChangeHomeStatusRequest(it.value)
                    )
                }
            }

            CascadeField.MATERIAL_STATUS ->{
                (value as? SingleChoiceValue)?.let {
                    api.changeMaterialStatusSus(
                        ChangeMaterialStatusRequest(it.value)
                    )
                }
            }
        }
        // A null response here means only that the value had the wrong type, since every branch
        // yields null only from its failed cast.
        return if (response == null) {
            RequestResult.Failure()
        } else {
            ResponseUtils.toEmptyRequestResult(response)
        }
    }

    /**
     * The ignored field names are joined into one comma-separated query value, e.g. {"age",
     * "city"} becomes "age,city"; an empty set sends null instead.
     */
    override suspend fun getCascadeNextField(ignoredFields: Set<String>): RequestResult<CascadeNextFieldResponse> {
        val ignoreString: String? =
            ignoredFields.takeIf { it.isNotEmpty() }?.joinToString(separator = ",") { it }
        val response = api.getCascadeNextFieldSus(ignoreString)
        // код ошибки, которым сервер сообщает, что каскад закончился
        val cascadeEnded =
            response is ApiResult.ErrorResult && response.apiError?.type == 1675726
        // The exception is passed to toRequestResult only for that error code; every other error
        // gets a null error argument.
        val e = if (cascadeEnded) {
            AccountRepository.CascadeEndedException()
        } else {
            null
        }
        return ResponseUtils.toRequestResult(response, error = e)
    }

    /**
     * Makes the same GraphQL location call as getLocationSus and differs only in returning a
     * DataResult instead of a RequestResult.
     */
    override suspend fun getLocation(): DataResult<ILocation> {
        return ResponseUtils.toDataResult(graphQl.getLocation())
    }

    override suspend fun getLocationSus(): RequestResult<ILocation> {
        return ResponseUtils.toRequestResult(graphQl.getLocation())
    }

    override suspend fun getAccountLookForAgeRange(): RequestResult<IAccountLookForAgeRange> {
        return ResponseUtils.toRequestResult(graphQl.getLookForAgeRange())
    }

    override suspend fun clear() {
        accountStore.clear()
    }

    /**
     * Suspends until accountFlow emits its first value, then reports whether a stored account
     * exists; a flow that completes without emitting also gives false.
     */
    override suspend fun hasCache(): Boolean {
        return accountFlow.firstOrNull() != null
    }

    /**
     * Each requested dictionary type contributes its typeName, joined by commas, e.g. two types
     * become "name1,name2" in a single request.
     */
    override suspend fun getProfileFieldsDictionaries(types: List<LexicalDictionary.Type>): RequestResult<ProfileDictionariesResponse> {
        val dictionaries = types.joinToString(separator = ",") { it.typeName }
        val response = api.getProfileEditDictionariesSus(dictionaries)
        return ResponseUtils.toRequestResult(response)
    }

    private suspend fun getAccount(): DataResult<IAccount> {
        return ResponseUtils.toDataResult(graphQl.getAccount())
    }

    /**
     * Both id lists go out in one GraphQL call, and the reply is reduced to an empty success or a
     * failure.
     */
    override suspend fun updateTravelVisibility(visibleIds: List<Int>, hiddenIds: List<Int>): RequestResult<DefaultInstanceHolder> {
        return ResponseUtils.toEmptyRequestResult(
            graphQl.setCountriesVisibility(
                visibleIds,
                hiddenIds
            )
        )
    }

    override suspend fun getAccountJob(): RequestResult<IAccountJob> {
        return ResponseUtils.toRequestResult(graphQl.getAccountJob())
    }

    /**
     * Both changes are sent concurrently inside coroutineScope, so if either call throws, the
     * other is cancelled and the exception propagates out of this method.
     */
    override suspend fun updateAccountJob(employer: String, jobTitle: String): RequestResult<DefaultInstanceHolder> {
        return coroutineScope {
            val employerDeferred = async {
                api.changeEmployer(ChangeEmployerRequest(employer))
            }
            val jobTitleDeferred = async {
                api.changeJobTitle(ChangeJobTitleRequest(jobTitle))
            }
            val employerResponse = employerDeferred.await()
            val jobTitleResponse = jobTitleDeferred.await()
            // Each reply is mapped with its own error table and exception constructor so a failure
            // can be reported against the right field.
            val employerResult = mapJobResult(employerResponse,
                ErrorMappers.employerErrors(),
                AccountRepository::EmployerInvalidException
            )
            val jobTitleResult = mapJobResult(jobTitleResponse,
                ErrorMappers.jobTitleErrors(),
                AccountRepository::JobTitleInvalidException
            )
            // The employer failure takes precedence, so when both requests fail only the employer
            // error is returned and the job title error is dropped.
            when {
                employerResult is RequestResult.Failure -> employerResult
                jobTitleResult is RequestResult.Failure -> jobTitleResult
                else -> RequestResult.Success(DefaultInstanceHolder)
            }
        }
    }

    /**
     * For an error reply the apiError type is looked up in errorMap and the match is wrapped by
     * convert; a missing apiError or an unmapped type yields Failure(null).
     */
    private fun mapJobResult(
        apiResult: ApiResult<*>,
        errorMap: Map<Int, AccountRepository.JobFieldError>,
        convert: (AccountRepository.JobFieldError) -> Exception
    ): RequestResult<DefaultInstanceHolder> {
        return when (apiResult) {
            is ApiResult.ErrorResult -> {
                apiResult.apiError
                    ?.let { errorMap[it.type] }
                    ?.let { mapped ->
                        RequestResult.Failure(convert(mapped))
                    } ?: RequestResult.Failure(null)
            }
            is ApiResult.SuccessResult -> RequestResult.Success(DefaultInstanceHolder)
        }
    }

    /**
     * Any failure, missing data or missing flag gives false, so only an explicit true from the
     * server makes this true.
     */
    private suspend fun getThisIsMeAvailability(): Boolean {
        return ResponseUtils.toDataResult(
            api.thisIsMeAvailability(),
            false
        ).dataOrNull()?.isAvailable == true
    }

    private suspend fun getRealAllowedMethods(): DataResult<VerificationInfoResponse> {
        return ResponseUtils.toDataResult(api.realAllowedMethods())
    }

    /**
     * Passes the GraphQL reply through as a RequestResult without caching it in the store.
     */
    override suspend fun getAccountCascadeValues(): RequestResult<IAccountCascadeValues> {
        return ResponseUtils.toRequestResult(graphQl.getAccountCascadeValues())
    }

}
