/*
 * Loads the saved encounter search form from EncountersRepository and turns it into the list of UI
 * filter items shown on the encounters filter screen. getFilters walks
 * FilterCategories.defaultCategories in order and builds one item per supported category:
 * location, age range, height range and the look-for chips. Categories it does not handle, and
 * look-for when antiGayInteractor settings are enabled, yield null and are dropped. A repository
 * error, or a success without data, becomes Result4.Failure.
 */
package ru.lorrevio.client.v3.ui.filtersencounters

import android.content.Context
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.encounters.EncountersRepository
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.filterssearch.GetSearchFiltersInteractor
import ru.lorrevio.client.v3.ui.geo.LocationQuery
import unnamed.DataResult as ApiResult
import unnamed.FilterCategories
import unnamed.Result4
import unnamed.UserProfileView

/**
 * Инкапсулирует логику обнавления фильтров.
 *
 * @property accountGateway Шлюз для работы с аккаунтом.
 */
class GetEncountersFiltersInteractor(
        private val encountersRepository: EncountersRepository,
        private val accountGateway: UserProfileView,
        private val antiGayInteractor: AntiGayInteractor,
        private val context: Context
) {

    /**
     * Возвращает обновленные фильтры.
     */
    suspend fun getFilters(): Result4<List<FilterListItem>> {
        val filters= encountersRepository.loadSearchFilters()
        return when(filters) {
            is ApiResult.SuccessResult -> {
                // A success result whose data is null also falls through to Result4.Failure, so
                // callers cannot tell it apart from an API error.
                filters.data?.let { response ->
                    val form = response.form
                    // The output keeps the order of defaultCategories minus the null entries, so
                    // the returned list can be shorter than the category list.
                    val filters = FilterCategories.defaultCategories.map { category ->
                        when (category) {
                            FilterCategory.LOCATION -> {
                                // The text comes from the joinParts extension, reached through
                                // GetSearchFiltersInteractor's scope, and labels both query kinds.
                                val warning = with(GetSearchFiltersInteractor) { form.location.joinParts() }
                                // Only the non-coordinate branch carries response.location.value;
                                // Near keeps just the text.
                                val locationQuery = if (form.byCoordinates) {
                                    LocationQuery.Near(warning)
                                } else {
                                    LocationQuery.Location(warning, response.location.value)
                                }
                                FilterListItem.LocationItem(
                                    location = locationQuery,
                                    title = response.location.title
                                )
                            }
                            FilterCategory.AGE -> {
                                // Non-positive limits from the server fall back to defaults
                                val minAge = if (response.ageSettings.min > 0) response.ageSettings.min else 18
                                val maxAge = if (response.ageSettings.max > 0) response.ageSettings.max else 80
                                // from is clamped into the range, but an out-of-range to is
                                // replaced by the maximum, not clamped. Example: server min 0 and
                                // max 60 with ageFrom 15 and ageTo 10 gives minAge 18, maxAge 60,
                                // from 18, to 60. coerceIn throws IllegalArgumentException if
                                // minAge ends up above maxAge.
                                FilterListItem.RangeItem(
                                    category,
                                    response.ageSettings.title,
                                    from = form.ageFrom.coerceIn(minAge, maxAge),
                                    to =
                                    if (form.ageTo in minAge..maxAge)
                                        form.ageTo
                                    else
                                        maxAge,
                                    min = minAge,
                                    max = maxAge
                                )
                            }
                            FilterCategory.HEIGHT -> {
                                // Non-positive limits from the server fall back to defaults
                                val minHeight = if (response.heightSettings.min > 0) response.heightSettings.min else 150
                                val maxHeight = if (response.heightSettings.max > 0) response.heightSettings.max else 220
                                // Same rules as age with defaults 150 and 220. For example,
                                // heightFrom 0 and heightTo 0 with no server limits give from 150
                                // and to 220.
                                FilterListItem.RangeItem(
                                    category,
                                    response.heightSettings.title,
                                    from = form.heightFrom.coerceIn(minHeight, maxHeight),
                                    to =
                                    if (form.heightTo in minHeight..maxHeight)
                                        form.heightTo
                                    else
                                        maxHeight,
                                    min = minHeight,
                                    max = maxHeight
                                )
                            }
                            FilterCategory.LOOK_FOR -> {
                                // With these settings enabled the look-for item is omitted
                                // entirely rather than shown empty.
                                if (antiGayInteractor.settings().isEnabled()) {
                                    null
                                } else {
                                    val currentGender = accountGateway.gender
                                    val selectedGender = Gender.getGender(form.lookFor.rawValue)
                                    var selectedVariant: Variant? = null
                                    // Options are the keys of getCountsByGender for the user's own
                                    // gender, minus Gender.UNKNOWN, in the map's iteration order.
                                    // Each option's label comes from getLookForLabel, which is
                                    // given the localized string for the doesn't-matter choice.
                                    val items = antiGayInteractor.getCountsByGender(currentGender).filter { it.key != Gender.UNKNOWN }.map {
                                        val variant = Variant(
                                            it.key.toString(),
                                            antiGayInteractor.getLookForLabel(currentGender, it.key, context.getString(R.string.account_dating_look_for_doesnt_matter))
                                        )
                                        if (selectedGender == it.key) {
                                            // Map keys are unique, so at most one option matches
                                            // the saved gender. The lambda records that option
                                            // here while building the list.
                                            selectedVariant = variant
                                        }
                                        variant
                                    }
                                    // If the saved gender matches no option, the first option is
                                    // preselected. If there are no options at all, the selection
                                    // is null.
                                    FilterListItem.ChipsItem(
                                        category,
                                        antiGayInteractor.getLookForTitle(),
                                        selectedVariant
                                            ?: items.firstOrNull(),
                                        items
                                    )
                                }
                            }
                            else -> null
                        }
                    }.filterNotNull()

                    // This local filters shadows the repository result declared above.
                    Result4.Success(filters)
                } ?: Result4.Failure()
            }
            is ApiResult.ErrorResult -> Result4.Failure()
        }
    }
}
