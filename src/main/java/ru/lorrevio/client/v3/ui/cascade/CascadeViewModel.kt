/*
 * Runs a step-by-step profile-filling flow and publishes a single UI state for the fragment. The
 * account's cascade values and option dictionaries are loaded once, cached, and reused. After
 * that, the repository is asked which field to show next. initIfNeed starts the flow once, and
 * initialLoading either shows a requested start field or hands off to loadNextField. Saving
 * through handleEvent calls changeField, records the field as requested and changed, refreshes the
 * cached values and fetches the next field. A cascade-ended failure from the repository produces a
 * Close effect with the changed fields, and any other failure produces Error.
 */
package ru.lorrevio.client.v3.ui.cascade

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.model.api.graphql.account.AlcoholAttitudeField
import ru.lorrevio.client.model.api.graphql.account.AppearanceField
import ru.lorrevio.client.model.api.graphql.account.ChildrenField
import ru.lorrevio.client.model.api.graphql.account.ConstitutionField
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.api.graphql.account.DatingGoalsField
import ru.lorrevio.client.model.api.graphql.account.EducationField
import ru.lorrevio.client.model.api.graphql.account.FieldState
import ru.lorrevio.client.model.api.graphql.account.HeightField
import ru.lorrevio.client.model.api.graphql.account.HomeStatusField
import ru.lorrevio.client.model.api.graphql.account.KnownLanguagesField
import ru.lorrevio.client.model.api.graphql.account.MaterialStatusField
import ru.lorrevio.client.model.api.graphql.account.OrientationField
import ru.lorrevio.client.model.api.graphql.account.SmokingAttitudeField
import ru.lorrevio.client.model.api.graphql.account.WeightField
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.IAccountCascadeValues
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.CascadeNextFieldResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalDictionary
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileDictionariesResponse
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.cascade.CascadeFragment.CascadeEffect
import ru.lorrevio.client.v3.ui.cascade.CascadeFragment.CascadeState
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.FieldValue2
import unnamed.MultiChoiceValue
import unnamed.NoticeRepository
import unnamed.NumericValue
import unnamed.RequestResult
import unnamed.SingleChoiceValue

/**
 * All state lives for the view model's lifetime, and initIfNeed guards it with started, so a
 * recreated fragment resumes the current step instead of reloading.
 */
class CascadeViewModel(
    private val accountRepository: AccountRepository,
    private val noticeRepository: NoticeRepository,
    antiGayInteractor: AntiGayInteractor
) : BaseViewModel() {

    /**
     * Effects travel through a StateFlow, so a value stays until replaced, and an equal value does
     * not notify again. For example, a second Error after an uncleared first Error is not
     * re-delivered.
     */
    sealed class ViewEffect {

        /**
         * The list is a snapshot copied from changedFields in insertion order.
         */
        data class Close(val changedFields: List<DatingField>) : ViewEffect()

        data object Error : ViewEffect()
    }

    /**
     * fieldEditData is the whole cascade values object, not just the shown field's value.
     */
    data class FieldData(
        val fieldType: CascadeField,
        val fieldEditData: IAccountCascadeValues,
        val variants: List<Variant>,
        val showSaveButton: Boolean,
    )

    /**
     * Stays null until the first successful load. Each successful save replaces it through
     * updateAccountCascadeValues, and a failed refresh keeps the old value.
     */
    private var accountCascadeValues: IAccountCascadeValues? = null

    /**
     * Fetched at most once per view model after success. A failed fetch leaves it null, so the
     * next getDictionaries call tries again.
     */
    private var dictionaries: ProfileDictionariesResponse? = null

    private var started = false

    /**
     * Field names sent with every next-field request. It grows with each saved field, with server
     * names the client cannot map, and with the orientation name when the interactor's settings
     * report enabled.
     */
    private val requestedFields = mutableSetOf<String>()

    /**
     * A mutableSetOf keeps insertion order, and entries that compare equal are stored once.
     */
    private val changedFields = mutableSetOf<DatingField>()

    /**
     * Null until cascade values first load, which keeps uiState in Initialization.
     */
    private val completenessPercent = MutableStateFlow<Int?>(null)

    private val isLastStep = MutableStateFlow(false)

    private val fieldData = MutableStateFlow<FieldData?>(null)

    private val isSaving = MutableStateFlow(false)

    private val effects = MutableStateFlow<ViewEffect?>(null)

    /**
     * Emits Initialization until both the percentage and the field data exist, then Default.
     * Eagerly starts collecting as soon as the view model is created.
     */
    private val uiState: StateFlow<CascadeState> = combine(
        completenessPercent,
        isLastStep,
        fieldData,
        isSaving
    ) { percents, isFinalStep, fieldData, isSaving ->
        if (percents == null || fieldData == null) {
            CascadeState.Initialization
        } else {
            CascadeState.Default(percents, isFinalStep, fieldData, isSaving)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CascadeState.Initialization)

    private val dictionaryTypes: List<LexicalDictionary.Type>

    init {
        // Added before any request, so the orientation name goes out with the very first
        // next-field request.
        if (antiGayInteractor.getSettings().isEnabled()) {
            requestedFields += CascadeField.ORIENTATION.fieldName
        }

        // when over CascadeField is exhaustive, so entries are exactly the 13 listed fields.
        // HEIGHT and WEIGHT map to null and are dropped, leaving 11 dictionary types to request.
        dictionaryTypes = CascadeField.entries.mapNotNull { cascadeField ->
            toDictionaryType(cascadeField)
        }
    }

    /**
     * Also used by buildFieldData to pick the matching dictionary. The numeric fields return null
     * because they have no option list.
     */
    private fun toDictionaryType(field: CascadeField): LexicalDictionary.Type? {
        return when (field) {
            CascadeField.DATING_GOALS -> LexicalDictionary.Type.DATING_GOALS
            CascadeField.KNOWN_LANGUAGES -> LexicalDictionary.Type.KNOWN_LANGUAGES
            CascadeField.ORIENTATION -> LexicalDictionary.Type.ORIENTATION
            CascadeField.CHILDREN -> LexicalDictionary.Type.CHILDREN
            CascadeField.EDUCATION -> LexicalDictionary.Type.EDUCATION
            CascadeField.APPEARANCE -> LexicalDictionary.Type.APPEARANCE
            CascadeField.CONSTITUTION -> LexicalDictionary.Type.CONSTITUTION
            CascadeField.ALCOHOL_ATTITUDE -> LexicalDictionary.Type.ALCOHOL_ATTITUDE
            CascadeField.SMOKING_ATTITUDE -> LexicalDictionary.Type.SMOKING_ATTITUDE
            CascadeField.MATERIAL_STATUS -> LexicalDictionary.Type.MATERIAL_STATUS
            CascadeField.HOME_STATUS -> LexicalDictionary.Type.HOME_STATUS
            CascadeField.HEIGHT -> null
            CascadeField.WEIGHT -> null
        }
    }

    /**
     * Thrown by createDatingField when the view's value type does not fit the current field.
     */
    class InconsistentStateException(message: String) : Exception(message)

    /**
     * Returns the mutable flow itself, so callers can also write to it.
     */
    fun getEffects(): MutableStateFlow<ViewEffect?> = effects

    fun getUiState(): StateFlow<CascadeState> = uiState

    /**
     * Only the first call does any work. Later calls are ignored even if they pass a different
     * startField.
     */
    fun initIfNeed(startField: CascadeField?) {
        if (started) {
            return
        }

        started = true

        viewModelScope.launch {
            initialLoading(startField)
        }
    }

    /**
     * Both loads must succeed before anything is shown. If either returns null, the result is an
     * Error effect and no field.
     */
    private suspend fun initialLoading(startField: CascadeField?) {
        val cascadeValues = getAccountCascadeValues()

        if (cascadeValues == null) {
            effects.value = ViewEffect.Error
            return
        }

        val cascadeDictionaries = getDictionaries()

        if (cascadeDictionaries == null) {
            effects.value = ViewEffect.Error
            return
        }

        // Any state other than FILLED counts as unfilled.
        val unfilledFields = cascadeValues.fields.filter { field -> field.state != FieldState.FILLED }

        // This is true only when a start field is given and its account entry is not FILLED, which
        // includes the case where no entry matches, since null differs from FILLED. For example,
        // if the start field is unfilled and is the only unfilled field, isLastStep becomes true.
        // If two fields are unfilled, it stays false.
        val isFinalStep = startField?.let { field ->
           val fieldowner = cascadeValues.fields.find { accountField ->
               field.matches(accountField)
           }
           fieldowner?.state != FieldState.FILLED
        } ?: false

        // Last step when nothing is left to fill, or the only unfilled field is the start one
        isLastStep.value = (isFinalStep && unfilledFields.size == 1) || unfilledFields.isEmpty()

        // The start field is shown without asking the repository. Later steps go through
        // loadNextField after each save.
        if (startField != null) {
            showField(cascadeValues, cascadeDictionaries, startField)
            return
        }

        loadNextField()
    }

    /**
     * Reuses the cached values and dictionaries, so the network is hit again only when a cache is
     * still empty.
     */
    private suspend fun loadNextField() {
        val cascadeValues = getAccountCascadeValues()

        if (cascadeValues == null) {
            effects.value = ViewEffect.Error
            return
        }

        val cascadeDictionaries = getDictionaries()

        if (cascadeDictionaries == null) {
            effects.value = ViewEffect.Error
            return
        }

        val nextFieldResult = accountRepository.getCascadeNextField(requestedFields)

        if (nextFieldResult !is RequestResult.Success) {

            // CascadeEndedException counts as the normal end of the flow. Any other failure, or
            // any non-Failure result that is not Success, becomes Error.
            if ((nextFieldResult as? RequestResult.Failure)?.exception is AccountRepository.CascadeEndedException) {

                if (changedFields.isNotEmpty()) {
                    // The completion notice is fetched only if at least one field was saved this
                    // session.
                    noticeRepository.fetchNotice(NoticeId.CASCADE_CHANGE_PROFILE_COMPLETED)
                }

                emitCloseEffect()

            } else {
                effects.value = ViewEffect.Error
            }
            return

        } else {
            // fromFieldName gives null for a name the client does not know.
            val nextField = nextFieldResult.data?.field?.let { CascadeField.fromFieldName(it) }

            if (nextField != null) {
                showField(cascadeValues, cascadeDictionaries, nextField)
                return

            } else if (nextFieldResult.data?.field.isNullOrEmpty()) {
                effects.value = ViewEffect.Error
                return

            } else {
                // An unrecognised name is added to requestedFields before retrying, so the next
                // request includes it.
                var field = nextFieldResult.data?.field
                field?.let { fieldNotNull ->
                    requestedFields += fieldNotNull
                    loadNextField()
                }
            }
        }
    }

    /**
     * Builds the typed field recorded in changedFields. The multi-choice fields expect
     * MultiChoiceValue, the single-choice fields expect SingleChoiceValue, and HEIGHT and WEIGHT
     * expect NumericValue. A mismatch throws inside saveValue's coroutine after changeField has
     * already succeeded.
     */
    private fun createDatingField(
        cascadeField: CascadeField,
        value: Any?,
        variants: List<Variant>,
    ): DatingField {

        return when (cascadeField) {
            CascadeField.DATING_GOALS -> if (value is MultiChoiceValue) DatingGoalsField(value = value.toFieldValue(variants)) else null
            CascadeField.KNOWN_LANGUAGES -> if (value is MultiChoiceValue) KnownLanguagesField(value = value.toFieldValue(variants)) else null
            CascadeField.ORIENTATION -> if (value is SingleChoiceValue) OrientationField(value = value.toFieldValue(variants)) else null
            CascadeField.CHILDREN -> if (value is SingleChoiceValue) ChildrenField(value = value.toFieldValue(variants)) else null
            CascadeField.EDUCATION -> if (value is SingleChoiceValue) EducationField(value = value.toFieldValue(variants)) else null
            CascadeField.APPEARANCE -> if (value is SingleChoiceValue) AppearanceField(value = value.toFieldValue(variants)) else null
            CascadeField.CONSTITUTION -> if (value is SingleChoiceValue) ConstitutionField(value = value.toFieldValue(variants)) else null
            CascadeField.ALCOHOL_ATTITUDE -> if (value is SingleChoiceValue) AlcoholAttitudeField(value = value.toFieldValue(variants)) else null
            CascadeField.SMOKING_ATTITUDE -> if (value is SingleChoiceValue) SmokingAttitudeField(value = value.toFieldValue(variants)) else null
            CascadeField.MATERIAL_STATUS -> if (value is SingleChoiceValue) MaterialStatusField(value = value.toFieldValue(variants)) else null
            CascadeField.HOME_STATUS -> if (value is SingleChoiceValue) HomeStatusField(value = value.toFieldValue(variants)) else null
            CascadeField.HEIGHT -> if (value is NumericValue) HeightField(value = value.toFieldValue()) else null
            CascadeField.WEIGHT -> if (value is NumericValue) WeightField(value = value.toFieldValue()) else null
        } ?: throw InconsistentStateException(
            "value from view ($value) is inconsistent with current field. " +
                    "value = $value, field = $cascadeField"
        )
    }

    /**
     * Clearing isSaving here is what ends the saving state once the next field is on screen.
     */
    private fun showField(
        cascadeValues: IAccountCascadeValues,
        cascadeDictionaries: ProfileDictionariesResponse,
        nextField: CascadeField
    ) {
        fieldData.value = buildFieldData(cascadeValues, cascadeDictionaries, nextField)
        isSaving.value = false
    }

    fun handleEvent(event: CascadeEffect) {
        when (event) {
            is CascadeEffect.SaveValueRequest -> {
                // A save request is ignored until some field has been shown.
                val field = fieldData.value?.fieldType
                if (field != null) {
                    fieldData.value?.variants?.let {
                        saveValue(
                            cascadeField = field,
                            value = event.value,
                            variants = it,
                        )
                    }
                }
            }
            is CascadeEffect.BackPressed -> {
                // Closes with whatever fields were saved so far, which may be none.
                emitCloseEffect()
            }
        }
    }

    private fun saveValue(
        cascadeField: CascadeField,
        value: FieldValue2,
        variants: List<Variant>,
    ) {
        // The order matters. The server change comes first, and the field is recorded and the next
        // field requested only after it succeeds. A failed change emits Error and resets isSaving,
        // leaving the current field on screen.
        viewModelScope.launch {

            isSaving.value = true

            val result = accountRepository.changeField(cascadeField, value)

            if (result !is RequestResult.Success) {
                effects.value = ViewEffect.Error
                isSaving.value = false
                return@launch
            }

            // Recording the name means the following next-field request includes the field just
            // saved.
            requestedFields += cascadeField.fieldName

            changedFields += createDatingField(cascadeField, value, variants)

            // Refreshing updates completenessPercent and the cached values that the next FieldData
            // carries.
            updateAccountCascadeValues()

            loadNextField()
        }
    }

    /**
     * The two multi-choice fields and the two numeric fields get an explicit save button. The
     * single-choice fields do not.
     */
    private fun isSaveButtonRequired(field: CascadeField): Boolean {
        return when (field) {
            CascadeField.DATING_GOALS -> true
            CascadeField.KNOWN_LANGUAGES -> true
            CascadeField.ORIENTATION -> false
            CascadeField.CHILDREN -> false
            CascadeField.EDUCATION -> false
            CascadeField.APPEARANCE -> false
            CascadeField.CONSTITUTION -> false
            CascadeField.ALCOHOL_ATTITUDE -> false
            CascadeField.SMOKING_ATTITUDE -> false
            CascadeField.MATERIAL_STATUS -> false
            CascadeField.HOME_STATUS -> false
            CascadeField.HEIGHT -> true
            CascadeField.WEIGHT -> true
        }
    }

    /**
     * Loads lazily. If the load fails, it returns null and leaves the cache empty, so the next
     * call retries.
     */
    private suspend fun getAccountCascadeValues(): IAccountCascadeValues? {
        return accountCascadeValues ?: run {
            updateAccountCascadeValues()
            accountCascadeValues
        }
    }

    private suspend fun updateAccountCascadeValues() {
        val result = accountRepository.getAccountCascadeValues()

        if (result !is RequestResult.Success) {
            return
        }

        // The cast repeats the Success check above, so it always succeeds here. A null payload
        // still leaves the cache untouched.
        val cascadeValues = (result as? RequestResult.Success)?.data
        if (cascadeValues == null) {
            return
        }

        // The percentage is published before the cache is set. Both are skipped on any failure, so
        // the UI keeps its previous values.
        completenessPercent.value = cascadeValues.completenessPercentage
        accountCascadeValues = cascadeValues
    }

    private suspend fun getDictionaries(): ProfileDictionariesResponse? {
        return dictionaries ?: run {
            val result = accountRepository.getProfileFieldsDictionaries(dictionaryTypes)

            if (result !is RequestResult.Success) {
                return@run null
            }

            // A null payload also yields null without caching, so a later call fetches again.
            dictionaries = (result as? RequestResult.Success)?.data ?: return@run null
            dictionaries
        }
    }

    private fun emitCloseEffect() {
        // Close carries the fields saved during this session. Before any field is saved, the
        // list is empty.
        val fields = changedFields.toList()
        effects.value = ViewEffect.Close(fields)
    }

    private fun buildFieldData(
        cascadeValues: IAccountCascadeValues,
        cascadeDictionaries: ProfileDictionariesResponse,
        field: CascadeField
    ): FieldData {
        // The dictionary is matched by comparing its name to the field's type. For HEIGHT and
        // WEIGHT that type is null, so only a dictionary with a null name could match. With no
        // match, variants are empty.
        val variants = cascadeDictionaries.dictionaries?.firstOrNull {
            it.name == toDictionaryType(field)
        }?.options?.map {
            // A missing option value or lexeme becomes an empty string rather than dropping the
            // option.
            Variant(
                value = it.value.orEmpty(),
                name = it.lexeme.orEmpty()
            )
        } ?: emptyList()
        return FieldData(
            field,
            cascadeValues,
            variants,
            isSaveButtonRequired(field)
        )
    }
}
