/*
 * Bottom sheet that lets the user pick several variants and returns them through a fragment
 * result. Arguments packs items, preselected values, title, limits and a BottomSheetTag into a
 * Bundle; onCreate feeds them to the MultiChoiceState view model, and ScreenBody draws its choices
 * and limitReached flow. Taps go to the view model; confirm runs submitSelection, which posts the
 * selection under the tag's request key and dismisses, while a disabled-item event posts just the
 * data key under the shared disabled-item key and dismisses.
 */
package ru.lorrevio.client.v3.ui.common.compose.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.common.compose.fragment.MultiChoiceState.MultiChoiceEvent
import ru.lorrevio.client.v3.ui.common.compose.fragment.MultiChoiceState.MultiChoiceEvent.DisabledItemChoosen as MultiDisabledItemChosen
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import unnamed.BackStackDestination
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.InjectableFragment as ComposeBottomSheet
import unnamed.ListUtils
import unnamed.MultiChoiceBottomSheetContent
import unnamed.RequestKeys
import unnamed.setFragmentResult

class MultiChoiceBottomSheetFragment : ComposeBottomSheet()
{

    @Inject
    lateinit var navigator: Navigator

    /**
     * Obtained lazily from the fragment's ViewModelProvider, so a recreated fragment reuses the
     * same MultiChoiceState; onCreate touches it first.
     */
    private val viewModel : MultiChoiceState by lazy { createViewModel() }

    private fun createViewModel() = ViewModelProvider(this, viewModelFactory).get(MultiChoiceState::class.java)

    @Composable
    override fun ScreenBody()
    {
        val simpleVariants = viewModel.choices
        // Remembered so the lookup runs once; a missing title shows as an empty string and a
        // missing huge-list flag as false.
        val title = remember { with(BundleArgs) { requireArguments().bndlTitle } ?: "" }
        val isHugeList = remember { with(BundleArgs) { requireArguments().bndlIsHugeList } ?: false }
        // Collected as Compose state so the content recomposes whenever the view model changes the
        // limit flag.
        val limitReached by viewModel.limitReached.collectAsState()
        MultiChoiceBottomSheetContent(
            title = title,
            choices = simpleVariants,
            isHugeList = isHugeList,
            limitReached = limitReached,
            onItemClick = viewModel::onItemClicked,
            onConfirmClick = ::submitSelection
        )
        HandleEvent(viewModel.events, ::handleEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        with(requireArguments())
        {
            // Runs on every onCreate, including after recreation, with the original arguments;
            // absent lists become empty and an absent canBeEmpty becomes true.
            viewModel.setup(
                items = with(BundleArgs) { bndlSimpleVariants } ?: ListUtils.emptyList(),
                selectedValues = with(BundleArgs) { bndlSelectedValues } ?: ListUtils.emptyList(),
                canBeEmpty = with(BundleArgs) { bndlCanBeEmpty } ?: true,
                maxChoosenCount = with(BundleArgs) { bndlMaxChooseCount }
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

    private fun submitSelection()
    {
        // Without a tag there is nowhere to send the result, so the method returns early and the
        // sheet stays open.
        val tag = with(BundleArgs) { requireArguments().bndlBottomSheetTag } ?: return
        // For a tag with dataKey "city" and resultRequestKey "filters", the listener registered
        // for "filters" receives "city" as the sheet key plus the chosen values.
        setFragmentResult(tag.resultRequestKey, Bundle().also {
            with(BundleArgs) { it.bndlBottomSheetKey = tag.dataKey }
            // Copied into a new ArrayList so the Bundle holds a snapshot of the selection at
            // confirm time.
            with(BundleArgs) { it.bndlSelectedValues = ArrayList(viewModel.selectedValues) }
        })
        dismiss()
    }

    private fun handleEvent(event: MultiChoiceEvent)
    {
        when (event)
        {
            is MultiDisabledItemChosen -> {
                val tag = with(BundleArgs) { requireArguments().bndlBottomSheetTag } ?: return
                // Only the data key is sent, so one shared listener can tell which sheet's
                // disabled item was tapped; no selection is reported.
                setFragmentResult(RequestKeys.Keys.disabledItemRequestKey(), Bundle().also {
                    with(BundleArgs) { it.bndlBottomSheetKey = tag.dataKey }
                })
                dismiss()
            }
        }
    }

    /**
     * One sheet launch: createArguments writes the fields under the keys read back in onCreate and
     * ScreenBody, and the tag's data key also names the dialog back-stack entry.
     */
    class Arguments(
        val items: List<Variant>,
        val selectedValues: List<String>,
        val title: String,
        val canBeEmpty: Boolean,
        val maxChoosenCount: Int = Int.MAX_VALUE,
        val tag: BottomSheetTag,
        val isHugeList : Boolean = false
    ) : BottomMenuItem()
    {
        override fun createArguments(): Bundle = Bundle().also {
            with(BundleArgs) { it.bndlSimpleVariants = ArrayList(items) }
            with(BundleArgs) { it.bndlSelectedValues = ArrayList(selectedValues) }
            with(BundleArgs) { it.bndlTitle = title }
            with(BundleArgs) { it.bndlBottomSheetTag = tag }
            with(BundleArgs) { it.bndlCanBeEmpty = canBeEmpty }
            with(BundleArgs) { it.bndlMaxChooseCount = maxChoosenCount }
            with(BundleArgs) { it.bndlIsHugeList = isHugeList }
        }

        override fun instantiateFragment(): MultiChoiceBottomSheetFragment
        {
            return MultiChoiceBottomSheetFragment()
        }

        private val dialogEntry = BackStackDestination.DialogBackStackEntry(tag.dataKey)

        override val tabType: BackStackDestination.DialogBackStackEntry get()
        {
            return dialogEntry
        }
    }
}
