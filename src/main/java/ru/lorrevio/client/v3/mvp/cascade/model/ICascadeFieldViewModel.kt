/*
 * Steps through a cascade of profile fields. setStartField takes a nullable first field,
 * confirmValue receives the initial and the chosen Value, and skipFieldClick skips a field.
 * LiveData reports button visibility, first and next-field setup, the cascade's end and the field
 * to move to, while changedValues holds the DatingField entries.
 */
package ru.lorrevio.client.v3.mvp.cascade.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.profile.edit.Value
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.v3.domain.interactors.LoadFieldValueInteractor
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.ui.cascade.CascadeField

interface ICascadeFieldViewModel {

    val buttonsVisibility: LiveData<ButtonsVisibility>

    val firstInit: LiveData<Boolean>

    val cascadeEnd: LiveData<Boolean>

    val changedValues: Set<DatingField>

    val nextFieldInit: LiveData<Boolean>

    val showServerError: EventLiveData<*>

    val moveNextField: EventLiveData<LoadFieldValueInteractor.FieldData>

    fun skipFieldClick()

    fun getChangeNoticeIfNeed()

    fun setStartField(cascadeField: CascadeField?)

    fun confirmValue(initialValue: Value, value: Value)

    /**
     * Carries both button flags together, so next and skip visibility change in one emission.
     */
    data class ButtonsVisibility(val nextVisible: Boolean, val skipVisible: Boolean)
}
