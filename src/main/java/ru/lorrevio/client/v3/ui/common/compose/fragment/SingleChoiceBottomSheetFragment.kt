/*
 * Bottom sheet that lets the user pick one variant and returns it through a fragment result.
 * Arguments packs the items, the preselected value, the title and a BottomSheetTag into a Bundle;
 * onCreate feeds them to the SingleChoiceState view model and ScreenBody renders its choices.
 * There is no confirm step: the view model answers a tap with an event, and handleEvent posts
 * either the chosen value under the tag's request key or the tag's data key under the shared
 * disabled-item request key, then dismisses.
 */
package ru.lorrevio.client.v3.ui.common.compose.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.common.compose.fragment.SingleChoiceState.SingleChoiceEvent
import ru.lorrevio.client.v3.ui.common.compose.fragment.SingleChoiceState.SingleChoiceEvent.DisabledItemChoosen as SingleDisabledItemChosen
import ru.lorrevio.client.v3.ui.common.compose.fragment.SingleChoiceState.SingleChoiceEvent.ItemChoosen as SingleItemChosen
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import unnamed.BackStackDestination
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.InjectableFragment as ComposeBottomSheet
import unnamed.ListUtils
import unnamed.RequestKeys
import unnamed.SingleChoiceBottomSheetContent
import unnamed.setFragmentResult

class SingleChoiceBottomSheetFragment : ComposeBottomSheet()
{
    /**
     * Obtained lazily from the fragment's ViewModelProvider, so a recreated fragment reuses the
     * same SingleChoiceState; it is first touched in onCreate.
     */
    val viewModel by lazy { createViewModel() }

    private fun createViewModel() = ViewModelProvider(this, viewModelFactory).get(SingleChoiceState::class.java)

    @Composable
    override fun ScreenBody()
    {
        val simpleVariants = viewModel.choices
        // Remembered so the argument lookup happens once; a missing title becomes an empty string.
        val title = remember { with(BundleArgs) { requireArguments().bndlTitle } ?: "" }
        SingleChoiceBottomSheetContent(
            title = title,
            choices = simpleVariants,
            onItemClick = viewModel::onItemClicked
        )
        HandleEvent(viewModel.events, ::handleEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        with(requireArguments())
        {
            // Called on every onCreate with the original arguments; missing items become an empty
            // list, while the selected value is passed as read, possibly null.
            viewModel.populate(
                items = with(BundleArgs) { bndlSimpleVariants } ?: ListUtils.emptyList(),
                selectedItemValue = with(BundleArgs) { bndlSelectedItemValue }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Show the sheet fully expanded and skip the collapsed state
        (dialog as BottomSheetDialog?)?.let {
            it.behavior.state = STATE_EXPANDED
            it.behavior.skipCollapsed = true
        }
    }

    private fun handleEvent(event: SingleChoiceEvent)
    {
        when (event)
        {
            is SingleItemChosen ->
            {
                // With no tag the event is dropped and the sheet stays open.
                val tag = with(BundleArgs) { requireArguments().bndlBottomSheetTag } ?: return
                // For a tag with dataKey "sort" and resultRequestKey "list", the "list" listener
                // gets "sort" as the sheet key and the tapped variant's value.
                setFragmentResult(tag.resultRequestKey, Bundle().also {
                    with(BundleArgs) { it.bndlBottomSheetKey = tag.dataKey }
                    with(BundleArgs) { it.bndlSelectedItemValue = event.value }
                })
                dismiss()
            }
            is SingleDisabledItemChosen ->
            {
                val tag = with(BundleArgs) { requireArguments().bndlBottomSheetTag } ?: return
                // Reports only which sheet had its disabled item tapped, not any value.
                setFragmentResult(RequestKeys.Keys.disabledItemRequestKey(), Bundle().also {
                    with(BundleArgs) { it.bndlBottomSheetKey = tag.dataKey }
                })
                dismiss()
            }
        }
    }

    class Arguments(
        val items: List<Variant>,
        val selectedItemValue: String?,
        val title: String,
        val tag: BottomSheetTag
    ) : BottomMenuItem()
    {
        override fun createArguments(): Bundle = Bundle().also {
            with(BundleArgs) { it.bndlSimpleVariants = ArrayList(items) }
            with(BundleArgs) { it.bndlSelectedItemValue = selectedItemValue }
            with(BundleArgs) { it.bndlTitle = title }
            with(BundleArgs) { it.bndlBottomSheetTag = tag }
        }

        override fun instantiateFragment(): SingleChoiceBottomSheetFragment
        {
            return SingleChoiceBottomSheetFragment()
        }

        /**
         * Created once from tag.dataKey, so tabType always hands back this one entry.
         */
        private val dialogEntry = BackStackDestination.DialogBackStackEntry(tag.dataKey)

        override val tabType: BackStackDestination.DialogBackStackEntry get()
        {
            return dialogEntry
        }
    }
}
