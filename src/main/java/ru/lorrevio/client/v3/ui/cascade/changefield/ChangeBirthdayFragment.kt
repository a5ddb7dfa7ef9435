/*
 * Hosts the birthday-change screen as Compose content and connects it to a view model and a notice
 * launcher. The screen draws from the view model's state, and user input goes back to the view
 * model. One-off effects from the view model close the screen, show a network-lost notice, launch
 * a notice, or return the new age field to the caller before going back. A confirmation notice
 * answered with CONFIRM makes the view model apply the date it is holding. The launcher is
 * registered in onCreate, so it exists before any effect can launch a notice.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResult
import java.time.LocalDate
import java.util.Date
import javax.inject.Inject
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.notice.NoticeActivityResult
import unnamed.BaseNavigationFragment
import unnamed.DatingFieldExtractor
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.BackStackDestination
import unnamed.NavigationRoute
import unnamed.NoticePresenter
import androidx.activity.result.ActivityResultLauncher
import unnamed.Scopes
import unnamed.ScreenStore
import unnamed.createComposeView

class ChangeBirthdayFragment : BaseNavigationFragment() {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var noticeInteractor: NoticePresenter

    private val rootScope = Scopes.create()

    override val insetsHandler: ScreenStore get() = rootScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX requires activity-result launchers to be registered before the fragment is
        // started, so registration cannot move into an effect handler.
        noticeLauncher = navigator.registerNoticeLauncher(this, ::onNoticeResult)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            // Collecting as Compose state makes the screen recompose every time the view model
            // emits a new state.
            val state by viewModel.getViewState().collectAsState()
            ChangeBirthdayScreen(
                state = state,
                onDoneClick = viewModel::onDoneClick,
                onBirthdayInput = viewModel::onDateChanged,
            )

            HandleEvent(viewModel.effects) { event ->
                when (event) {
                    ChangeBirthdayViewModel.ScreenEffect.CloseScreen -> {
                        getNavigationHostRouter()?.backOrFinish()
                    }
                    ChangeBirthdayViewModel.ScreenEffect.NetworkError -> {
                        noticeInteractor.showNetworkLostNotice(requireActivity())
                    }
                    is ChangeBirthdayViewModel.ScreenEffect.SuccessChange -> {
                        // The result is set under the request key before navigating back, so the
                        // previous screen can read the age field once it is shown again.
                        FragmentResults.requestKey().let { key ->
                            val fragmentResult = Bundle()
                            DatingFieldExtractor.putResult(fragmentResult, event.ageField)

                            setFragmentResult(key, fragmentResult)
                            getNavigationHostRouter()?.backOrFinish()
                        }
                    }
                    is ChangeBirthdayViewModel.ScreenEffect.Notice -> {
                        // If the launcher has not been registered yet, the call does nothing and
                        // the notice is not shown.
                        noticeLauncher?.launch(event.notice)
                    }
                }
            }
        }
    }

    /**
     * The view model is resolved lazily on first use, which happens in composition or in the
     * notice callback, both after the fragment is created.
     */
    private val viewModel by lazy { extractViewModel(ChangeBirthdayViewModel::class.java) }

    private var noticeLauncher: ActivityResultLauncher<INotice>? = null

    /**
     * A null result does nothing. Only CONFIRM on the birthdate-change confirmation notice applies
     * the pending date; every other notice or action is ignored.
     */
    private fun onNoticeResult(result: NoticeActivityResult?) {
        result ?: return
        when (result.noticeId) {
            NoticeId.DATING_PROFILE_CONFIRM_BIRTHDATE_CHANGE -> {
                when (result.actionId) {
                    ActionId.CONFIRM -> viewModel.applyPendingDate()
                    else -> {
                        // нет необходимости в обработке оповещения
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the navigation route for this screen without arguments. Each Factory instance takes a
     * fresh tag from nextFragmentTag for its back-stack entry.
     */
    class Factory : NavigationRoute() {

        override fun createArguments(): Nothing? = null

        override val tabType: BackStackDestination.NamedBackStackEntry = BackStackDestination.NamedBackStackEntry(
            FragmentTags.nextFragmentTag(),
        )

        override fun instantiateFragment(): ChangeBirthdayFragment = ChangeBirthdayFragment()
    }

    /**
     * Init is drawn as a loading indicator. Normal holds the current birthday, the optional date
     * until which changes are blocked, and the save button flags.
     */
    sealed class State {
        data object Init : State()
        data class Normal(
            val changeAllowedDate: Date?, //если не null то смена не доступна до указанной даты
            val currentBirthday: LocalDate,
            val saveBtnEnabled: Boolean,
            val saving: Boolean,
        ) : State()
    }
}
