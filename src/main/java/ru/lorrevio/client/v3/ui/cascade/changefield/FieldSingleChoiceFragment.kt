/*
 * Single-choice cascade field screen. onCreate fills the SingleChoiceState view model from the
 * argument bundle that createArguments builds. The Compose view shows the model's choices as check
 * rows and routes clicks back to the model. The model's events become a save request or a dismiss
 * result for the parent flow. createInitialState reads the value the screen opened with, while
 * buildStateFromSelection reads the model's current choice.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt
import ru.lorrevio.client.v3.ui.common.compose.fragment.SingleChoiceState
import ru.lorrevio.client.v3.ui.common.compose.fragment.SingleChoiceState.SingleChoiceEvent
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import unnamed.AppTheme
import unnamed.BundleArgs
import unnamed.CascadeBaseFieldScreen
import unnamed.ChoiceItem
import unnamed.ListItemCheck
import unnamed.RequestKeys
import unnamed.SingleChoiceValue
import unnamed.createComposeView
import unnamed.sendFragmentResult
import unnamed.isFirstItem
import unnamed.isLastItem

/**
 * Fragment of the Single choice field of the Cascade template.
 * Shows a list of variants of which one can be chosen.
 */
class FieldSingleChoiceFragment : BaseFieldFragment<SingleChoiceValue>() {

    /**
     * Resolved on first access, which is the populate call in onCreate on a fresh start.
     */
    val viewModel: SingleChoiceState by lazy {
        extractViewModel(SingleChoiceState::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Filled only when there is no saved state, so a restore does not reset the list and
        // selection from the arguments. Missing variants fall back to an empty list, and the
        // selected value may be null.
        if (savedInstanceState == null) {
            requireArguments().apply {
                viewModel.populate(
                    with(BundleArgs) { bndlSimpleVariants } ?: listOf(),
                    with(BundleArgs) { bndlSelectedItemValue }
                )
            }
        }
    }

    override fun createInitialState(): SingleChoiceValue {
        // Read from the arguments, not the view model, so it reflects the selection the screen was
        // opened with.
        val selectedItemValue = with(BundleArgs) { requireArguments().bndlSelectedItemValue }
        return SingleChoiceValue(selectedItemValue)
    }

    override fun buildStateFromSelection(): SingleChoiceValue {
        val selectedChoice = viewModel.selectedChoice?.value
        // An empty value counts as no selection: a choice whose value is "" gives
        // SingleChoiceValue(null), the same as having no selected choice.
        val value = selectedChoice?.takeIf { it.isNotEmpty() }
        return SingleChoiceValue(value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            createViewContent()
        }
    }

    @Composable
    private fun createViewContent() {
        // Remembered, so the arguments are read once and not on every recomposition.
        val title = remember { with(BundleArgs) { requireArguments().bndlTitle } }
        val fieldArt = remember { with(BundleArgs) { requireArguments().bndlDatingFieldArt } }
        // The list is snapshot state, so changes the view model makes to it recompose the rows.
        val items = viewModel.choices
        Screen(items, title, fieldArt)

        HandleEvent(
            viewModel.events, ::handleEvent
        )
    }

    @Composable
    private fun Screen(
        items: SnapshotStateList<ChoiceItem>,
        title: String?,
        screenArt: DatingFieldArt?,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.primary)
        ) {
            // Each row key joins title, value, enabled, marked and selected, so a change to any of
            // these gives the row a new key.
            CascadeBaseFieldScreen(
                art = screenArt,
                title = title,
                contentProvider = {
                    it.items(
                        count = items.size,
                        key = { index ->
                            val item = items[index]
                            "${item.title}_${item.value}_${item.isEnabled}_${item.isMarked}_${item.isSelected}"
                        },
                        contentType = { 1 }
                    ) { index ->
                        val item = items[index]
                        // Every row except the first is joined at the top, and every row except
                        // the last is joined at the bottom, as decided by isFirstItem and
                        // isLastItem.
                        ListItemCheck(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("check_box_$index"),
                            title = item.title,
                            size = ComponentSize.MEDIUM,
                            checked = item.isSelected,
                            joinedTop = !isFirstItem(items, index),
                            enabled = item.isEnabled,
                            joinedBottom = !isLastItem(items, index),
                            onClick = { viewModel.onItemClicked(item) }
                        )
                    }
                    it.item {
                        // A trailing spacer padded by the navigation bar inset, so the last row
                        // can scroll clear of the system bar.
                        Spacer(modifier = Modifier.navigationBarsPadding())
                    }
                }
            )
        }
    }

    private fun handleEvent(event: SingleChoiceEvent) = when (event) {
        // A single choice has no save button: the chosen variant asks the parent flow to save it.
        is SingleChoiceEvent.ItemChoosen -> sendFragmentResult(this, RequestKeys.saveRequested, Bundle.EMPTY)
        is SingleChoiceEvent.DisabledItemChoosen -> {
            // Choosing a disabled variant closes the field through the dismiss result instead of
            // requesting a save.
            postDismissResult()
        }
    }

    companion object {

        /**
         * The keys written here must match the ones read in onCreate, createInitialState and
         * createViewContent. Variants are copied into an ArrayList before they are stored.
         */
        fun createArguments(
            category: CascadeField,
            items: List<Variant>,
            selectedItem: String?,
            title: String?,
            fieldArt: DatingFieldArt?
        ): Bundle {
            return Bundle().apply {
                // items
                with(BundleArgs) { bndlSimpleVariants = ArrayList(items) }
                // A null value means no variant is preselected, so createInitialState then returns
                // SingleChoiceValue(null).
                with(BundleArgs) { bndlSelectedItemValue = selectedItem }
                // extras
                with(BundleArgs) { bndlTitle = title }
                with(BundleArgs) { bndlDatingFieldArt = fieldArt }
                with(BundleArgs) { bndlCascadeField = category }
            }
        }
    }
}
