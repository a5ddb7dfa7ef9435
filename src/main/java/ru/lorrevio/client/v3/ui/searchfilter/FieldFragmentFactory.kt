/*
 * Builds the editing screen for one search-filter category, choosing from the field in a
 * ChangeFieldRequest. The request's variants and current values go into a single-choice,
 * multi-choice or number-range fragment. Weight and height bounds pass through unit converters
 * first, and age bounds go in unchanged. The account gateway is read only to cap how many dating
 * goals can be selected.
 */
package ru.lorrevio.client.v3.ui.searchfilter

import javax.inject.Inject

import ru.lorrevio.client.util.converter.cmToMm
import ru.lorrevio.client.util.converter.kgToGr
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v3.mvp.searchfilter.model.ChangeFieldRequest
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.v3.mvp.searchfilter.model.OnlyWithPhotoValues
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldNumberRangeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldValueFragment
import ru.lorrevio.client.v3.ui.widgets.numbervalue.NumberUnit

/**
 * The gateway is injected, and only the DATING_GOALS branch reads it.
 */
class FieldFragmentFactory @Inject constructor(
    private val accountGateway: IAccountGateway,
) {
    /**
     * Returns a new fragment on every call and keeps no state between calls. A null title is
     * passed on unchanged to the choice fragments, but the range fragments get an empty string
     * instead.
     */
    fun createFieldFragment(
        request: ChangeFieldRequest,
        title: String?,
    ): FieldValueFragment<*> {
        // The when covers every FilterCategory, so it is used as an expression and each branch
        // yields the fragment that is returned.
        return when (request.field) {
            // Single choice, preselected with the stored lookFor value.
            FilterCategory.LOOK_FOR -> {
                SearchSingleChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.lookFor,
                    title
                )
            }
            // Both bounds go through kgToGr before reaching the range fragment, so the fragment
            // and the stored filter use different units. Any value the fragment sends back must be
            // converted the other way.
            FilterCategory.WEIGHT -> {
                FieldNumberRangeFragment.newInstance(
                    title ?: "",
                    kgToGr(request.values.weightFrom),
                    kgToGr(request.values.weightTo),
                    NumberUnit.WEIGHT
                )
            }
            // Same pattern as weight: both height bounds go through cmToMm, and NumberUnit.HEIGHT
            // selects the unit for the range widget.
            FilterCategory.HEIGHT -> {
                FieldNumberRangeFragment.newInstance(
                    title ?: "",
                    cmToMm(request.values.heightFrom),
                    cmToMm(request.values.heightTo),
                    NumberUnit.HEIGHT
                )
            }
            // Age needs no unit conversion, so the stored bounds are passed straight through.
            FilterCategory.AGE -> {
                FieldNumberRangeFragment.newInstance(
                    title ?: "",
                    request.values.ageFrom,
                    request.values.ageTo,
                    NumberUnit.AGE
                )
            }
            // The multi-choice branches share one shape: a null stored list becomes an empty
            // preselection, the fifth argument is null, deselect-all is enabled and maxSelection
            // is -1. Only the stored-values property differs between them.
            FilterCategory.EDUCATION ->
                SearchMultiChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.education ?: emptyList(),
                    title,
                    null,
                    enableDeselectAll = true,
                    maxSelection = -1,
                )
            FilterCategory.CONSTITUTION ->
                SearchMultiChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.constitution ?: emptyList(),
                    title,
                    null,
                    enableDeselectAll = true,
                    maxSelection = -1,
                )
            FilterCategory.ORIENTATION ->
                SearchMultiChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.orientation ?: emptyList(),
                    title,
                    null,
                    enableDeselectAll = true,
                    maxSelection = -1
                )
            // Here the last argument is positional. Kotlin accepts a positional argument after a
            // named one only when it sits in its own parameter position.
            FilterCategory.ZODIAC -> SearchMultiChoiceFragment.newInstance(
                field = request.field,
                request.variants,
                request.values.sign ?: emptyList(),
                title,
                null,
                enableDeselectAll = true,
                -1
            )
            FilterCategory.APPEARANCE ->
                SearchMultiChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.race ?: emptyList(),
                    title,
                    null,
                    enableDeselectAll = true,
                    maxSelection = -1,
                )
            FilterCategory.KNOWN_LANGUAGES ->
                SearchMultiChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.lang ?: emptyList(),
                    title,
                    null,
                    enableDeselectAll = true,
                    maxSelection = -1
                )
            FilterCategory.ALCOHOL_ATTITUDE ->
                SearchMultiChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.drink ?: emptyList(),
                    title,
                    null,
                    enableDeselectAll = true,
                    maxSelection = -1,
                )
            FilterCategory.SMOKING_ATTITUDE ->
                SearchMultiChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.smoke ?: emptyList(),
                    title,
                    null,
                    enableDeselectAll = true,
                    maxSelection = -1,
                )
            FilterCategory.MATERIAL_STATUS ->
                SearchMultiChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.circumstance ?: emptyList(),
                    title,
                    null,
                    enableDeselectAll = true,
                    maxSelection = -1,
                )
            FilterCategory.HOME_STATUS ->
                SearchMultiChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.home ?: emptyList(),
                    title,
                    null,
                    enableDeselectAll = true,
                    maxSelection = -1
                )
            FilterCategory.CHILDREN ->
                SearchMultiChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.children ?: emptyList(),
                    title,
                    null,
                    enableDeselectAll = true,
                    maxSelection = -1
                )
            // The selection cap is decided once, when the fragment is created. A VIP account gets
            // -1, the same value the other multi-choice fields use, and any other account is
            // capped at 5. A change in VIP status after this point does not affect a fragment that
            // is already open.
            FilterCategory.DATING_GOALS ->
                SearchMultiChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    request.values.target ?: emptyList(),
                    title,
                    null,
                    maxSelection = if (accountGateway.hasVip()) -1 else 5,
                    enableDeselectAll = true
                )
            // Period is a single choice preselected with the stored period value.
            FilterCategory.PERIOD -> SearchSingleChoiceFragment.newInstance(
                field = request.field,
                request.variants,
                request.values.period,
                title
            )
            // The stored boolean is mapped to an OnlyWithPhotoValues value, so the fragment can
            // match it against the variants. For example, withPhoto = true preselects
            // OnlyWithPhotoValues.ON.value, and false preselects OFF.value.
            FilterCategory.ONLY_WITH_PHOTO -> {
                SearchSingleChoiceFragment.newInstance(
                    field = request.field,
                    request.variants,
                    if (request.values.withPhoto) OnlyWithPhotoValues.ON.value else OnlyWithPhotoValues.OFF.value,
                    title,
                )
            }
            // These categories have no value fragment here, so callers must handle them before
            // calling this method. EMPTY also lands here, even though the exception message names
            // only location and interests.
            FilterCategory.LOCATION,
            FilterCategory.INTERESTS,
            FilterCategory.EMPTY -> {
                throw IllegalStateException("cannot create value fragment for change location or interests")
            }
        }

    }
}
