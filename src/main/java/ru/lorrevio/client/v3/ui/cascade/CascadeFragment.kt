/*
 * Shows one field of a step-by-step editing flow at a time, rendering the state flow of
 * CascadeViewModel in Compose. FieldFragmentFactory embeds a child fragment for the current field
 * under a fixed tag. When that child reports saveRequested, or the check button is tapped, the
 * fragment finds the child by that tag and sends its edited and initial values to the view model.
 * The view model replies with effects: Error shows a network notice, and Close publishes the
 * changed fields under cascadeClosed and leaves the screen.
 */
package ru.lorrevio.client.v3.ui.cascade

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.cascade.CascadeViewModel.FieldData
import ru.lorrevio.client.v3.ui.cascade.CascadeViewModel.ViewEffect
import ru.lorrevio.client.v3.ui.cascade.changefield.BaseFieldFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldFragmentFactory
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ProgressSinus
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.CircleButtonSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import unnamed.AppTheme
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.ChangedFieldsArgs
import unnamed.CircleButton
import unnamed.FieldValue
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.LoadingIndicator
import unnamed.BackStackDestination
import unnamed.NoticePresenter
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.SinusProgressState
import unnamed.createComposeView

/**
 * Экран пошагового редактирования полей — Compose-вариант.
 *
 * - [fragmentResultListener] получает результаты от [BaseFieldFragment];
 * - [onEditingFinished] вызывает [saveFieldValue];
 * - значение передаётся в [CascadeViewModel] через [CascadeEffect.SaveValueRequest].
 */
class CascadeFragment : BaseNavigationFragment() {

    /**
     * Navigation entry that opens this fragment at a given field; tabType is computed once per
     * instance from FragmentTags.nextFragmentTag().
     */
    class FieldNavigationDestination(val startField: CascadeField) : BaseNavScreen() {
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())
        override fun createFragment() = CascadeFragment()
        /**
         * Stores the start field under BundleArgs.bndlCascadeField, which createViewModel reads
         * back through requireArguments.
         */
        override fun toBundle() = Bundle().apply { with(BundleArgs) { bndlCascadeField = startField } }
        override fun toNavigationUri() =
            NavigationUri.CascadeField(startField)
    }

    private val theme: InsetsApplier = Scopes.create()

    override val insetsHandler: InsetsApplier get() = theme

    /**
     * The view model is built on first access, normally from the composition in onCreateView, so
     * the arguments are already attached by then.
     */
    private val viewModelLazy = lazy { createViewModel() }
    val viewModel: CascadeViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both request keys go to one listener; with this fragment as lifecycle owner, results are
        // delivered only while it is at least started.
        childFragmentManager.setFragmentResultListener(RequestKeys.fieldValueChanged, this, fragmentResultListener)
        childFragmentManager.setFragmentResultListener(RequestKeys.saveRequested, this, fragmentResultListener)
        // Always-enabled activity callback that leaves the screen without asking the view model.
        // While the view is composed, the Compose BackHandler is registered later, so the
        // dispatcher calls it instead and the back press goes to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { closeScreen() }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = createComposeView {
        // Recomposes on every new CascadeState; effects are collected separately by HandleEvent
        // and passed to handleEffect.
        val state by viewModel.getUiState().collectAsState()
        Screen(state)
        BackHandler { sendBackPressed() }
        HandleEvent(viewModel.getEffects()) { handleEffect(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Composable
    fun Screen(state: CascadeState) {
        Scaffold(topBar = { CascadeToolbar(state) },
            containerColor = AppTheme.colors.background.main,
            contentWindowInsets = toolbarWindowInsets(),) {
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues = it),
                horizontalAlignment = Alignment.CenterHorizontally,) {
                when (state) {
                    // Until the view model produces a Default state, only a loading indicator is
                    // shown and no field fragment exists, so saves find nothing.
                    CascadeState.Initialization -> LoadingIndicator()

                    is CascadeState.Default -> {
                        Box {
                            FieldNavigator(state)
                            // The check button appears only when the current field asks for it,
                            // and it shows a spinner while a save is in flight.
                            if(state.currentFieldInfo.showSaveButton) {
                                CircleButton(
                                    modifier = Modifier.padding(all = 16.dp).align(alignment = Alignment.BottomEnd),
                                    iconRes = R.drawable.ic_check_mw,
                                    size = CircleButtonSize.L,
                                    loading = state.saving,
                                    onClick = { onEditingFinished(state = state) })
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun CascadeToolbar(state: CascadeState) {
        when (state) {
            CascadeState.Initialization -> {
                composeToolbarWithTitle(state = rememberToolbarState(visible = true, showBackArrow = true),
                    title = "",
                )
            }

            is CascadeState.Default -> {
                // Single-setting mode shows a plain toolbar with a back arrow. Otherwise the
                // toolbar shows the progress wave and hides the back arrow.
                if(state.isSingleSettingMode) {
                    composeToolbarWithTitle(state = rememberToolbarState(visible = true, showBackArrow = true))
                } else {
                    ComposeToolbar(state = rememberToolbarState(visible = true, showBackArrow = false),
                        content = {
                            val progressState = remember(state.completionProgress) {
                                // The remember key is completionProgress, so a new progress state
                                // is created only when the progress value changes, for example
                                // going from 40 to 60.
                                SinusProgressState(progress = state.completionProgress)
                            }
                            ProgressSinus(progressState,
                                modifier = Modifier.fillMaxWidth().height(height = 10.dp)
                                    .align(alignment = Alignment.Center))
                        })
                }
            }
        }
    }

    @Composable
    fun FieldNavigator(state: CascadeState.Default) {
        // Keying on currentFieldInfo discards and rebuilds this subtree when the field changes, so
        // the embedded fragment view is recreated for the new field data.
        key(state.currentFieldInfo) {
            val resources = resources
            // The field fragment is hosted in childFragmentManager under FIELD_VALUE_FRAGMENT_TAG,
            // which is what lets saveFieldValue find it again.
            fieldFragmentFactory.FieldFragmentView(
                resources = resources,
                dataItem = state.currentFieldInfo,
                modifier = Modifier.fillMaxSize(),
                fragmentManager = childFragmentManager,
                stateId = FIELD_VALUE_FRAGMENT_TAG)
        }
    }

    /**
     * Initialized when the object is constructed, so it already exists when onCreate registers it.
     * Value-change notifications are ignored, and only an explicit save request triggers saving.
     */
    private val fragmentResultListener = FragmentResultListener { requestId, bundle ->
        when (requestId) {
            RequestKeys.fieldValueChanged -> Unit
            RequestKeys.saveRequested -> {
                saveFieldValue()
            }
        }
    }

    /**
     * Both must be assigned before the view is composed or an effect arrives; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fieldFragmentFactory: FieldFragmentFactory
    lateinit var noticeInteractor: NoticePresenter

    private fun createViewModel(): CascadeViewModel {
        val cascadeViewModel = extractViewModel(
            CascadeViewModel::class.java)
        requireArguments().also {
            // Passes the start field from the arguments to the view model; requireArguments throws
            // if the fragment was created without a bundle.
            cascadeViewModel.initIfNeed(with(BundleArgs) { it.bndlCascadeField })
        }
        return cascadeViewModel
    }

    private fun onEditingFinished(state: CascadeState.Default) {
        // Ignores taps while a save is running, so a second request is not sent for the same edit.
        if (state.saving.not()) {
            saveFieldValue()
        }
    }

    private fun closeScreen() { navigationHostRouter?.backOrFinish() }

    private fun sendBackPressed() = viewModel.handleEvent(CascadeEffect.BackPressed)

    private fun handleEffect(effect: ViewEffect) {
        when (effect) {
            ViewEffect.Error -> {
                // The activity is passed to the notice presenter; requireActivity throws if the
                // fragment is detached when the effect arrives.
                requireActivity().also { noticeInteractor.showNetworkLostNotice(it) }
            }
            is ViewEffect.Close -> {
                // The changed fields are copied into an ArrayList for the bundle, and the result
                // is set before navigating back so the listener can receive it.
                setFragmentResult(RequestKeys.cascadeClosed,
                    Bundle().also {
                        ChangedFieldsArgs.putChangedFields(it, ArrayList(effect.changedFields))
                    })
                navigationHostRouter?.backOrFinish()
            }
        }
    }

    // Ищем FieldFragment через childFragmentManager.
    private fun saveFieldValue() {
        (childFragmentManager.findFragmentByTag(FIELD_VALUE_FRAGMENT_TAG) as? BaseFieldFragment<*>)?.also { field ->
            viewModel.handleEvent(CascadeEffect.SaveValueRequest(
                value = field.buildStateFromSelection(),
                initValue = field.createInitialState()))
        }
    }

    /**
     * Events that go from the fragment into the view model through handleEvent. SaveValueRequest
     * carries both the value built from the current selection and the field's initial state.
     */
    sealed class CascadeEffect {
        data class SaveValueRequest(val value: FieldValue, val initValue: FieldValue) : CascadeEffect()
        data object BackPressed : CascadeEffect()
    }

    sealed class CascadeState {
        /**
         * The state holds the progress shown in the toolbar, the toolbar mode, the field being
         * edited, and whether a save is in progress.
         */
        data class Default(val completionProgress: Int, val isSingleSettingMode: Boolean,
            val currentFieldInfo: FieldData, val saving: Boolean) : CascadeState()
        data object Initialization : CascadeState()
    }

    companion object {
        /**
         * Shared by FieldNavigator and saveFieldValue; if the two drift apart, the lookup returns
         * null and saves silently do nothing.
         */
        private const val FIELD_VALUE_FRAGMENT_TAG = "FIELD_VALUE_FRAGMENT_TAG"
    }
}
