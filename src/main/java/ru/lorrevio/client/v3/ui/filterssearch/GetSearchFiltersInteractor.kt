/*
 * Turns the server's search-filter form and the user's saved filter values into the list of filter
 * items the UI shows. getSearchFilterList loads the form from SearchRepository. It drops the
 * orientation and look-for categories when the restriction interactor hides them, then walks
 * FilterSorter's ordered categories. Each category goes to a builder that pairs its form field
 * with the matching saved value, and builders that return null leave no item. The collected items
 * are passed through FilterSorter.sortFilters and returned with the saved values.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import android.content.Context
import ru.lorrevio.client.R
import ru.lorrevio.client.api.ql.type.SearchLookFor
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem.LocationItem
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem.ChipsItem
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem.MultiSelectItem
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem.RangeItem
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem.SelectItem
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem.TagsListItem
import ru.lorrevio.client.v3.ui.filterssearch.domain.RequiredAction
import ru.lorrevio.client.v3.ui.filterssearch.domain.SearchFiltersForm
import ru.lorrevio.client.v3.ui.geo.LocationQuery
import ru.lorrevio.client.v3.ui.tags.compose.TagItem
import unnamed.AccountGateway
import unnamed.DataResult
import unnamed.FilterSorter
import unnamed.Result4 as Result
import unnamed.SearchFiltersValues as SearchFilters
import unnamed.SearchRepository

/**
 * The Context is used only to read the "doesn't matter" label for the single-choice look-for
 * chips.
 */
class GetSearchFiltersInteractor(
    private val searchRepo: SearchRepository,
    private val antiGayInteractor: AntiGayInteractor,
    private val accountGateway: AccountGateway,
    private val searchFilterSort: FilterSorter,
    private val context: Context,
) {
    /**
     * Returns Failure when the repository reports an error or succeeds with null data, and Success
     * otherwise; no partial list is ever returned.
     */
    suspend fun getSearchFilterList(): Result<SearchFilterListData> {
        val searchFilters = searchRepo.getSearchFilters()

        // Both failure shapes collapse into the same empty Failure, so callers cannot tell a
        // network error from a missing payload.
        val data = when (searchFilters) {
            is DataResult.ErrorResult -> return Result.Failure()
            is DataResult.SuccessResult -> searchFilters.data ?: return Result.Failure()
        }

        val currentValues = data.filters

        val finalData = mutableListOf<FilterListItem>()

        // Orientation and look-for are removed before the loop, so no builder runs for them when
        // hidden; buildLookForItem repeats its own check and would return null anyway.
        val sortedFiltersList = searchFilterSort
            .orderedCategories
            .filterNot {
                when (it) {
                    FilterCategory.ORIENTATION -> antiGayInteractor.orientationRestrictions().isHidden()
                    FilterCategory.LOOK_FOR -> antiGayInteractor.lookForRestrictions().isHidden()
                    else -> false
                }
            }

        sortedFiltersList
            .forEach {
            val item = when (it) {
                // EMPTY categories produce no item and are skipped by the null check below.
                FilterCategory.EMPTY -> null
                FilterCategory.ORIENTATION -> buildMultiSelectItem(
                    it,
                    data.orientation,
                    currentValues.orientation.map { it.rawValue },
                    requiredAction = data.orientation.requiredAction
                )
                // Look-for is stored as a list but shown as one choice: singleOrNull yields null
                // for zero or several entries, and the N raw value is used then, e.g. [A, B]
                // becomes N.
                FilterCategory.LOOK_FOR -> buildLookForItem(it, data.lookFor, currentValues.lookFor.singleOrNull()?.rawValue ?: SearchLookFor.N.rawValue)
                FilterCategory.LOCATION -> buildLocationItem(data)
                // Interest tags without an id are dropped through the labelled return from
                // mapNotNull; the tags item is still added when every tag is dropped or the list
                // is empty.
                FilterCategory.INTERESTS -> TagsListItem(
                    tags = data.interests.items.mapNotNull {
                        TagItem(
                            id = it.id ?: return@mapNotNull null,
                            text = it.text
                        )
                    },
                    title = data.interests.title,
                    isVip = isVipOnly(data.interests.labels)
                )
                // Multi-select categories pass the saved enum values as raw strings so they can be
                // matched against the form's variant values.
                FilterCategory.DATING_GOALS -> buildMultiSelectItem(
                    it,
                    data.datingGoals,
                    currentValues.datingGoals.map { it.rawValue },
                    requiredAction = data.datingGoals.requiredAction
                )
                // The photo filter holds one saved value, so it uses a single-select item rather
                // than a multi-select one.
                FilterCategory.ONLY_WITH_PHOTO -> buildSingleSelectItem(
                    it,
                    data.photo,
                    currentValues.photo.rawValue,
                    requiredAction = data.photo.requiredAction
                )
                FilterCategory.MATERIAL_STATUS -> buildMultiSelectItem(
                    it,
                    data.materialStatus,
                    currentValues.materialStatus.map { it.rawValue },
                    requiredAction = data.materialStatus.requiredAction
                )
                FilterCategory.HOME_STATUS -> buildMultiSelectItem(
                    it,
                    data.homeStatus,
                    currentValues.homeStatus.map { it.rawValue },
                    requiredAction = data.homeStatus.requiredAction
                )
                FilterCategory.CHILDREN -> buildMultiSelectItem(
                    it,
                    data.children,
                    currentValues.children.map { it.rawValue },
                    requiredAction = data.children.requiredAction
                )
                FilterCategory.EDUCATION -> buildMultiSelectItem(
                    it,
                    data.education,
                    currentValues.education.map { it.rawValue },
                    requiredAction = data.education.requiredAction
                )
                // Languages are already saved as strings, so no rawValue mapping is needed here.
                FilterCategory.KNOWN_LANGUAGES -> buildMultiSelectItem(
                    it,
                    data.languages,
                    currentValues.languages,
                    requiredAction = data.languages.requiredAction
                )
                FilterCategory.SMOKING_ATTITUDE -> buildMultiSelectItem(
                    it,
                    data.smokingAttitude,
                    currentValues.smokingAttitude.map { it.rawValue },
                    requiredAction = data.smokingAttitude.requiredAction
                )
                FilterCategory.ALCOHOL_ATTITUDE -> buildMultiSelectItem(
                    it,
                    data.alcoholAttitude,
                    currentValues.alcoholAttitude.map { it.rawValue },
                    requiredAction = data.alcoholAttitude.requiredAction
                )
                FilterCategory.ZODIAC -> buildMultiSelectItem(
                    it,
                    data.zodiacSign,
                    currentValues.zodiacSign.map { it.rawValue },
                    requiredAction = data.zodiacSign.requiredAction
                )
                // The period field's saved value is read from profileNewness, not from a field
                // named period.
                FilterCategory.PERIOD -> {
                    buildSingleSelectItem(
                        it,
                        data.period,
                        currentValues.profileNewness.rawValue,
                        requiredAction = data.period.requiredAction
                    )
                }
                // The literal bounds only apply when the server sends a non-positive min or max;
                // see buildRangeItem.
                FilterCategory.AGE -> {
                    buildRangeItem(
                        FilterCategory.AGE,
                        data.age,
                        currentValues.ageFrom,
                        currentValues.ageTo,
                        18,
                        80
                    )
                }
                FilterCategory.WEIGHT -> {
                    buildRangeItem(
                        FilterCategory.WEIGHT,
                        data.weight,
                        currentValues.weightFrom,
                        currentValues.weightTo,
                        40,
                        160
                    )
                }
                FilterCategory.HEIGHT -> {
                    buildRangeItem(
                        FilterCategory.HEIGHT,
                        data.height,
                        currentValues.heightFrom,
                        currentValues.heightTo,
                        150,
                        220
                    )
                }
                FilterCategory.APPEARANCE -> buildMultiSelectItem(
                    it,
                    data.appearance,
                    currentValues.appearance.map { it.rawValue },
                    requiredAction = data.appearance.requiredAction
                )
                FilterCategory.CONSTITUTION -> buildMultiSelectItem(
                    it,
                    data.constitution,
                    currentValues.constitution.map { it.rawValue },
                    requiredAction = data.constitution.requiredAction
                )
            }

            // Builders return null for fields with no variants and for a hidden look-for, and
            // those categories leave no gap in the list.
            if (item != null) {
                finalData.add(item)
            }
        }

        // baseValues is the same filters object the items were built from, returned alongside the
        // sorted item list.
        return Result.Success(
            data = SearchFilterListData(
                filterList = searchFilterSort.sortFilters(finalData),
                baseValues = currentValues
            )
        )
    }

    /**
     * Near is chosen only when byCoordinates is exactly true; false or null gives a named Location
     * using the form's location title. Both use the joinParts key as value.
     */
    private fun buildLocationItem(data: SearchFiltersForm): LocationItem {
        return LocationItem(
            location = if (data.filters.byCoordinates == true) {
                LocationQuery.Near(
                    value = data.filters.location.joinParts()
                )
            } else {
                LocationQuery.Location(
                    name = data.location.title,
                    value = data.filters.location.joinParts()
                )
            },
            isVip = isVipOnly(data.location.labels)
        )
    }

    /**
     * Returns null when look-for is hidden; otherwise the chip variants come from the gender-based
     * options, not straight from the form field.
     */
    private fun buildLookForItem(
        category: FilterCategory,
        field: SearchFiltersForm.Field, currentValue: String?
    ): ChipsItem? {
        if (antiGayInteractor.lookForRestrictions().isHidden()) {
            return null
        }

        // Only the keys of the genderCounts map are used, as the available look-for options for
        // the account's gender.
        val currentGender = accountGateway.getGender()
        val availableVariants = antiGayInteractor.genderCounts(currentGender)

        // Single-choice mode labels each option through lookForLabel, and the selection is
        // searched among these options, so it is null when the saved value is not offered.
        return if (antiGayInteractor.lookForRestrictions().isSingleChoice()) {
            val newAvailableVariants = availableVariants.entries.map {
                Variant(
                    value = it.key.rawValue,
                    name = antiGayInteractor.lookForLabel(
                        gender = currentGender,
                        searchLookFor = it.key,
                        defaultLabel = context.getString(R.string.account_dating_look_for_doesnt_matter)
                    )
                )
            }
            val currentVariant = newAvailableVariants.find { currentValue == it.value }

            ChipsItem(
                category = category,
                title = antiGayInteractor.lookForTitle(),
                selectedVariant = currentVariant,
                variants = newAvailableVariants,
                isVip = isVipOnly(field.labels)
            )
        } else {
            // Here the saved value is matched against the form's own variants, not the available
            // options, so the selected chip can be a value absent from the option list.
            val currentVariant = field.variants.find { currentValue == it.value }
            // Option names are taken from the form variant with the same raw value; an option the
            // form lacks gets an empty name.
            val newAvailableVariants = availableVariants.entries.map {
                Variant(
                    value = it.key.rawValue,
                    name = field.variants.find { variant -> variant.value == it.key.rawValue }?.name
                        ?: ""
                )
            }

            // selectedVariant is never null in this branch; with no match it has an empty value
            // and an empty name.
            ChipsItem(
                category = category,
                title = antiGayInteractor.lookForTitle(),
                selectedVariant = Variant(
                    value = currentVariant?.value ?: "",
                    name = currentVariant?.name ?: ""
                ),
                variants = newAvailableVariants,
                isVip = isVipOnly(field.labels)
            )
        }
    }

    private fun buildRangeItem(
        category: FilterCategory,
        field: SearchFiltersForm.Range,
        valueFrom: Int,
        valueTo: Int,
        defaultMin: Int,
        defaultMax: Int
    ): RangeItem {
        // A server bound of zero or below is replaced by the default, e.g. age with min 0 and max
        // 0 becomes 18..80, while min 25 and max 0 becomes 25..80.
        val realMin: Int = if (field.min > 0) field.min else defaultMin
        val realMax: Int = if (field.max > 0) field.max else defaultMax
        // from is clamped into the range, but an out-of-range to is reset to the max rather than
        // clamped: with 18..80, from 10 becomes 18 and to 0 becomes 80. coerceIn throws if realMin
        // exceeds realMax.
        return RangeItem(
            category = category,
            title = field.title,
            unit = field.unit,
            isVip = isVipOnly(field.labels),
            from = valueFrom.coerceIn(realMin, realMax),
            to = if (valueTo in realMin..realMax) valueTo else realMax,
            min = realMin,
            max = realMax
        )
    }

    /**
     * Returns null when the form offers no variants, so the category is not shown at all.
     */
    private fun buildMultiSelectItem(
        category: FilterCategory,
        field: SearchFiltersForm.Field,
        currentValues: List<String>,
        requiredAction: RequiredAction?
    ): MultiSelectItem? {
        if (field.variants.isEmpty()) {
            return null
        }

        return MultiSelectItem(
            category = category,
            title = field.title,
            isVip = isVipOnly(field.labels),
            requiredAction = requiredAction,
            selectedVariants = field.variants.filter {
                // Selected variants keep the form's order, and saved values with no matching
                // variant are silently ignored, e.g. saved [b, z] against variants [a, b, c]
                // selects only b.
                currentValues.contains(it.value)
            },
            variants = field.variants
        )
    }

    /**
     * Like the multi-select builder, returns null for a field without variants; the selection is
     * the first variant whose value equals the saved option, or null.
     */
    private fun buildSingleSelectItem(
        category: FilterCategory,
        field: SearchFiltersForm.Field,
        currentOption: String?,
        isNew: Boolean = false,
        requiredAction: RequiredAction? = null,
    ): SelectItem? {
        if (field.variants.isEmpty()) {
            return null
        }

        return SelectItem(
            category = category,
            title = field.title,
            isVip = isVipOnly(field.labels),
            selectedVariant = field.variants.find { currentOption == it.value },
            requiredAction = requiredAction,
            variants = field.variants
        )
    }

    /**
     * A field is marked VIP whenever its label list includes the VIP label, whatever other labels
     * it carries.
     */
    private fun isVipOnly(labels: List<SearchFiltersForm.Label>): Boolean {
        return labels.contains(SearchFiltersForm.Label.VIP)
    }

    /**
     * Pairs the ordered UI items with the saved filter values they were built from.
     */
    data class SearchFilterListData(val filterList: List<FilterListItem>, val baseValues: SearchFilters)

    companion object {
        // Location key: empty parts become "0", trailing "0" parts are dropped, the rest joined by "_"
        fun SearchFilters.Location.joinParts(): String {
            // Parts are taken in the order region, metro, city, country, e.g. "5", "", "12", ""
            // gives ["5", "0", "12", "0"] and then "5_0_12"; inner zeros stay, and all-empty parts
            // give an empty key.
            val locationRegionPart = sequenceOf(
                regionId,
                metroId,
                cityId,
                countryId
            ).map { it.ifEmpty { "0" } }.toList()

            return locationRegionPart.dropLastWhile { it == "0" }.joinToString("_")
        }
    }
}
