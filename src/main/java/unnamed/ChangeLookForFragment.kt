/*
 * Shows a screen where the user ticks "look for" variants in a checkbox list and saves the choice.
 * The Compose content is rebuilt from the view model's screenState flow and its variants list. Row
 * clicks go to toggleVariant and the save button goes to submitSelection. One-off view-model
 * events reach handleEvent. An error shows a notice. On success the chosen field goes into a
 * Bundle, is posted as a fragment result under changeLookForKey, and the fragment navigates back.
 * While the state is Init only a full-screen progress indicator is shown.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.common.compose.utils.ObserveEvents

class ChangeLookForFragment : BaseNavigationFragment() {
    /**
     * Created once per fragment instance and handed out by getLogTag, so every call returns the
     * same object.
     */
    private val screenConfig = Scopes.create()

    override fun getLogTag(): ScreenStore = screenConfig

    override fun onCreateView(
       inflater: LayoutInflater,
       container: ViewGroup?,
       savedInstanceState: Bundle?
    ): View = composeView {
        // collectAsState recomposes Screen on each new screenState value, and variants is a
        // SnapshotStateList, so replacing its items also triggers recomposition.
        Screen(viewModel.screenState.collectAsState().value, viewModel.variants)
        ObserveEvents(viewModel.events) { event ->
            handleEvent(event)
        }
    }

    /**
     * lateinit: it must be assigned before an ErrorResult reaches handleEvent, or that access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var noticeInteractor: NoticePresenter

    /**
     * Resolved on first access, which happens during composition in onCreateView, and then reused
     * for the fragment's lifetime.
     */
    val viewModel: ProfileLookForViewModel by lazy {
        extractViewModel(ProfileLookForViewModel::class.java)
    }

    @Composable
    fun Screen(
       state: ChangeLookForState,
       stateList: SnapshotStateList<ProfileVariant>
    ) {
        Scaffold(
           topBar = {
               BaseToolbar(title = stringResource(id = R.string.change_look_for_title))
           },
           containerColor = AppTheme.colors.background.screen,
           contentWindowInsets = toolbarWindowInsets()
        ) { paddingValues ->
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                when (state) {
                    // Init renders only the progress indicator: no list and no save button exist
                    // until a Normal state arrives.
                    ChangeLookForState.Init -> {
                        FullScreenProgress()
                    }

                    is ChangeLookForState.Normal -> {
                        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                            DatingFieldList(DatingFieldArt.lookingFor(), null) {
                                // Each key joins every displayed field. Changing any flag gives
                                // the row a new identity, so it is recreated rather than updated
                                // in place. For example, title "A", value "x", highlighted false,
                                // enabled true, indeterminate false, checked true gives
                                // "A_x_false_true_false_true". The constant contentType lets all
                                // rows share one reuse pool.
                                items(
                                   count = stateList.size,
                                   key = { index ->
                                       val variant = stateList[index]
                                       "${variant.title}_${variant.value}_${variant.highlighted}_${variant.enabled}_${variant.indeterminate}_${variant.checked}"
                                   },
                                   contentType = { 1 }
                                ) { index ->
                                    val variant = stateList[index]
                                    // The index-based test tag lets UI tests address a row by
                                    // position, for example "check_box_0" for the first one.
                                    CheckBoxRow(
                                       modifier = Modifier.fillMaxWidth().testTag("check_box_$index"),
                                       title = variant.title,
                                       size = ComponentSize.MEDIUM,
                                       checked = variant.checked,
                                       enabled = variant.enabled,
                                       highlighted = variant.highlighted,
                                       indeterminate = variant.indeterminate,
                                       onClick = {
                                           viewModel.toggleVariant(variant)
                                       }
                                    )
                                }
                            }
                            // Aligned to the bottom of the Box, the button overlays the end of the
                            // list. It is enabled only when saving is allowed and no save is
                            // running. For example, savingEnabled true with saving true disables
                            // it, so repeated taps during a save do nothing.
                            PrimaryButton(
                               onClick = {
                                   viewModel.submitSelection()
                               },
                               modifier = Modifier.fillMaxWidth().padding(16.dp).align(Alignment.BottomCenter),
                               text = stringResource(R.string.action_save),
                               enabled = state.savingEnabled && !state.saving
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleEvent(event: ProfileLookForViewModel.LookForResult) {
        when (event) {
            ProfileLookForViewModel.LookForResult.ErrorResult -> {
                noticeInteractor.showErrorNotice(requireActivity())
            }

            is ProfileLookForViewModel.LookForResult.SuccessResult -> {
                // The result is posted before navigating back, so the previous screen's result
                // listener receives it when it resumes. If fragmentRouter is null, the result is
                // still set but no navigation happens.
                val requestKey = RequestKeys.changeLookForKey()
                val bundle = Bundle().apply {
                    LookForResultArgs.put(this, event.lookForField)
                }
                setFragmentResult(requestKey, bundle)
                fragmentRouter?.navigateBack()
            }
        }
    }

    /**
     * Navigation factory for this screen: it always builds a fresh fragment, reuses one named
     * back-stack entry per factory instance, and offers no fallback item.
     */
    class ChangeLookForFragmentFactory : BottomMenuItem<ChangeLookForFragment>() {
        private val arguments = NavigationEntry.NamedBackStackEntry(
            FragmentTags.changeLookFor()
        )

        override fun getFallbackItem(): Nothing? = null

        override fun createArguments() = arguments

        override fun createFragment() = ChangeLookForFragment()
    }

    sealed class ChangeLookForState {
        data object Init : ChangeLookForState()

        data class Normal(
           val initialSelectedValues: List<String>,
           val savingEnabled: Boolean,
           val saving: Boolean
        ) : ChangeLookForState()
    }
}
