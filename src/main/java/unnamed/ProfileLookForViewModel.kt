/*
 * Backs look-for editing. It loads the dating profile and then the LOOK_FOR dictionary, and fills
 * variants with gender-inflected, gender-ordered options whose selection matches the profile.
 * toggleVariant changes the selection, recomputes crop flags and enables saving only when the
 * selection differs from the loaded one. submitSelection saves the selected lexemes and reports
 * the outcome through resultState, while uiState tracks loading and saving.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.account.LexemeOption
import ru.lorrevio.client.model.api.graphql.account.LookForField
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalDictionary
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileDictionariesResponse
import ru.lorrevio.client.v3.domain.controller.ProfileDataController
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor
import ru.lorrevio.client.v3.domain.model.Variant
import unnamed.ChangeLookForContract.ChangeLookForState

class ProfileLookForViewModel(
    private val profileEditController: ProfileDataController,
    private val antiGayInteractor: AntiGayInteractor,
    private val accountGateway: UserProfileView
) : ViewModel() {

    sealed class LookForResult {
        data class Success(val lookForField: LookForField) : LookForResult()
        data object Error : LookForResult()
    }

    /**
     * Stays Init until the dictionary arrives. Toggling and saving update it only while it is
     * Normal.
     */
    val uiState = mutableStateOf<ChangeLookForState>(ChangeLookForState.Init)
    val variants = SnapshotStateList<VariantItem>()

    /**
     * Null until something finishes. Any failed request sets Error, and a successful save sets
     * Success.
     */
    val resultState = mutableStateOf<LookForResult?>(null)

    init {
        loadDictionaries()
    }

    private fun loadDictionaries() {
        // The dictionary request starts only from the profile callback, because building the
        // selection needs the profile's lookFor list.
        profileEditController.requestDatingProfile(object : ResultCallback<ProfileAbout> {
            override fun onResult(result: ProfileAbout) {
                profileEditController.requestProfileDictionaries(
                    listOf(LexicalDictionary.Type.LOOK_FOR),
                    ProfileDictionariesCallback(this@ProfileLookForViewModel, result)
                )
            }

            override fun onError(errorInfo: ProcessErrorInfo) {
                resultState.value = LookForResult.Error
            }
        })
    }

    /**
     * Holds the view model and the profile that was loaded first, so the dictionary result can be
     * merged with the profile's current selection.
     */
    private class ProfileDictionariesCallback(
        private val viewModel: ProfileLookForViewModel,
        private val profileAbout: ProfileAbout
    ) : ResultCallback<ProfileDictionariesResponse> {
        override fun onResult(result: ProfileDictionariesResponse) {
            // Only the first dictionary's options are used. A null lexeme or value becomes an
            // empty string, and missing dictionaries give an empty list.
            val lookForOptions = result.dictionaries?.get(0)?.options
                ?.map { Variant(lexeme = it.lexeme ?: "", name = it.value ?: "") }
                ?: emptyList()
            val selected = profileAbout.lookFor ?: emptyList()
            viewModel.variants.clear()
            viewModel.variants.addAll(viewModel.inflectVariants(toVariantItems(lookForOptions, selected)))
            // The loaded selection is kept as initialSelectedValues so that toggles can tell
            // whether anything changed. Saving starts disabled.
            viewModel.uiState.value = ChangeLookForState.Normal(selected, saving = false, savingEnabled = false)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            viewModel.resultState.value = LookForResult.Error
        }
    }

    fun inflectVariants(variants: List<VariantItem>): List<VariantItem> {
        // Map from gender to sort position, applied after inflection; the stable sort keeps
        // dictionary order within each gender.
        val genderOrder = antiGayInteractor.getGenderOrder(accountGateway.gender)
        return variants.map { variant ->
            variant.copy(
                name = antiGayInteractor.inflect(
                    userGender = accountGateway.gender,
                    modelGender = Gender.getGender(variant.lexeme),
                    novoValue = variant.name ?: "",
                    genderPadezh = AntiGayInteractor.GenderPadezh.TVORITEL
                )
            )
        }.sortedWith(GenderOrderComparator(genderOrder))
    }

    fun submitSelection() {
        val state = uiState.value
        if (state is ChangeLookForState.Normal) {
            // The save request is sent even when the state is not Normal; only the saving flag
            // depends on the state.
            uiState.value = state.copy(saving = true)
        }

        val selectedVariants = getSelectedVariants()

        profileEditController.saveLookFor(
            selectedLexemes = selectedVariants.mapNotNull { it.lexeme },
            callback = createSaveCallback(selectedVariants)
        )
    }

    private fun getSelectedVariants(): List<VariantItem> {
        val selected = ArrayList<VariantItem>()
        variants.forEach {
            if (it.selected) {
                selected.add(it)
            }
        }
        return selected
    }

    private fun createSaveCallback(selectedVariants: List<VariantItem>) = object : ActionCallback {
        // Uses the variants selected at submit time, not the list as it is when the callback runs.
        // Variants lacking a lexeme or a name are left out.
        override fun onSuccess() {
            val field = LookForField(
                lookFor = selectedVariants.mapNotNull {
                    val lexeme = it.lexeme
                    val name = it.name
                    if (lexeme == null || name == null) {
                        null
                    } else {
                        LexemeOption(
                            lexeme = lexeme,
                            text = name
                        )
                    }
                }
            )
            resultState.value = LookForResult.Success(field)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            val state = uiState.value
            if (state is ChangeLookForState.Normal) {
                // Clears the saving flag before reporting the failure.
                uiState.value = state.copy(saving = false)
            }
            resultState.value = LookForResult.Error
        }
    }

    fun toggleVariant(item: VariantItem) {
        // indexOf compares by equality, so an item whose fields no longer match its list entry is
        // ignored.
        val index = variants.indexOf(item)
        if (index < 0 || !item.enabled) {
            return
        }

        // Если у нас выделен 1 квартал то его нельзя снять
        val selected = variants.count { it.selected }
        // With two variants selected, either one can be cleared. With one selected, only
        // unselected variants can still be toggled.
        if (selected == 1 && item.selected) {
            return
        }

        // Written back before the crop pass so that isTopCropped and isBottomCropped see the new
        // selection.
        variants[index] = item.copy(selected = !item.selected)
        // все скашиваем сверху и снизу по очереди
        val all = variants.mapIndexed { i, variant ->
            if (!variant.selected) {
                variant.copy(
                    cropTop = isTopCropped(variants, i),
                    cropBottom = isBottomCropped(variants, i)
                )
            } else {
                variant.copy(
                    cropTop = isTopCropped(variants, i),
                    cropBottom = isBottomCropped(variants, i)
                )
            }
        }
        variants.clear()
        variants.addAll(all)

        // Проверка состояния
        val state = (uiState.value as? ChangeLookForState.Normal) ?: return
        val changed = if (variants.isNotEmpty()) {
            // True as soon as any variant's selection differs from whether its lexeme was
            // initially selected. For example, with initial [a], selecting b enables saving, and
            // unselecting b again disables it.
            !variants.all { state.initialSelectedValues.contains(it.lexeme) == it.selected }
        } else false

        val current = uiState.value as? ChangeLookForState.Normal
        if (current != null) {
            do {
                // Writes the Normal state read above with savingEnabled updated, retrying while
                // compareAndSet fails.
                val previous = uiState.value
            } while (!uiState.compareAndSet(previous, current.copy(savingEnabled = changed)))
        }
    }

    private class GenderOrderComparator<T>(private val map: Map<Gender, Int>) : Comparator<T> {

        override fun compare(o1: T, o2: T): Int {
            val gender1 = map[Gender.getGender((o1 as VariantItem).lexeme)]
            val gender2 = map[Gender.getGender((o2 as VariantItem).lexeme)]
            // compareValues puts null first, so variants whose gender is missing from the map sort
            // to the front; positions 1, null, 0 sort as null, 0, 1. The casts mean only
            // VariantItem values can be compared.
            return compareValues(gender1, gender2)
        }
    }
}
