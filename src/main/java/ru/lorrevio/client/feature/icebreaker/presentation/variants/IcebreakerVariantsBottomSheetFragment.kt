/*
 * Shows a bottom sheet of ready-made opening messages for one target user, grouped by topic tabs,
 * and returns the picked text to the caller as a fragment result. Navigation builds the sheet
 * through FragmentScreenKey, which writes the target id into the arguments. onCreate reads that id
 * back and asks the view model for suggestions, or closes the sheet if the id is absent.
 * ScreenBody draws from the view model's state flow and sends user actions to viewModel.onEvent as
 * Event values. A MessageChoosen effect from getSelectedMessage sets the result and dismisses the
 * sheet.
 */
package ru.lorrevio.client.feature.icebreaker.presentation.variants

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ErrorStub
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.BackStackDestination
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.BundleLongDelegate
import unnamed.CompatibilityBackground
import unnamed.CompatibilityPreloader
import unnamed.FairTabContent
import unnamed.FragmentTags
import unnamed.InjectableFragment
import unnamed.MambaShapes
import unnamed.RequestKeys

class IcebreakerVariantsBottomSheetFragment : InjectableFragment() {

    /**
     * Navigation key for the sheet. createArguments stores targetId through UserIdArgs, so
     * onCreate must read it back through the same delegate.
     */
    class FragmentScreenKey(
        val targetId: Long,
    ) : BottomMenuItem() {

        /**
         * Registers the sheet as a dialog back-stack entry tagged by
         * FragmentTags.icebreakerVariants().
         */
        override val tabType: BackStackDestination.DialogBackStackEntry = BackStackDestination.DialogBackStackEntry(FragmentTags.icebreakerVariants())

        override fun createArguments(): Bundle {
            val args = Bundle()
            // with(UserIdArgs) brings the Bundle extension property into scope. This is the only
            // place in this code that writes the id onCreate depends on.
            with(UserIdArgs) { args.bndlUserId = targetId }
            return args
        }

        override fun instantiateFragment(): IcebreakerVariantsBottomSheetFragment = IcebreakerVariantsBottomSheetFragment()

        companion object {
            // Bitwise or of the default tab id and the dialog entry flags.
            val flags: Int = BottomMenuItem.DEFAULT_TAB_ID or BackStackDestination.DialogBackStackEntry.FLAGS
        }
    }

    object UserIdArgs {
        /**
         * Long stored in the Bundle by BundleLongDelegate with null defaults. A null read in
         * onCreate means the id was never supplied.
         */
        var Bundle.bndlUserId: Long? by BundleLongDelegate(null, null)
    }

    /**
     * Built lazily on first access, which comes from onCreate or ScreenBody, and scoped with
     * VMScope.OWN.
     */
    private val viewModel: IceBreakerVariantsViewModel
            by lazy { provideViewModel(IceBreakerVariantsViewModel::class.java, VMScope.OWN) }

    /**
     * Actions sent to viewModel.onEvent from the topic tabs, the retry stub and the message rows.
     */
    sealed class Event {
        data class TabClick(
            val topicType: IceBreakerTopicType
        ) : Event()

        data object OnRetryClick : Event()

        data class MessageClick(
            val message: String
        ) : Event()
    }

    /**
     * Screen state read from viewModel.getState(). Normal keeps messages keyed by topic, and the
     * list on screen is the entry for choosenTopic.
     */
    sealed class State {
        data object Initializing : State()

        data class Normal(
            val messages: Map<IceBreakerTopicType, List<String>>,
            val choosenTopic: IceBreakerTopicType
        ) : State()

        data object Error : State()
    }

    @Composable
    override fun ScreenBody() {
        // Handles one-shot effects. A chosen message is put in a Bundle via
        // BundleArgs.bndlMessageText and sent under RequestKeys.icebreakerMessageKey().
        HandleEvent(viewModel.getSelectedMessage()) { effect ->
            when (effect) {
                is IceBreakerVariantsViewModel.SelectedMessage.MessageChoosen -> {
                    setFragmentResult(
                        RequestKeys.icebreakerMessageKey(),
                        Bundle().apply { with(BundleArgs) { bndlMessageText = effect.message } }
                    )
                    // The result is set before dismissing, so the caller receives it as the sheet
                    // closes.
                    dismiss()
                }
            }
        }
        // collectAsState recomposes the body each time the state flow emits.
        val state = viewModel.getState().collectAsState().value
        BasicText(
            text = stringResource(R.string.choose_message_ton),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp)
                .padding(bottom = 16.dp),
            style = AppTypography.body3.copy(
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center
            )
        )
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            Spacer(modifier = Modifier.width(16.dp))
            // Builds one tab per IceBreakerTopicType entry, in declaration order. The when below
            // is exhaustive, so a new enum value also needs a string resource there.
            for (topic in IceBreakerTopicType.entries) {
                val isSelected = when (state) {
                    // While loading or after an error, FRIENDLY is drawn as selected, so the row
                    // always has a highlighted tab.
                    State.Error, State.Initializing -> topic == IceBreakerTopicType.FRIENDLY
                    is State.Normal -> topic == state.choosenTopic
                }
                val topicName = stringResource(
                    id = when (topic) {
                        IceBreakerTopicType.FRIENDLY -> R.string.friendly
                        IceBreakerTopicType.ROMANTIC -> R.string.romantic
                        IceBreakerTopicType.PLAYFUL -> R.string.playful
                    }
                )
                // Tabs stay clickable in every state. A click only emits TabClick, and the view
                // model decides the outcome.
                FairTabContent(
                    modifier = Modifier,
                    text = topicName,
                    selected = isSelected,
                    horizontalPadding = 24.dp,
                    onClick = { viewModel.onEvent(Event.TabClick(topic)) }
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            Spacer(modifier = Modifier.width(16.dp))
        }
        // Below the tabs, the body shows exactly one of three things: the preloader, the error
        // stub with retry, or the message list.
        when (state) {
            State.Initializing -> {
                CompatibilityPreloader()
            }

            State.Error -> {
                ErrorStub(
                    onClick = { viewModel.onEvent(Event.OnRetryClick) },
                )
            }

            is State.Normal -> {
                // If the chosen topic has no key in the map, the body shows an empty list instead
                // of failing.
                val messages = state.messages[state.choosenTopic] ?: emptyList()
                Box(modifier = Modifier.fillMaxSize()) {
                    // Box draws its children in order, so this fixed 356dp bottom background sits
                    // behind the scrolling column.
                    CompatibilityBackground(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(356.dp)
                            .align(Alignment.BottomCenter)
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Spacer(modifier = Modifier.height(24.dp))
                        // Modifier order matters here. The 24dp margin comes first, then the
                        // background and the ripple-clickable area, then the inner 14dp by 8dp
                        // text padding inside the clickable area.
                        messages.forEach { message ->
                            BasicText(
                                text = message,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp)
                                    .background(
                                        shape = MambaShapes.shapeMedium,
                                        color = AppTheme.colors.suggestion.background
                                    )
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(),
                                        role = Role.Button,
                                        onClick = { viewModel.onEvent(Event.MessageClick(message)) }
                                    )
                                    .padding(horizontal = 14.dp, vertical = 8.dp),
                                style = AppTypography.body3.copy(
                                    color = AppTheme.colors.suggestion.content
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        // Pads the column by the navigation bar inset, so the last message can
                        // scroll clear of the system bar.
                        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
                    }
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is read inside with(UserIdArgs), because the property is an extension scoped to
        // that object. requireArguments throws if the fragment has no arguments at all.
        val userId = with(UserIdArgs) { requireArguments().bndlUserId }
        if (userId == null) {
            // With no id, the sheet closes without loading. The allowing-state-loss variant does
            // not throw if the state has already been saved.
            dismissAllowingStateLoss()
        } else {
            // Starts loading suggestions for the target user. The results arrive through getState
            // and are drawn by ScreenBody.
            viewModel.suggest(userId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // Opens fully expanded. skipCollapsed makes a downward drag dismiss the sheet instead
            // of stopping at the peek height.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.behavior.skipCollapsed = true
        }
    }

}
