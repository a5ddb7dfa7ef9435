/*
 * Shows a checkbox list for one cascade field so the user can pick several variants.
 * `newArguments` writes the variants, the selection, the limits and the display data into a
 * `Bundle`. `createViewModel` reads them back to set up a `MultiChoiceState`. The Compose view
 * draws the list and sends clicks to that state. It also reports every change of `hasSelection`
 * through `postEnabledResult`. `createInitialState` returns the selection taken from the
 * arguments, and `buildStateFromSelection` returns the selection as it stands now.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt
import ru.lorrevio.client.v3.ui.common.compose.fragment.MultiChoiceState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.BundleArgs
import unnamed.CascadeBaseFieldScreen
import unnamed.FragmentComposeView
import unnamed.FieldMultiChoiceSingletons
import unnamed.ListItemCheckbox
import unnamed.ListValue
import unnamed.ChoiceItem
import unnamed.createViewModel
import unnamed.withTestTag

class FieldMultiChoiceFragment : BaseFieldFragment<ListValue>() {

    companion object {
        /**
         * The lists are copied into `ArrayList`s before they are stored. The keys written here are
         * the same ones `createViewModel` and `onCreateView` read back.
         */
        fun newArguments(
            category: CascadeField,
            items: List<Variant>,
            selectedItems: List<String>,
            title: String?,
            art: DatingFieldArt?,
            canBeEmpty: Boolean,
            maxChoicesCount: Int
        ): Bundle = Bundle().apply {
            with(BundleArgs) {
                bndlCascadeField = category
                bndlSimpleVariants = ArrayList(items)
                bndlSelectedValues = ArrayList(selectedItems)
                bndlTitle = title
                bndlDatingFieldArt = art
                bndlCanBeEmpty = canBeEmpty
                bndlMaxChooseCount = maxChoicesCount
            }
        }
    }

    /**
     * Lazy, so `requireArguments()` first runs when the composition touches `viewModel`, after the
     * fragment has its arguments.
     */
    private val viewModel: MultiChoiceState by lazy { createViewModel() }

    private fun createViewModel(): MultiChoiceState {
        return extractViewModel(MultiChoiceState::class.java).apply {
            val arguments = requireArguments()
            with(BundleArgs) {
                // Missing variants or selections fall back to empty lists, and a missing
                // `canBeEmpty` falls back to true. The maximum count is passed on as it is.
                setup(
                    items = arguments.bndlSimpleVariants ?: emptyList(),
                    selectedValues = arguments.bndlSelectedValues ?: emptyList(),
                    canBeEmpty = arguments.bndlCanBeEmpty ?: true,
                    maxChoosenCount = arguments.bndlMaxChooseCount
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeView.createComposeView(this) {
            val choices = viewModel.choices
            // `remember` reads the argument once and keeps it across recompositions instead of
            // reading the `Bundle` on every pass.
            val title = remember { with(BundleArgs) { requireArguments().bndlTitle } }
            val art = remember { with(BundleArgs) { requireArguments().bndlDatingFieldArt } }
            Screen(choices, title, art)

            val somethingSelected = viewModel.hasSelection.collectAsState()
            // Keyed on the current value, so the effect runs once at start and then only when the
            // value flips, for example from false to true on the first check.
            LaunchedEffect(key1 = somethingSelected.value) {
                postEnabledResult(somethingSelected.value)
            }
        }
    }

    override fun createInitialState(): ListValue {
        // Comes from the arguments, not from the view model, so later clicks do not change this
        // value.
        val selectedValues = with(BundleArgs) { requireArguments().bndlSelectedValues }
        return ListValue(selectedValues?.toList() ?: emptyList())
    }

    override fun buildStateFromSelection(): ListValue {
        // `toList()` makes a snapshot, so later clicks do not change the returned value.
        return ListValue(viewModel.selectedValues.toList())
    }

    @Composable
    private fun Screen(
        choices: SnapshotStateList<ChoiceItem>,
        title: String?,
        art: DatingFieldArt?,
    ) {
        val scope = rememberCoroutineScope()
        CascadeBaseFieldScreen(art = art, title = title, contentProvider = {
            it.populateList(choices, scope)
        })
    }

    private fun LazyListScope.populateList(
        choices: SnapshotStateList<ChoiceItem>,
        scope: CoroutineScope,
    ) {
        // The key joins the title, the value and every flag. Selecting an item changes its key,
        // for example from "A_a_false_true_false" to "A_a_false_true_true", so Compose treats the
        // row as a new item.
        items(
            count = choices.size,
            key = { index ->
                val item = choices[index]
                "${item.title}_${item.value}_${item.isMarked}_${item.isEnabled}_${item.isSelected}"
            },
            contentType = { 1 },
            itemContent = { index ->
                val item = choices[index]

                val test = "check_box_"
                ListItemCheckbox(
                    modifier = Modifier.fillMaxWidth().withTestTag(test+index),
                    title = item.title,
                    size = ComponentSize.MEDIUM,
                    enabled = item.isEnabled,
                    joinedTop = false,
                    checked = item.isSelected,
                    joinedBottom = false,
                    onClick = {
                        scope.launch {
                            // Launched in the scope from `rememberCoroutineScope`, which is
                            // cancelled when `Screen` leaves the composition.
                            viewModel.onItemClicked(item)
                        }
                    })
            }
        )
        // Adds one more list entry after all the checkbox rows.
        item(content = FieldMultiChoiceSingletons.content)
    }
}
