/*
 * Drives a step-by-step registration flow. It holds the user's own data (gender, name, birth date,
 * email) and their search preferences (goal, height, weight, partner gender) in LiveData. Each
 * search-related setter updates a multiplier and recomputes an estimated count of matching users
 * into foundNumber. registerUser fetches a form from the network source, fills it from the stored
 * values and submits it. Success first sends the search settings, then fires registrationSuccess,
 * while failures go to showError or registrationError. Bundle save and restore go through the same
 * setters, so restored state also rebuilds the factors.
 */
package ru.lorrevio.client.v3.mvp.registration.model

import android.os.Bundle
import androidx.core.util.Pair
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.ab_tests.HeightWeightOnOnboardingTestGroup
import ru.lorrevio.client.repository_module.mobile.MobileVipRepository
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.network.api.data.IRegistration
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.core_module.auth.RegistrationNetworkSource
import unnamed.CascadeViewModel
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.FormBuilderCallback as FormLoadCallback
import unnamed.FoundNumberResult
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PromoCodeRepository
import unnamed.PromoData
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.RegistrationCallback
import unnamed.RegistrationRepository
import unnamed.SessionGateway
import unnamed.AppLog
import unnamed.extractNotNullValues
import ru.lorrevio.client.util.formatAs

class RegistrationCascadeViewModel(
    private val authorizeRepository: RegistrationNetworkSource,
    private val registrationRepository: RegistrationRepository,
    private val promoCodeRepository: PromoCodeRepository,
    private val sessionSettingsGateway: SessionGateway,
    private val mobileVipRepository: MobileVipRepository,
    private val antiGayInteractor: AntiGayInteractor
) : BaseViewModel(), CascadeViewModel {

    override var userGender: MutableLiveData<Gender> = MutableLiveData()
    override var userName: MutableLiveData<String> = MutableLiveData()
    override val userBirth: MutableLiveData<Date> = MutableLiveData()
    override var userEmail: MutableLiveData<String> = MutableLiveData()

    override var searchGoal: MutableLiveData<GoalValues> = MutableLiveData()
    override var searchHeight: MutableLiveData<HeightValues> = MutableLiveData()
    override var searchWeight: MutableLiveData<WeightValues> = MutableLiveData()
    override val searchGender: MutableLiveData<PartnerValues> = MutableLiveData()

    /**
     * Computed once from the A/B group at construction; when true, init fixes height and weight to
     * ANY so those steps can be skipped.
     */
    override val shouldHideHeightAndWeight: Boolean =
        HeightWeightOnOnboardingTestGroup.shouldHideHeightAndWeightOnOnboarding(
            sessionSettingsGateway.getAbTestGroup("RemoveHeightAndAgeFromOnboarding")
        )

    /**
     * Only published once searchGender has a value; see calculateFoundUsers.
     */
    override val foundNumber: MutableLiveData<FoundNumberResult> = MutableLiveData()

    val showError: NoDataEventLiveData = NoDataEventLiveData()
    val registrationSuccess: NoDataEventLiveData = NoDataEventLiveData()
    /**
     * Carries the field name and error text of the first invalid field reported by the server.
     */
    override val registrationError: EventLiveData<Pair<String, String>> = EventLiveData()
    override val socialRedirectionUrl: EventLiveData<String> = EventLiveData()

    val openPreRegistration: NoDataEventLiveData = NoDataEventLiveData()

    override val birthdayValidated: EventLiveData<Boolean> = EventLiveData()

    override val showRegistrationPromo: MediatorLiveData<PromoData> = MediatorLiveData()
    override val openPromoCode: EventLiveData<Boolean> = EventLiveData()

    val openMegafonVipAuthDialog: NoDataEventLiveData = NoDataEventLiveData()

    /**
     * All factors start at 0, so the estimate stays 0 until age, gender, goal, height and weight
     * have all been set.
     */
    private var ageFactor: Float = 0.toFloat()
    private var genderFactor: Float = 0.toFloat()
    private var heightFactor: Float = 0.toFloat()
    private var weightFactor: Float = 0.toFloat()
    private var goalFactor: Float = 0.toFloat()

    init {

        // The promo code is read once; MediatorLiveData only observes this source while it has an
        // active observer, so the group check runs when the UI starts observing.
        val promoLiveData = MutableLiveData(promoCodeRepository.getPromoCode())
        showRegistrationPromo.addSource(promoLiveData) { promoData ->
            val value = sessionSettingsGateway.getAbTestGroup("promocodereg")
            if (promoData != null && promoData.isValid) {
                // Only the "G1" and "G3" test groups see the registration promo
                when (value) {
                    "G1", "G3" -> showRegistrationPromo.value = promoData
                }
            }
        }

        if (mobileVipRepository.hasCode()) {
            openMegafonVipAuthDialog.dispatch()
        }

        // These calls reach calculateFoundUsers, which returns early here because searchGender is
        // still null.
        if (shouldHideHeightAndWeight) {
            setSearchHeight(HeightValues.ANY)
            setSearchWeight(WeightValues.ANY)
        }
    }

    fun setUserName(name: String) {
        // Surrounding whitespace is dropped, so "  abc  " is stored as "abc".
        userName.value = name.trim()
    }

    fun setEmail(email: String) {
        userEmail.value = email
    }

    fun setUserGender(gender: Gender) {
        // Stored before setSearchGender runs below, because that method reads userGender to pick
        // genderFactor.
        userGender.value = gender

        if (antiGayInteractor.getConfig().isEnabled()) {
            val partnerValues = when (gender) {
                Gender.MALE -> PartnerValues.WITH_WOMEN
                Gender.FEMALE -> PartnerValues.WITH_MEN
                Gender.UNKNOWN -> PartnerValues.WITH_OTHER
            }
            setSearchGender(partnerValues)
        }
    }

    /**
     * Besides storing the date, derives the age bucket used by the user-count estimate.
     */
    fun setUserBirth(birth: Date) {
        userBirth.value = birth

        val currentDate = Calendar.getInstance()
        val date = Calendar.getInstance()
        date.timeInMillis = birth.time

        // Year difference, reduced by one if this year's birthday has not come yet: a difference
        // of 30 with the birth month later than the current month gives 29.
        var age = currentDate.get(Calendar.YEAR) - date.get(Calendar.YEAR)
        if (currentDate.get(Calendar.MONTH) < date.get(Calendar.MONTH) ||
            currentDate.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
            currentDate.get(Calendar.DAY_OF_MONTH) < date.get(Calendar.DAY_OF_MONTH)
        ) {
            age--
        }

        // Ages up to 25 (negative values from future dates included) give 0.6, 26 to 32 give 0.8,
        // and 33 or more give 1.0.
        ageFactor = when (age) {
            in Integer.MIN_VALUE..25 -> 0.6f
            in 26..32 -> 0.8f
            else -> 1.0f
        }

        calculateFoundUsers()
    }

    fun setSearchGoal(goal: GoalValues) {
        searchGoal.value = goal

        goalFactor = when (goal) {
            GoalValues.RELATIONSHIP -> 1.0f
            GoalValues.FLIRT -> 0.25f
            GoalValues.COMMUNICATION -> 0.8f
            GoalValues.UNDECIDED -> 0.9f
        }

        calculateFoundUsers()
    }

    fun setSearchHeight(height: HeightValues) {
        searchHeight.value = height

        heightFactor = height.factor

        calculateFoundUsers()
    }

    fun setSearchWeight(weight: WeightValues) {
        searchWeight.value = weight

        weightFactor = weight.factor

        calculateFoundUsers()
    }

    fun setSearchGender(gender: PartnerValues) {
        searchGender.value = gender

        // Only MALE and FEMALE change genderFactor; for UNKNOWN or an unset gender it keeps its
        // previous value, initially 0.
        val currentUserGender = userGender.value
        when (currentUserGender) {
            Gender.MALE -> genderFactor = when (gender) {
                PartnerValues.WITH_MEN -> 0.05f
                PartnerValues.WITH_WOMEN -> 0.80f
                PartnerValues.WITH_OTHER -> 0.85f
            }
            Gender.FEMALE -> genderFactor = when (gender) {
                PartnerValues.WITH_MEN -> 1.00f
                PartnerValues.WITH_WOMEN -> 0.04f
                PartnerValues.WITH_OTHER -> 1.04f
            }
            else -> {}
        }

        calculateFoundUsers()
    }

    /**
     * Runs in viewModelScope, so the check is cancelled if the ViewModel is cleared before the
     * repository answers.
     */
    fun validateBirthDate(date: Date) {
        viewModelScope.launch {
            val result = registrationRepository.validateBirthDate(date)
            AppLog.debug("REGISTRATION", "Birthday validation: $result")
            birthdayValidated.dispatch(result.isValid())
        }
    }

    // Estimates the number of matching users from the factors of the chosen filters
    private fun calculateFoundUsers() {
        // Worked example: genderFactor 0.80, goalFactor 1.0, ageFactor 0.8 and height and weight
        // factors of 1.0 give 1107236 × 0.64 ≈ 708631.
        val partnerValue = searchGender.value ?: return
        val maleAdjust = BASE_NUMBER * genderFactor * goalFactor * heightFactor * weightFactor * ageFactor

        foundNumber.value = FoundNumberResult(partnerValue, maleAdjust.roundToInt())
    }

    override fun redirect(redirectionUrl: String) {
        socialRedirectionUrl.dispatch(redirectionUrl)
    }

    override fun setPromoCodeRedirection(needToOpenPromoCode: Boolean) {
        openPromoCode.dispatch(needToOpenPromoCode)
    }

    /**
     * Flow is getForm, then fillForm, then registerUser on the network source; results arrive
     * through the callbacks below.
     */
    fun registerUser() {
        log("Start register user")
        loadRegistrationForm()
    }

    private fun loadRegistrationForm() {
        authorizeRepository.getForm(object : FormLoadCallback {
            override fun onFormAvailable(formBuilder: FormBuilder?) {
                if (formBuilder != null) {
                    // A null from fillForm means pre-registration was opened instead, so nothing
                    // is submitted.
                    fillForm(formBuilder)?.let { filledForm ->
                        startRegistration(filledForm)
                    }
                } else {
                    showError.dispatch()
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                showError.dispatch()
            }
        })
    }

    private fun fillForm(form: FormBuilder): FormBuilder? {

        // An email already present in the server form is used only when the user has not entered
        // one.
        val email = form.getFieldByFormField("email")?.stringValue
        if (!email.isNullOrEmpty() && userEmail.value.isNullOrEmpty()) {
            userEmail.value = email
        }
        // Without an email the form cannot be submitted, so the user is sent to pre-registration.
        if (userEmail.value.isNullOrEmpty()) {
            openPreRegistration.dispatch()
            return null
        }

        // Indexes below follow this argument order (0 name, 1 email, 2 gender, 3 birth);
        // reordering the arguments breaks the casts. When values is null the form is returned with
        // only its own field values.
        val values = extractNotNullValues(
            userName.value,
            userEmail.value,
            userGender.value,
            userBirth.value
        )
        values?.let {
            form.getFieldByFormField("name")?.stringValue = it[0] as String
            form.getFieldByFormField("email")?.stringValue = it[1] as String
            form.getFieldByFormField("gender")?.stringValue = (it[2] as Gender).toString()
            // The birth date is sent as a yyyy-MM-dd string.
            form.getFieldByFormField("birth")?.stringValue = (it[3] as Date).formatAs("yyyy-MM-dd")
        }
        return form
    }

    private fun startRegistration(formBuilder: FormBuilder) {
        authorizeRepository.registerUser(formBuilder, object :
            RegistrationCallback {
            override fun onRegistrationComplete(registration: IRegistration) {
                finishRegistration()
            }

            override fun onFormInvalid(formBuilder: FormBuilder) {
                // Gathers every field across all blocks that carries an error message; only the
                // first is shown, and an invalid form with no field errors falls back to the
                // generic error.
                val errorPair = formBuilder.blocks.flatMap { it.fields }.filter { !it.error.isNullOrEmpty() }.map { Pair(it.formField, it.error) }
                if (errorPair.isEmpty()) {
                    showError.dispatch()
                } else {
                    registrationError.dispatch(errorPair.first())
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                showError.dispatch()
            }
        })
    }

    /**
     * Enums are stored by name or rawValue, while height and weight are stored by ordinal, with -1
     * meaning unset; reordering HeightValues or WeightValues changes what a saved ordinal restores
     * to.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(SAVED_STATE_USER_GENDER, userGender.value?.name)
        outState.putString(SAVED_STATE_USER_NAME, userName.value)
        outState.putSerializable(SAVED_STATE_USER_BIRTH, userBirth.value)
        outState.putString(SAVED_STATE_USER_EMAIL, userEmail.value)

        outState.putString(SAVED_STATE_SEARCH_GOAL, searchGoal.value?.rawValue)
        outState.putString(SAVED_STATE_SEARCH_GENDER, searchGender.value?.rawValue)
        outState.putInt(SAVED_STATE_SEARCH_HEIGHT_ORDINAL, searchHeight.value?.ordinal ?: -1)
        outState.putInt(SAVED_STATE_SEARCH_WEIGHT_ORDINAL, searchWeight.value?.ordinal ?: -1)
    }

    /**
     * Values are replayed through the setters so every factor and foundNumber are rebuilt. User
     * gender comes first because setSearchGender reads it. A gender-derived partner choice made by
     * setUserGender is then overwritten by the saved search gender, if one was saved.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.getString(SAVED_STATE_USER_GENDER, null)?.let {
            setUserGender(Gender.getGender(it))
        }
        savedInstanceState.getString(SAVED_STATE_USER_NAME, null)?.let {
            setUserName(it)
        }
        savedInstanceState.getSerializable(SAVED_STATE_USER_BIRTH)?.let {
            (it as? Date)?.let(::setUserBirth)
        }
        savedInstanceState.getString(SAVED_STATE_USER_EMAIL, null)?.let {
            setEmail(it)
        }

        savedInstanceState.getString(SAVED_STATE_SEARCH_GOAL, null)?.let {
            // Raw values that no longer map to an enum entry are skipped rather than failing.
            setSearchGoal(GoalValues.fromRawValue(it) ?: return@let)
        }
        savedInstanceState.getString(SAVED_STATE_SEARCH_GENDER, null)?.let {
            setSearchGender(PartnerValues.fromRawValue(it) ?: return@let)
        }
        savedInstanceState.getInt(SAVED_STATE_SEARCH_HEIGHT_ORDINAL, -1).let {
            if (it < 0) return@let
            setSearchHeight(HeightValues.values()[it])
        }
        savedInstanceState.getInt(SAVED_STATE_SEARCH_WEIGHT_ORDINAL, -1).let {
            if (it < 0) return@let
            setSearchWeight(WeightValues.values()[it])
        }
    }

    /**
     * Search settings are sent before registrationSuccess fires, so observers react only after the
     * update has been requested.
     */
    private fun finishRegistration() {
        changeFilterSettings()
        registrationSuccess.dispatch()
    }

    private fun changeFilterSettings() {
        // Unset goal or partner values are sent as empty strings.
        registrationRepository.updateSearchSettings(
            alternativeSearch = searchGender.value?.alternativeRawValue ?: "",
            partnerGender = searchGender.value?.rawValue ?: "",
            goal = searchGoal.value?.rawValue ?: ""
        )
    }

    fun imitatePreRegistration() {
    }

    companion object {
        /**
         * Starting count that calculateFoundUsers scales by the five factors.
         */
        private const val BASE_NUMBER = 1107236

        const val SAVED_STATE_USER_NAME = "SAVED_STATE_USER_NAME"
        const val SAVED_STATE_USER_EMAIL = "SAVED_STATE_USER_EMAIL"
        const val SAVED_STATE_USER_GENDER = "SAVED_STATE_USER_GENDER"
        const val SAVED_STATE_USER_BIRTH = "SAVED_STATE_USER_BIRTH"

        const val SAVED_STATE_SEARCH_GOAL = "SAVED_STATE_SEARCH_GOAL"
        /**
         * The Bundle key is the string value, not the constant's name; changing the string makes
         * previously saved state unreadable.
         */
        const val SAVED_STATE_SEARCH_HEIGHT_ORDINAL = "SAVED_STATE_SEARCH_HEIGHT"
        const val SAVED_STATE_SEARCH_WEIGHT_ORDINAL = "SAVED_STATE_SEARCH_WEIGHT"
        const val SAVED_STATE_SEARCH_GENDER = "SAVED_STATE_SEARCH_GENDER"
    }
}
