/*
 * Stores onboarding choices (partner gender, search gender and dating goal) in a local filters
 * store and later sends them to the server. applyGenderAndGoal and updateSearchSettings write to
 * RegistrationFiltersDbSource in coroutines launched on the app scope and do not wait for them.
 * saveAndFinish reads the stored row back and sends look-for and dating goals in parallel through
 * Api6. It then merges the filters into the current search settings. Only after all three succeed
 * does it raise completionEvent and clear the store. Birth date validation is a separate server
 * call with no local state.
 */
package ru.lorrevio.client.repository_module.registration

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.SearchLookFor
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.BirthdateVerificationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeDatingGoalsRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeLookForRequest
import ru.lorrevio.client.v3.domain.controller.ProfileDataController
import ru.lorrevio.client.v3.ui.onboarding.GoalValues
import ru.lorrevio.client.v3.ui.onboarding.PartnerValues
import unnamed.AppScopes
import unnamed.DataResult
import unnamed.Logger
import unnamed.OnboardingGoalController
import unnamed.RegistrationFilter
import unnamed.RegistrationFiltersDbSource
import unnamed.RegistrationRepository
import unnamed.Result4
import unnamed.SearchRepository
import unnamed.SingleLiveEvent
import unnamed.toResult

/**
 * Implements both the onboarding goal controller and the registration repository over one filters
 * store, so a row saved through either interface is what saveAndFinish later sends.
 */
class RegistrationRepositoryImpl(
    private val registrationFiltersDbSource: RegistrationFiltersDbSource,
    private val profileEditController: ProfileDataController,
    private val scopes: AppScopes,
    private val api6: Api6,
    private val searchRepository: SearchRepository
) : OnboardingGoalController, RegistrationRepository {

    /**
     * Private backing event; completionEvent returns this same instance, and it is called once per
     * fully successful saveAndFinish.
     */
    private val registrationState = SingleLiveEvent<Unit>()

    override val completionEvent: SingleLiveEvent<Unit>
        get() = registrationState

    override fun applyGenderAndGoal(userGender: Gender?, goal: GoalValues) {
        // Picks the opposite gender as the partner, and a missing or unknown gender falls back to
        // WITH_OTHER; for example, FEMALE saves the raw values of WITH_MEN.
        val partnerValues = when (userGender) {
            Gender.MALE -> PartnerValues.WITH_WOMEN
            Gender.FEMALE -> PartnerValues.WITH_MEN
            Gender.UNKNOWN, null -> PartnerValues.WITH_OTHER
        }
        // The launch is not awaited, so the method returns before the row is written, and a
        // saveAndFinish started right after may not see it yet.
        scopes.scope.launch {
            registrationFiltersDbSource.save(
                partnerValues.alternativeRawValue,
                partnerValues.rawValue,
                goal.rawValue
            )
        }
    }

    override suspend fun saveAndFinish() {
        Logger.debug(logTag(), "Try to sync registration filters")
        withContext(scopes.backgroundDispatcher()) {
            // With no stored filters there is nothing to send, and the method returns without
            // firing completionEvent.
            val registrationFilters = registrationFiltersDbSource.getRegistrationFilters()
                ?: return@withContext

            // Look-for and dating goals are sent concurrently, and both results are collected
            // before either is checked.
            listOf(
                async { putProfileGenderFilterSetting(registrationFilters) },
                async { putProfileGoalFilterSetting(registrationFilters) }
            ).awaitAll().let {
                // Any failure leaves the stored filters in place, so a later saveAndFinish can
                // resend everything.
                if (it.any { value -> value is Result4.Failure })
                    return@withContext
            }

            val putSearchFiltersResult = putSearchFilterSettings(registrationFilters)
            if (putSearchFiltersResult is Result4.Failure) return@withContext

            // The event is raised before the store is cleared, so observers are notified even if
            // clearing does not complete.
            withContext(scopes.mainDispatcher()) {
                completionEvent.call()
            }

            // Stored filters are dropped only after everything was sent successfully
            awaitCompletion()
        }
    }

    /**
     * Clears the stored filters and suspends until the store call returns; clear() does the same
     * without waiting.
     */
    override suspend fun awaitCompletion() {
        registrationFiltersDbSource.clear()
    }

    override fun clear() {
        scopes.scope.launch {
            registrationFiltersDbSource.clear()
        }
    }

    override suspend fun validateBirthDate(date: Date): RegistrationRepository.ValidationResult {
        // Locale.US keeps ASCII digits whatever the device locale, giving a four-digit year, then
        // a two-digit month and day joined by hyphens.
        val birthDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
        val result = api6.validateBirthDate(BirthdateVerificationRequest(birthDate))
        // Any non-success result, including a network error, counts as an invalid date.
        return RegistrationRepository.ValidationResult(result is DataResult.SuccessResult)
    }

    /**
     * The alternative search value is the one searched for ("N" for anyone), the partner gender
     * the profile's look-for list ("M,F").
     */
    override fun updateSearchSettings(alternativeSearch: String, partnerGender: String, goal: String) {
        scopes.scope.launch {
            registrationFiltersDbSource.save(alternativeSearch, partnerGender, goal)
        }
    }

    /**
     * Yields "[ Registration ] RegistrationRepositoryImpl".
     */
    private fun logTag() = "[ Registration ] " + RegistrationRepositoryImpl::class.java.simpleName

    /**
     * Sends the comma-separated profile gender as a list; for example, "M,F" becomes ["M", "F"].
     */
    private suspend fun putProfileGenderFilterSetting(registrationFilter: RegistrationFilter): Result4<out IApiData> =
        api6.changeLookForIgnoreErrors(
            ChangeLookForRequest(
                registrationFilter.profileGender.split(",").let { genders ->
                    if (genders.isNotEmpty()) genders else null
                }
            )
        ).toResult(false)

    /**
     * An empty goal sends a null list; otherwise the raw goal is sent as a one-element list.
     */
    private suspend fun putProfileGoalFilterSetting(registrationFilter: RegistrationFilter): Result4<out IApiData> =
        api6.changeDatingGoalsIgnoreErrors(ChangeDatingGoalsRequest(
            registrationFilter.profileGoal.takeIf { it.isNotEmpty() }?.let { listOf(it) }
        )).toResult(false)

    private suspend fun putSearchFilterSettings(
        registrationFilter: RegistrationFilter
    ): Result4<out IApiData> {
        // Starts from the server's current search settings, so fields other than look-for and
        // goals keep their values; an error or a null payload fails this step.
        val defaultFilterSettings = when (val result = searchRepository.getSearchSettings()) {
            is DataResult.ErrorResult -> return Result4.Failure()
            is DataResult.SuccessResult -> result.data ?: return Result4.Failure()
        }
        // safeValueOf maps an unrecognised string to UNKNOWN__, which the filter then drops, so an
        // unknown search gender or goal sends an empty list.
        return defaultFilterSettings.copy(
            lookFor = listOf(SearchLookFor.safeValueOf(registrationFilter.searchGender))
                .filter { it != SearchLookFor.UNKNOWN__ },
            datingGoals = listOf(DatingGoals.safeValueOf(registrationFilter.profileGoal))
                .filter { it != DatingGoals.UNKNOWN__ }
        ).let {
            // The saved data becomes the success payload, and an error becomes Failure, which
            // makes saveAndFinish keep the stored filters.
            when (val result = searchRepository.saveSearchSettings(it)) {
                is DataResult.ErrorResult -> Result4.Failure()
                is DataResult.SuccessResult -> Result4.Success(result.data)
            }
        }
    }
}
