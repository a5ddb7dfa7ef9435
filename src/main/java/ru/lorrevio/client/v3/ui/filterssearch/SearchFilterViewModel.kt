/*
 * Backs the search-filter screen: it loads the filter items and the base search settings through
 * GetSearchFiltersInteractor, publishes them as ViewState.Content, and handles every user edit by
 * building a new list that replaces filterList through applyFilterList. Navigation and errors go
 * out as SideEffect values on the sideEffect flow. For users without VIP, filterActionRequired
 * checks access before a filter opens or changes. Edits set hasChanges. Saving merges the edited
 * list onto the cached server settings and sends the result to SearchRepository. restoreState must
 * run once per registry owner to register saved state and start the first load.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.Constitution
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.Education
import ru.lorrevio.client.api.ql.type.HomeStatus
import ru.lorrevio.client.api.ql.type.MaterialStatus
import ru.lorrevio.client.api.ql.type.Orientation
import ru.lorrevio.client.api.ql.type.SearchLookFor
import ru.lorrevio.client.api.ql.type.SearchPhoto
import ru.lorrevio.client.api.ql.type.SearchProfileNewness
import ru.lorrevio.client.api.ql.type.SmokingAttitude
import ru.lorrevio.client.api.ql.type.ZodiacSign
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor
import ru.lorrevio.client.v3.domain.interactors.CheckFilterAccessInteractor
import ru.lorrevio.client.v3.domain.interactors.PromoEvent
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.changedVariants
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterFragment.ViewState
import ru.lorrevio.client.v3.ui.filterssearch.domain.RequiredAction
import ru.lorrevio.client.v3.ui.geo.LocationQuery
import ru.lorrevio.client.v3.ui.tags.compose.TagItem
import unnamed.AccountGateway
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BundleArgs
import unnamed.DataResult
import unnamed.toCascadeField
import unnamed.Result4
import unnamed.SearchFiltersValues as SearchFilters
import unnamed.SearchRepository
import unnamed.VipStatusProvider

/**
 * Обработчик действий на экране фильтров поиска.
 *
 * Управляет состоянием фильтров, их применением и сохранением.
 */
class SearchFilterViewModel internal constructor(
    private val searchFiltersInteractor: GetSearchFiltersInteractor,
    private val searchRepository: SearchRepository,
    private val accountGateway: AccountGateway,
    private val antiGayInteractor: AntiGayInteractor,
    private val filterAccessInteractor: CheckFilterAccessInteractor,
    private val vipPermissions: VipStatusProvider,
) : BaseViewModel() {

    /**
     * One-shot events for the view, held as a single value in a MutableStateFlow. A new effect
     * replaces the old one, and setting a value equal to the current one does not notify
     * collectors, so the same effect twice in a row arrives once unless the value changes in
     * between.
     */
    sealed class SideEffect {
        /**
         * Carries the category so the chosen values can come back through onMultiValuesSelected.
         */
        data class OpenMultiChoice(
            val category: FilterCategory,
            val title: String,
            val selectedVariants: List<Variant>,
            val allVariants: List<Variant>,
        ) : SideEffect()

        /**
         * Carries the category so the choice can come back through onSingleValueSelected.
         */
        data class OpenSingleChoice(
            val category: FilterCategory,
            val title: String,
            val selectedVariant: Variant?,
            val allVariants: List<Variant>,
        ) : SideEffect()

        /**
         * The result is expected back through onTagSelected or onTagRemoved.
         */
        data class OpenTagSelect(
            val selected: List<TagItem>,
        ) : SideEffect()

        /**
         * The result is expected back through onLocationSelected.
         */
        data class OpenGeoSelect(
            val selected: LocationQuery,
        ) : SideEffect()

        /**
         * False when save is pressed with no edits, so nothing is sent. True after the repository
         * accepted the merged settings.
         */
        data class SavedSuccess(
            val somethingChanged: Boolean,
        ) : SideEffect()

        /**
         * Emitted when the filter list loads empty, when base values cannot be fetched before a
         * save, or when a save fails with no server message.
         */
        data object NetworkError : SideEffect()
        /** The server refused the filters with this message. */
        data class SaveError(val message: String) : SideEffect()
        /**
         * The caller value comes from the category through salesCaller, or is fixed for the
         * empty-field case.
         */
        data class VipNeed(val salesCaller: SalesCaller) : SideEffect()
        /**
         * Emitted when the access check answers PromoEvent.OpenPhotoBeggar.
         */
        data object OpenPhotoBeggar : SideEffect()
    }

    /**
     * Starts as Loading. Only applyFilterList sets Content, and only the load and save paths set
     * LoadFailure or Loading.
     */
    private val viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    /**
     * Holds the latest effect, or null before the first one. It is public and mutable, so the view
     * side can also write it.
     */
    val sideEffect = MutableStateFlow<SideEffect?>(null)

    val screenState: StateFlow<ViewState>
        get() = viewState

    /**
     * Cached server settings used as the base for saving. fetchSearchFilterSettings,
     * fetchBaseValues and onScreenResumed fill it, and it stays null until one of them succeeds.
     */
    private var searchSettings: SearchFilters? = null
    /**
     * The full edited list, including a dating-goals item that the view state may hide. mergeWith
     * and saveFilters read this list, not the shown one.
     */
    var filterList: List<FilterListItem>? = null
        private set
    /**
     * Set by each accepted edit and restored from saved state. Only onCancelClicked clears it, and
     * onSaveClicked skips the network while it is false.
     */
    private var hasChanges: Boolean = false
    /**
     * The first resume only records that the screen was shown. Every later resume refreshes access
     * rules and variants.
     */
    private var screenShown: Boolean = false
    private var isVip: Boolean = false

    /**
     * Reads the permission synchronously so access checks made before the flow's first emission
     * already use the current status.
     */
    init {
        isVip = vipPermissions.hasPermission(VipPermissionType.SEARCH_ADVANCED_SEARCH_FILTERS)
        observeVipStatus()
    }

    /**
     * Writes the list and change flag only while Content with a non-empty list is shown. Otherwise
     * it returns an empty bundle, and the next restore then falls back to a fresh fetch.
     */
    private fun saveFilters(): Bundle {
        val bundle = Bundle()

        when (viewState.value) {
            is ViewState.Content -> {
                val list = filterList

                if (!list.isNullOrEmpty()) {
                    with(BundleArgs) { bundle.bndlFilterList = FilterListItem.toBundle(list) }

                    with(BundleArgs) { bundle.bndlSomethingChanged = hasChanges }

                    return bundle
                }
            }
            ViewState.Loading, ViewState.LoadFailure -> Unit
        }

        return bundle
    }

    /**
     * Registering a provider under a key that is already registered throws in androidx
     * SavedStateRegistry, so this runs once per owner. If a saved list exists, it is reapplied
     * without the network and hasChanges comes back with it; if there is no bundle or no list, the
     * filters are fetched. The repository is told the screen opened on each call.
     */
    fun restoreState(ss: SavedStateRegistryOwner) {

        ss.savedStateRegistry.registerSavedStateProvider("SearchFilterViewModelSS") {
            saveFilters()
        }

        ss.savedStateRegistry.consumeRestoredStateForKey("SearchFilterViewModelSS")?.let { bundle ->
            with(BundleArgs) { bundle.bndlFilterList }?.let {
                FilterListItem.fromBundle(it)
            }?.let {
                hasChanges = with(BundleArgs) { bundle.bndlSomethingChanged }

                applyFilterList(it)
            } ?: fetchSearchFilterSettings()
        } ?: fetchSearchFilterSettings()

        searchRepository.onFiltersScreenOpened()
    }

    /**
     * Folds the list over the source settings with copy. Each category overwrites only its own
     * fields, categories missing from the list keep the source values, and a later item of the
     * same category overrides an earlier one.
     */
    private fun mergeWith(source: SearchFilters, filterList: List<FilterListItem>): SearchFilters {
        var merged = source
        filterList.forEach { item ->
            when (item.category) {
                FilterCategory.EMPTY -> return@forEach
                // An item that is not a LocationItem, or has no location, leaves the source
                // location in place. byCoordinates is true only for LocationQuery.Near.
                FilterCategory.LOCATION -> {
                    val locationItem = item as? FilterListItem.LocationItem ?: return@forEach
                    val location = locationItem.location ?: return@forEach

                    merged = merged.copy(
                        location = parseLocationKey(location.value),
                        byCoordinates = location is LocationQuery.Near,
                    )
                }
                // The single chosen gender is wrapped in a list. An unrecognized value parses to
                // UNKNOWN__ and leaves an empty list.
                FilterCategory.LOOK_FOR -> {
                    merged = merged.copy(
                        lookFor = listOf(SearchLookFor.safeValueOf(item.variantValue()))
                            .filter { it != SearchLookFor.UNKNOWN__ }
                    )
                }
                FilterCategory.DATING_GOALS -> {
                    merged = merged.copy(datingGoals = item.multipleValues().parseEnumValues {
                        DatingGoals.safeValueOf(it)
                    })
                }
                FilterCategory.MATERIAL_STATUS -> {
                    merged = merged.copy(materialStatus = item.multipleValues().parseEnumValues {
                        MaterialStatus.safeValueOf(it)
                    })
                }
                FilterCategory.HOME_STATUS -> {
                    merged = merged.copy(homeStatus = item.multipleValues().parseEnumValues {
                        HomeStatus.safeValueOf(it)
                    })
                }
                FilterCategory.CHILDREN -> {
                    merged = merged.copy(children = item.multipleValues().parseEnumValues { Children.safeValueOf(it) })
                }
                FilterCategory.EDUCATION -> {
                    merged = merged.copy(education = item.multipleValues().parseEnumValues {
                        Education.safeValueOf(it)
                    })
                }
                // Languages are stored as the raw selected strings, with no enum parsing.
                FilterCategory.KNOWN_LANGUAGES -> {
                    merged = merged.copy(languages = item.multipleValues())
                }
                // Single-choice categories store the one parsed value directly.
                FilterCategory.ONLY_WITH_PHOTO -> {
                    merged = merged.copy(photo = SearchPhoto.safeValueOf(item.singleValue()))
                }
                FilterCategory.SMOKING_ATTITUDE -> {
                    merged = merged.copy(smokingAttitude = item.multipleValues().parseEnumValues {
                        SmokingAttitude.safeValueOf(it)
                    })
                }
                FilterCategory.ALCOHOL_ATTITUDE -> {
                    merged = merged.copy(alcoholAttitude = item.multipleValues().parseEnumValues {
                        AlcoholAttitude.safeValueOf(it)
                    })
                }
                FilterCategory.APPEARANCE -> {
                    merged = merged.copy(appearance = item.multipleValues().parseEnumValues {
                        Appearance.safeValueOf(it)
                    })
                }
                FilterCategory.CONSTITUTION -> {
                    merged = merged.copy(constitution = item.multipleValues().parseEnumValues {
                        Constitution.safeValueOf(it)
                    })
                }
                FilterCategory.ORIENTATION -> {
                    merged = merged.copy(orientation = item.multipleValues().parseEnumValues {
                        Orientation.safeValueOf(it)
                    })
                }
                FilterCategory.ZODIAC -> {
                    merged = merged.copy(zodiacSign = item.multipleValues().parseEnumValues {
                        ZodiacSign.safeValueOf(it)
                    })
                }
                FilterCategory.PERIOD -> {
                    merged = merged.copy(
                        profileNewness = SearchProfileNewness.safeValueOf(
                            item.singleValue()
                        )
                    )
                }
                // Tag ids must be numeric strings, because toInt throws NumberFormatException
                // otherwise.
                FilterCategory.INTERESTS -> {
                    merged = merged.copy(interests = item.tagIds().map { it.toInt() })
                }
                // Only a RangeItem can set the bounds, and from and to are copied unchanged. The
                // same holds for height and weight below.
                FilterCategory.AGE -> {
                    val ageItem = item as? FilterListItem.RangeItem ?: return@forEach

                    merged = merged.copy(
                        ageFrom = ageItem.from,
                        ageTo = ageItem.to,
                    )
                }
                FilterCategory.HEIGHT -> {
                    val heightItem = item as? FilterListItem.RangeItem ?: return@forEach

                    merged = merged.copy(
                        heightFrom = heightItem.from,
                        heightTo = heightItem.to,
                    )
                }
                FilterCategory.WEIGHT -> {
                    val weightItem = item as? FilterListItem.RangeItem ?: return@forEach

                    merged = merged.copy(
                        weightFrom = weightItem.from,
                        weightTo = weightItem.to,
                    )
                }
            }
        }

        return merged
    }

    /**
     * distinctUntilChanged skips repeated identical permission states. While Content is shown, it
     * is redrawn with the new flag. In any other state, only isVip changes, and the next
     * applyFilterList picks it up.
     */
    private fun observeVipStatus() {
        vipPermissions.getPermissionsFlow()
            .map { it.hasPermission(VipPermissionType.SEARCH_ADVANCED_SEARCH_FILTERS) }
            .distinctUntilChanged()
            .onEach {
                isVip = it
                (viewState.value as? ViewState.Content)?.let {
                    viewState.value = it.copy(hasVip = isVip)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Used when the view itself finds that a VIP-only field is involved, so it sends the fixed
     * empty-field caller.
     */
    fun emitVipNeedEmptyField() {
        sideEffect.value = SideEffect.VipNeed(
            SalesCaller.SEARCH_NOVIP_SEARCHFILTER_EMPTYSAMEFIELD_VIP,
        )
    }

    fun emitVipNeed(category: FilterCategory) {
        sideEffect.value = SideEffect.VipNeed(
            category.salesCaller(),
        )
    }

    /**
     * If access is blocked, filterActionRequired has already emitted its own effect, so nothing
     * opens. Chips, ranges and a location item with no location open nothing here.
     */
    fun onFilterClick(item: FilterListItem) = viewModelScope.launch {
        if (filterActionRequired(item.requiredAction, item.category)) return@launch

        sideEffect.value = when (item) {
            is FilterListItem.MultiSelectItem -> SideEffect.OpenMultiChoice(
                item.category,
                item.title,
                item.selectedVariants,
                item.variants,
            )
            is FilterListItem.SelectItem -> SideEffect.OpenSingleChoice(
                item.category,
                item.title,
                item.selectedVariant,
                item.variants,
            )
            is FilterListItem.TagsListItem -> SideEffect.OpenTagSelect(item.tags)
            is FilterListItem.LocationItem -> SideEffect.OpenGeoSelect(item.location ?: return@launch)
            else -> return@launch
        }
    }

    /**
     * Выбран вариант из списка значений у фильтра и нужно применить на UI.
     *
     * @param item - исходное значение до применения
     * @param variant - выбранный вариант значения
     */
    fun onVariantSelected(item: FilterListItem.ChipsItem, variant: Variant) {
        // The edited chip is matched by equality and rebuilt with the new variant. hasChanges is
        // set even if the same variant is chosen again. A null or empty list makes this a no-op.
        filterList?.takeIf { it.isNotEmpty() }
            ?.map {
                if (it == item) {
                    FilterListItem.ChipsItem(
                        category = item.category,
                        title = item.title,
                        selectedVariant = variant,
                        variants = item.variants,
                        isVip = item.isVip,
                    )
                } else it
            }?.let { list ->
                applyFilterList(list)

                hasChanges = true
            }
    }

    /**
     * Every LocationItem in the list gets the new location.
     */
    fun onLocationSelected(selectedLocation: LocationQuery) {
        filterList?.takeIf { it.isNotEmpty() }
            ?.map {
                if (it is FilterListItem.LocationItem) {
                    it.copy(
                        location = selectedLocation,
                    )
                } else it
            }?.let { list ->
                applyFilterList(list)

                hasChanges = true
            }
    }

    /**
     * Access is checked only when changedVariants is non-empty. If the group check blocks, the
     * whole change is dropped. Otherwise each variant that is blocked is removed from the
     * selection. For example, if the user picks a and c and c needs an action, only a stays
     * selected. The new selectedVariants follow the order of variants, not the order of selection.
     */
    fun onMultiValuesSelected(category: FilterCategory, selectedValues: ArrayList<String>) =
        viewModelScope.launch {
            filterList?.takeIf { it.isNotEmpty() }?.let { list ->
                val selectedValuesSet = selectedValues.toSet()

                val item = list.filterIsInstance<FilterListItem.MultiSelectItem>()
                    .firstOrNull { it.category == category }
                val removedByAccessValues = hashSetOf<String>()

                val changedVariants = item?.changedVariants(selectedValuesSet) ?: emptyList()

                if (changedVariants.isNotEmpty()) {
                    // Проверяем доступность фильтра целиком
                    val groupAction = item?.requiredAction
                    if (filterActionRequired(groupAction, category)) {
                        return@let null
                    }

                    // Проверяем доступность каждого значения
                    changedVariants.forEach {
                        if (filterActionRequired(it.requiredAction, category)) {
                            removedByAccessValues.add(it.value)
                        }
                    }
                }

                // Удаляем запрещённые значения
                val filteredValues = selectedValuesSet - removedByAccessValues

                list.map { filterItem ->
                    if (filterItem is FilterListItem.MultiSelectItem && filterItem.category == category) {

                        filterItem.copy(
                            selectedVariants = filterItem.variants.filter { it.value in filteredValues },
                        )
                    } else filterItem
                }.takeIf { it != list }
            }?.let { list ->
                applyFilterList(list)

                hasChanges = true
            }
        }

    /**
     * Every item with the passed item's category is replaced by a copy of the passed item, bounded
     * inclusively. For example, 18..35 gives from 18 and to 35.
     */
    fun onRangeSelected(item: FilterListItem.RangeItem, range: IntRange) {
        filterList?.takeIf { it.isNotEmpty() }
            ?.map {
                if (it.category == item.category) {
                    item.copy(
                        from = range.first,
                        to = range.last,
                    )
                } else it
            }?.let { list ->
                applyFilterList(list)

                hasChanges = true
            }
    }

    /**
     * Without edits, only SavedSuccess(false) is emitted. With edits, the state shows Loading
     * while saving. On a failure, the same list is reapplied so the edits survive. On success,
     * only the effect is emitted and the state stays Loading.
     */
    fun onSaveClicked() {
        if (!hasChanges) {
            sideEffect.value = SideEffect.SavedSuccess(false)

            return
        }

        filterList?.takeIf { it.isNotEmpty() }?.let { list ->
            viewState.value = ViewState.Loading

            viewModelScope.launch {
                // The cached settings are preferred, so a network fetch happens only if no load
                // has filled the cache yet.
                val baseValues: SearchFilters? = searchSettings ?: fetchBaseValues()

                if (baseValues == null) {
                    sideEffect.value = SideEffect.NetworkError
                    // Возвращаем в исходное состояние
                    applyFilterList(list)

                    return@launch
                }

                // The edited list is merged onto the base values, so any setting without a
                // matching item keeps its server value.
                when (val result = searchRepository.saveSearchSettings(mergeWith(baseValues, list))) {
                    is DataResult.SuccessResult -> sideEffect.value = SideEffect.SavedSuccess(true)
                    is DataResult.ErrorResult -> {
                        // The server's refusal shows its message; a failure without one is a lost connection.
                        sideEffect.value = result.apiError?.message?.takeIf { it.isNotEmpty() }
                            ?.let { SideEffect.SaveError(it) } ?: SideEffect.NetworkError
                        // Возвращаем в исходное состояние
                        applyFilterList(list)
                    }
                }
            }
        }
    }

    fun onScreenResumed() {
        if (!screenShown) {
            screenShown = true
        } else {
            // Обновляем доступность фильтров и варианты значений при повторном показе экрана
            viewModelScope.launch {
                // Both a non-success result and null data end the refresh silently, leaving the
                // current list as it is.
                val (freshLocallyAvailable, freshBaseValues) = when (val result =
                    searchFiltersInteractor.getSearchFilterList()) {
                    is Result4.Success -> result.data
                    else -> return@launch
                } ?: return@launch

                // The cache is replaced even when there is no current list to update.
                searchSettings = freshBaseValues

                val updatedList = filterList ?: return@launch

                // associateBy keeps the last fresh item for each category.
                val freshLocallyAvailableByCategory = freshLocallyAvailable.associateBy { it.category }

                // The user's selections are kept. Only requiredAction and the variant lists come
                // from the fresh items, and if a fresh item is of a different type, the old
                // variants stay. A RangeItem keeps its bounds, and any other item type is left
                // untouched.
                applyFilterList(updatedList.map {
                    val freshItem = freshLocallyAvailableByCategory[it.category] ?: return@map it

                    when (it) {
                        is FilterListItem.MultiSelectItem -> {
                            it.copy(
                                requiredAction = freshItem.requiredAction,
                                variants = (freshItem as? FilterListItem.MultiSelectItem)?.variants ?: it.variants,
                            )
                        }
                        is FilterListItem.SelectItem -> {
                            it.copy(
                                requiredAction = freshItem.requiredAction,
                                variants = (freshItem as? FilterListItem.SelectItem)?.variants ?: it.variants,
                            )
                        }
                        is FilterListItem.RangeItem -> {
                            it.copy(
                                requiredAction = freshItem.requiredAction,
                            )
                        }
                        else -> it
                    }
                })
            }
        }
    }

    /**
     * An unknown category or value changes nothing. Re-selecting the current value skips the
     * access checks, and because the list then comes out equal, nothing is applied and hasChanges
     * stays as it was.
     */
    fun onSingleValueSelected(category: FilterCategory, selectedValue: String?) =
        viewModelScope.launch {
            filterList?.takeIf { it.isNotEmpty() }
                ?.let { list ->
                    val filterItem = list.filterIsInstance<FilterListItem.SelectItem>()
                        .find { it.category == category } ?: return@let null

                    val selectedVariant =
                        filterItem.variants.find { it.value == selectedValue } ?: return@let null

                    // Доступность проверяется только при смене текущего значения
                    if (filterItem.selectedVariant?.value != selectedVariant.value) {
                        // Проверяем доступность фильтра целиком
                        val groupAction = filterItem.requiredAction
                        // If the group check blocks, the selection is dropped and the check's own
                        // effect is already shown.
                        if (filterActionRequired(groupAction, category)) return@let null

                        // Проверяем доступность выбранного значения
                        if (filterActionRequired(selectedVariant.requiredAction, category)) return@let null
                    }

                    list.map {
                        if (it is FilterListItem.SelectItem && it.category == category) {
                            it.copy(
                                selectedVariant = selectedVariant,
                            )
                        } else it
                    }.takeIf { it != list }
                }?.let { list ->
                    applyFilterList(list)

                    hasChanges = true
                }
        }

    /**
     * The tag argument is not used. Every TagsListItem has all of its tags cleared.
     */
    fun onTagRemoved(tagItem: TagItem) {
        filterList?.takeIf { it.isNotEmpty() }?.let { list ->
            list.map {
                if (it is FilterListItem.TagsListItem) {
                    it.copy(tags = emptyList())
                } else it
            }.let { list ->
                applyFilterList(list)

                hasChanges = true
            }
        }
    }

    /**
     * Every TagsListItem is set to hold only the selected tag, replacing any earlier tags.
     */
    fun onTagSelected(selectedTag: TagItem) {
        filterList?.takeIf { it.isNotEmpty() }?.let { list ->
            list.map {
                if (it is FilterListItem.TagsListItem) {
                    it.copy(tags = listOf(selectedTag))
                } else it
            }.let { list ->
                applyFilterList(list)

                hasChanges = true
            }
        }
    }

    /**
     * Discards edits by reloading the filters from the interactor. The state stays Loading until
     * that load finishes or fails.
     */
    fun onCancelClicked() {
        viewState.value = ViewState.Loading
        hasChanges = false

        fetchSearchFilterSettings()
    }

    /**
     * Only photo and zodiac have their own sales callers. Every other category shares the
     * empty-field caller.
     */
    private fun FilterCategory.salesCaller(): SalesCaller = when (this) {
        FilterCategory.ONLY_WITH_PHOTO -> SalesCaller.SEARCH_NOVIP_SEARCHFILTER_NOPHOTO_VIP
        FilterCategory.ZODIAC -> SalesCaller.SEARCH_NOVIP_SEARCHFILTER_ZODIAKICON_VIP
        else -> SalesCaller.SEARCH_NOVIP_SEARCHFILTER_EMPTYSAMEFIELD_VIP
    }

    /**
     * Returns true when the change must be blocked. A VIP user is never blocked or asked.
     * Otherwise, the interactor decides from the action and the category's cascade field. VIP
     * showcase and photo request emit their effect and block, NoticeShown blocks without emitting
     * anything, and None allows the change.
     */
    private suspend fun filterActionRequired(action: RequiredAction?,
                                             category: FilterCategory): Boolean {
        if (isVip) return false

        val field = category.toCascadeField()

        return when (filterAccessInteractor.checkFilterAccess(action, field)) {
            PromoEvent.None -> {
                // Все доступно, изменяться ничего не будет
                false
            }
            PromoEvent.OpenVipShowcase -> {
                sideEffect.value = SideEffect.VipNeed(
                    category.salesCaller(),
                )

                true
            }
            PromoEvent.OpenPhotoBeggar -> {
                sideEffect.value = SideEffect.OpenPhotoBeggar

                true
            }
            PromoEvent.NoticeShown -> {
                true
            }
        }
    }

    /**
     * Drops values whose parsed constant is named UNKNOWN__. For example, a known name and an
     * unrecognized string leave a one-element list.
     */
    private fun <T : Enum<T>> List<String>.parseEnumValues(
        safeValueOf: (String) -> T,
    ): List<T> =
        map {
            safeValueOf.invoke(it)
        }.filterNot { it.name == "UNKNOWN__" }

    /**
     * Splits the key on underscores and passes the parts in the order third, second, first,
     * fourth. For example, "a_b_c_d" gives Location("c", "b", "a", "d"). Missing parts become
     * empty strings, and parts after the fourth are ignored.
     */
    private fun parseLocationKey(key: String): SearchFilters.Location {
        val parts = key.split("_")
        val primaryKey = parts.getOrNull(0).orEmpty()
        val secondaryKey = parts.getOrNull(1).orEmpty()
        val tertiaryKey = parts.getOrNull(2).orEmpty()
        val quaternaryKey = parts.getOrNull(3).orEmpty()

        return SearchFilters.Location(tertiaryKey, secondaryKey, primaryKey, quaternaryKey)
    }

    /**
     * Stores the full list, then builds the view state from a filtered copy. Hiding an item
     * affects only what is shown, so a hidden dating-goals item is still saved.
     */
    private fun applyFilterList(newFilterList: List<FilterListItem>) {
        filterList = newFilterList

        val myGender = accountGateway.getGender()

        // A missing LOOK_FOR item, or a null from Gender.getGender, counts as UNKNOWN.
        val lookFor = newFilterList.firstOrNull {
            it.category == FilterCategory.LOOK_FOR
        }.let {
            it?.variantValue()?.let { value ->
                Gender.getGender(value)
            }
        } ?: Gender.UNKNOWN

        // Dating goals stay visible only for a male looking for a female or a female looking for a
        // male. An unknown account gender always counts as hidden. The item is actually hidden
        // only when anti-gay is also enabled.
        val hideDatingGoals = when(myGender) {
            Gender.MALE -> lookFor != Gender.FEMALE
            Gender.FEMALE -> lookFor != Gender.MALE
            Gender.UNKNOWN -> true
        }

        viewState.value = ViewState.Content(
            filterList = newFilterList.filter {
                // если нужно скрыть фильтр "Цели" и на аккаунте включен антигей, то скрываем,
                // иначе показываем все поля
                !(it.category == FilterCategory.DATING_GOALS
                        && antiGayInteractor.currentState().isEnabled()
                        && hideDatingGoals)
            },
            hasVip = isVip,
        )
    }

    /**
     * Returns null on error and leaves any earlier cache as it was. On success, it also refreshes
     * the cache used by onSaveClicked.
     */
    suspend fun fetchBaseValues(): SearchFilters? = when (val result = searchRepository.getSearchSettings()) {
        is DataResult.ErrorResult -> {
            null
        }
        is DataResult.SuccessResult -> {
            searchSettings = result.data

            searchSettings
        }
    }

    /**
     * A success with a null or empty list is treated as a failure and also emits NetworkError. A
     * Failure result shows LoadFailure with no effect. Base values are cached before the list is
     * applied.
     */
    fun fetchSearchFilterSettings() {
        viewModelScope.launch {
            val response = searchFiltersInteractor.getSearchFilterList()

            when (response) {
                is Result4.Success -> {
                    val locallyAvailable = response.data?.filterList

                    if (locallyAvailable.isNullOrEmpty()) {
                        sideEffect.value = SideEffect.NetworkError
                        viewState.value = ViewState.LoadFailure

                        return@launch
                    }

                    searchSettings = response.data?.baseValues

                    applyFilterList(locallyAvailable)
                }
                is Result4.Failure -> {
                    viewState.value = ViewState.LoadFailure
                }
            }
        }
    }

}
