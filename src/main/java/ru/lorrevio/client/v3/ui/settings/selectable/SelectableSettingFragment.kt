/*
 * Shows a selectable setting screen in Compose, rendering SelectableSettingViewModel's state and
 * turning its one-off events into navigation. onCreate hands the fragment arguments to the view
 * model, builds a ScreenRouter from the parent fragment manager and starts listening for the DND
 * time result. Both the back action and a Finish event post an empty selectable-setting result
 * before the screen leaves. The nested SelectableSettingScreen packs a SettingCategory into
 * arguments and a navigation URI, and files every instance under one named back stack entry.
 */
package ru.lorrevio.client.v3.ui.settings.selectable

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.model.api.graphql.settings.DndMode
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.settings.dnd.DndTimeSettingFragment
import ru.lorrevio.client.v3.ui.settings.selectable.disable_reason.DisableReasonBottomSheetFragment
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import unnamed.FragmentComposeView
import unnamed.FragmentResults
import unnamed.BackStackDestination
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.RequestKeys
import unnamed.ScreenRouter
import unnamed.Scopes
import ru.lorrevio.client.v3.ui.common.VMScope

class SelectableSettingFragment : BaseNavigationFragment() {

    private val viewModel: SelectableSettingViewModel by lazy {
        // The settings' router shows this screen in the activity's frame, with no parent fragment to share with.
        getViewModel(SelectableSettingViewModel::class.java, if (parentFragment != null) VMScope.PARENT_FRAGMENT else VMScope.OWN)
    }

    @Inject
    lateinit var navigator: Navigator
    private val screenInfo = Scopes.create()
    lateinit var resultHandler: ScreenRouter

    /**
     * The same object from Scopes.create() serves as the insets handler.
     */
    override val insetsHandler: InsetsApplier get() = screenInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView starts collecting stateFlow, so the view model has its
        // arguments before the screen first reads state.
        viewModel.readArguments(arguments)
        // Being lateinit, resultHandler throws UninitializedPropertyAccessException if read before
        // onCreate.
        resultHandler = ScreenRouter(parentFragmentManager, getScreenLevelValue())
        setupDndResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeView.createComposeView(this) {
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        SelectableSettingsScreen(
            state = state,
            onChange = viewModel::onSettingSelected,
            onRetry = viewModel::reload,
            onBack = ::closeFragment,
        )
        // Events are collected inside the same composition, so they are handled only while the
        // compose view exists.
        ObserveEffect()
    }

    override fun closeFragment() {
        // The result goes out before super.closeFragment removes the fragment. Its Bundle is
        // empty, so it signals only that the screen closed.
        sendResultAndClose()
        super.closeFragment()
    }

    @Composable
    private fun ObserveEffect() {
        CollectEvent(eventFlow = viewModel.events) { eff -> handleEffect(eff) }
    }

    private fun handleEffect(eff: SelectableSettingViewModel.Event) {
        when (eff) {
            is SelectableSettingViewModel.Event.NavigateToSetting -> navigateToSetting(eff)
            SelectableSettingViewModel.Event.OpenPeriodSetting -> openDndSettings()
            // Finish does not go through closeFragment, so it sends the result itself. With a null
            // navigationHostRouter, the result is still sent but nothing is popped.
            SelectableSettingViewModel.Event.Finish -> {
                sendResultAndClose()
                navigationHostRouter?.goBackToBefore(SelectableSettingScreen.BACK_STACK_TAG)
            }
            is SelectableSettingViewModel.Event.ShowDisableReasonDialog -> {
                navigationHostRouter?.navigateTo(
                    DisableReasonBottomSheetFragment.Factory(reason = eff.reason),
                )
            }
            is SelectableSettingViewModel.Event.OpenVip -> {
                navigator.openVipShowcase(
                    activity = this,
                    vipOpeningPlace = eff.from,
                    coubstatFromEvent = eff.event,
                    salesCaller = eff.caller,
                )
            }
        }
    }

    private fun openDndSettings() {
        navigationHostRouter?.navigateTo(
            DndTimeSettingFragment.DndTimeSettingFragmentFactory(),
        )
    }

    private fun setupDndResult() {
        // A chosen DND time switches the setting to the period mode.
        FragmentResults.listen(
            this,
            RequestKeys.Keys.dndTime(),
            lifecycleOwner(),
        ) { _: String, _: Bundle ->
            viewModel.setValue(
                value = DndMode.PERIOD.ordinal,
                isSelected = true,
            )
        }
    }

    private fun navigateToSetting(eff: SelectableSettingViewModel.Event.NavigateToSetting) {
        navigator.openSettingDetails(this, eff.category)
    }

    private fun sendResultAndClose() {
        FragmentResults.send(
            this,
            RequestKeys.Keys.selectableSetting(),
            Bundle(),
        )
    }

    class SelectableSettingScreen(
        private val category: SettingCategory,
    ) : BaseNavScreen() {

        override fun createArguments(): Bundle?
            = Bundle().apply {
                // with brings the view model's companion into scope, so its putSettingCategory
                // extension can be called on the Bundle under construction.
                with(SelectableSettingViewModel) { this@apply.putSettingCategory(category) }
            }

        override fun toNavigationUri(): NavigationUri.SelectableSetting
            = NavigationUri.SelectableSetting(category)

        override fun instantiateFragment(): SelectableSettingFragment = SelectableSettingFragment()

        /**
         * Every instance uses the same companion tag, which lets goBackToBefore find the whole
         * group.
         */
        override val tabType: BackStackDestination.NamedBackStackEntry = BackStackDestination.NamedBackStackEntry(BACK_STACK_TAG)

        companion object {
            /** One tag for every selectable setting screen, so Finish closes them all. */
            val BACK_STACK_TAG: String = FragmentTags.nextFragmentTag()
        }
    }
}
