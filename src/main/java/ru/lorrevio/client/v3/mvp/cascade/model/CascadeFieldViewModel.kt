/*
 * Both interactor LiveData are observed forever from init, and onCleared removes both observers.
 * Each new current field is loaded through the field value interactor; once loaded, its data is
 * kept, button visibility is set, firstInit or nextFieldInit is raised, and moveNextField carries
 * the data. confirmValue builds a change request according to the field's kind, saves it, records
 * the matching DatingField in changedValues and moves on; any failure dispatches showServerError
 * and leaves the cascade on the same field. getChangeNoticeIfNeed reads changedValues at the end.
 */
package ru.lorrevio.client.v3.mvp.cascade.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import ru.lorrevio.client.core_module.profile.edit.MultipleChoiceValue
import ru.lorrevio.client.core_module.profile.edit.NumberValue
import ru.lorrevio.client.core_module.profile.edit.SingleChoiceValue
import ru.lorrevio.client.core_module.profile.edit.Value
import ru.lorrevio.client.model.api.graphql.account.AlcoholAttitudeField
import ru.lorrevio.client.model.api.graphql.account.AppearanceField
import ru.lorrevio.client.model.api.graphql.account.ChildrenField
import ru.lorrevio.client.model.api.graphql.account.ConstitutionField
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.api.graphql.account.DatingGoalsField
import ru.lorrevio.client.model.api.graphql.account.EducationField
import ru.lorrevio.client.model.api.graphql.account.HeightField
import ru.lorrevio.client.model.api.graphql.account.HomeStatusField
import ru.lorrevio.client.model.api.graphql.account.KnownLanguagesField
import ru.lorrevio.client.model.api.graphql.account.MaterialStatusField
import ru.lorrevio.client.model.api.graphql.account.OrientationField
import ru.lorrevio.client.model.api.graphql.account.SmokingAttitudeField
import ru.lorrevio.client.model.api.graphql.account.WeightField
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ChangeFieldCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeAlcoholAttitudeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeAppearanceRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeChildrenRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeConstitutionRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeDatingGoalsRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeEducationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeHeightRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeHomeStatusRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeKnownLanguagesRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeMaterialStatusRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeOrientationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeProfileFieldRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeSmokigAttitudeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeWeightRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ValueUnitModel
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.ProfileEditController
import ru.lorrevio.client.v3.domain.interactors.CascadeMovingInteractor
import ru.lorrevio.client.v3.domain.interactors.LoadFieldValueInteractor
import ru.lorrevio.client.v3.mvp.cascade.model.ICascadeFieldViewModel.ButtonsVisibility
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import unnamed.ProfileCallback

/**
 * The profile cascade, one field at a time: the moving interactor picks the field, the field value
 * interactor loads its value and variants, and a confirmed value is saved through the profile
 * editor before the cascade moves on. A skipped or unchanged field is passed without saving.
 */
class CascadeFieldViewModel(
    private val cascadeMovingInteractor: CascadeMovingInteractor,
    private val loadFieldValueInteractor: LoadFieldValueInteractor,
    private val profileEditController: ProfileEditController,
    private val noticeController: NoticeController
) : ViewModel(), ICascadeFieldViewModel {

    /**
     * Has no value until the first field finishes loading.
     */
    override val buttonsVisibility = MutableLiveData<ButtonsVisibility>()

    override val firstInit = MutableLiveData<Boolean>().apply { value = false }

    override val cascadeEnd = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Filled only when a save succeeds; being a set, it keeps at most one of DatingFields that are
     * equal.
     */
    override val changedValues = mutableSetOf<DatingField>()

    override val nextFieldInit = MutableLiveData<Boolean>().apply { value = false }

    override val showServerError = NoDataEventLiveData()

    /**
     * Fires once per loaded field, after the visibility and init flags are already set.
     */
    override val moveNextField = EventLiveData<LoadFieldValueInteractor.FieldData>()

    /** The field on screen with its value and variants; null until the first one is loaded. */
    private var currentFieldData: LoadFieldValueInteractor.FieldData? = null

    /**
     * Set by the first setStartField call; nothing resets it.
     */
    private var started = false

    /**
     * Null fields are ignored, so the current field data stays as it was.
     */
    private val currentFieldObserver = Observer<CascadeField> { field ->
        field?.let { loadField(it) }
    }

    /**
     * A false from the interactor never resets cascadeEnd once it is true.
     */
    private val cascadeEndedObserver = Observer<Boolean> { ended ->
        if (ended == true) {
            cascadeEnd.value = true
        }
    }

    init {
        // observeForever has no lifecycle owner, so without the removals in onCleared the
        // interactor would keep this view model and keep calling it.
        cascadeMovingInteractor.currentField.observeForever(currentFieldObserver)
        cascadeMovingInteractor.cascadeEnded.observeForever(cascadeEndedObserver)
    }

    override fun onCleared() {
        cascadeMovingInteractor.currentField.removeObserver(currentFieldObserver)
        cascadeMovingInteractor.cascadeEnded.removeObserver(cascadeEndedObserver)
        super.onCleared()
    }

    override fun setStartField(cascadeField: CascadeField?) {
        // Started once: a screen shown again keeps the field it is on.
        if (started) {
            return
        }
        started = true
        cascadeMovingInteractor.setStartField(cascadeField)
    }

    override fun skipFieldClick() {
        cascadeMovingInteractor.goNext()
    }

    override fun confirmValue(initialValue: Value, value: Value) {
        // Before the first field loads, confirming does nothing and the cascade does not move.
        val fieldData = currentFieldData ?: return
        // An unchanged value is not sent again.
        if (initialValue == value) {
            cascadeMovingInteractor.goNext()
            return
        }
        val field = fieldData.field
        // A value of the wrong kind yields null and returns here: nothing is saved, no error is
        // shown, and the cascade doesn't move.
        val request = toChangeRequest(field, value) ?: return
        profileEditController.changeField(field, request, object : ChangeFieldCallback {
            override fun onSuccess() {
                // If no DatingField can be built, the save still moves the cascade on but isn't
                // counted in changedValues.
                toDatingField(field, value)?.let { changedValues.add(it) }
                cascadeMovingInteractor.goNext()
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // The cascade stays on this field, so the user can confirm again or skip.
                showServerError.dispatch()
            }
        })
    }

    override fun getChangeNoticeIfNeed() {
        // The completion notice is asked for only when the cascade changed something.
        if (changedValues.isEmpty()) {
            return
        }
        noticeController.loadNoticeData(
            NoticeId.CASCADE_CHANGE_PROFILE_COMPLETED.id,
            true,
            object : ProfileCallback<INotice> {
                // The notice is requested with the show flag; both outcomes are ignored here.
                override fun onResponse(data: INotice) = Unit

                override fun onError(error: ProcessErrorInfo?) = Unit
            }
        )
    }

    private fun loadField(field: CascadeField) {
        loadFieldValueInteractor.load(field, object : LoadFieldValueInteractor.Callback {
            override fun onLoaded(fieldData: LoadFieldValueInteractor.FieldData) {
                // currentFieldData is null only before the first load finishes, so only that load
                // raises firstInit.
                val isFirst = currentFieldData == null
                currentFieldData = fieldData
                // Skip is shown for every field; only the next button depends on the field.
                buttonsVisibility.value = ButtonsVisibility(
                    nextVisible = isNextButtonRequired(fieldData.field),
                    skipVisible = true
                )
                if (isFirst) {
                    firstInit.value = true
                } else {
                    nextFieldInit.value = true
                }
                moveNextField.dispatch(fieldData)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // currentFieldData keeps the previous field, so a confirm then acts on that field.
                showServerError.dispatch()
            }
        })
    }

    /**
     * Fields of several choices and numbers are confirmed with the next button; a single choice
     * is confirmed by choosing it.
     */
    private fun isNextButtonRequired(field: CascadeField): Boolean = when (field) {
        // E.g. HEIGHT gives true, ORIENTATION false.
        CascadeField.DATING_GOALS,
        CascadeField.KNOWN_LANGUAGES,
        CascadeField.HEIGHT,
        CascadeField.WEIGHT -> true
        else -> false
    }

    /**
     * The request that changes [field] to [value]; null when the value is not of the field's kind
     * (several choices, a number or one choice).
     */
    private fun toChangeRequest(field: CascadeField, value: Value): ChangeProfileFieldRequest? = when (field) {
        // The when has no else, so a new CascadeField fails to compile until both mappings add it.
        // An empty selection is sent as null, not as an empty list: [] becomes
        // ChangeDatingGoalsRequest(null).
        CascadeField.DATING_GOALS ->
            (value as? MultipleChoiceValue)?.let { ChangeDatingGoalsRequest(it.values.takeIf { goals -> goals.isNotEmpty() }) }
        CascadeField.KNOWN_LANGUAGES ->
            (value as? MultipleChoiceValue)?.let { ChangeKnownLanguagesRequest(it.values.takeIf { languages -> languages.isNotEmpty() }) }
        // A null number sends a request with no ValueUnitModel.
        CascadeField.HEIGHT -> (value as? NumberValue)?.let { ChangeHeightRequest(it.value?.let { height -> ValueUnitModel(height) }) }
        CascadeField.WEIGHT -> (value as? NumberValue)?.let { ChangeWeightRequest(it.value?.let { weight -> ValueUnitModel(weight) }) }
        // A single choice is passed through as is, null included.
        CascadeField.ORIENTATION -> (value as? SingleChoiceValue)?.let { ChangeOrientationRequest(it.value) }
        CascadeField.CHILDREN -> (value as? SingleChoiceValue)?.let { ChangeChildrenRequest(it.value) }
        CascadeField.EDUCATION -> (value as? SingleChoiceValue)?.let { ChangeEducationRequest(it.value) }
        CascadeField.APPEARANCE -> (value as? SingleChoiceValue)?.let { ChangeAppearanceRequest(it.value) }
        CascadeField.CONSTITUTION -> (value as? SingleChoiceValue)?.let { ChangeConstitutionRequest(it.value) }
        CascadeField.ALCOHOL_ATTITUDE -> (value as? SingleChoiceValue)?.let { ChangeAlcoholAttitudeRequest(it.value) }
        CascadeField.SMOKING_ATTITUDE -> (value as? SingleChoiceValue)?.let { ChangeSmokigAttitudeRequest(it.value) }
        CascadeField.HOME_STATUS -> (value as? SingleChoiceValue)?.let { ChangeHomeStatusRequest(it.value) }
        CascadeField.MATERIAL_STATUS -> (value as? SingleChoiceValue)?.let { ChangeMaterialStatusRequest(it.value) }
    }

    /** The saved value as the profile's dating field holds it. */
    private fun toDatingField(field: CascadeField, value: Value): DatingField? = when (field) {
        // Unlike the request, the dating field keeps an empty list as an empty list.
        CascadeField.DATING_GOALS -> (value as? MultipleChoiceValue)?.let { DatingGoalsField(it.values) }
        CascadeField.KNOWN_LANGUAGES -> (value as? MultipleChoiceValue)?.let { KnownLanguagesField(it.values) }
        CascadeField.HEIGHT -> (value as? NumberValue)?.let { HeightField(it.value) }
        CascadeField.WEIGHT -> (value as? NumberValue)?.let { WeightField(it.value) }
        CascadeField.ORIENTATION -> (value as? SingleChoiceValue)?.let { OrientationField(it.value) }
        CascadeField.CHILDREN -> (value as? SingleChoiceValue)?.let { ChildrenField(it.value) }
        CascadeField.EDUCATION -> (value as? SingleChoiceValue)?.let { EducationField(it.value) }
        CascadeField.APPEARANCE -> (value as? SingleChoiceValue)?.let { AppearanceField(it.value) }
        CascadeField.CONSTITUTION -> (value as? SingleChoiceValue)?.let { ConstitutionField(it.value) }
        CascadeField.ALCOHOL_ATTITUDE -> (value as? SingleChoiceValue)?.let { AlcoholAttitudeField(it.value) }
        CascadeField.SMOKING_ATTITUDE -> (value as? SingleChoiceValue)?.let { SmokingAttitudeField(it.value) }
        CascadeField.HOME_STATUS -> (value as? SingleChoiceValue)?.let { HomeStatusField(it.value) }
        CascadeField.MATERIAL_STATUS -> (value as? SingleChoiceValue)?.let { MaterialStatusField(it.value) }
    }
}
