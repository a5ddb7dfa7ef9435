/*
 * Hosts a Compose screen for editing a job title and employer. It renders the view model's state
 * and forwards user events back to it. One collector of the view model's one-off effects either
 * returns the edited job to the caller as a fragment result and goes back, shows a network notice,
 * or opens the moderation rules dialog.
 */
package ru.lorrevio.client.v3.ui.account.job

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResult

import javax.inject.Inject

import ru.lorrevio.client.model.api.graphql.account.JobField

import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.DatingFieldExtractor
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.NoticePresenter
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.createComposeView

class ChangeJobFragment : BaseNavigationFragment() {

    /**
     * Navigation entry for this screen: it passes no arguments and builds a new fragment each
     * time.
     */
    class ChangeJobScreen : BottomMenuItem() {

        override val tabType: BackStackDestination.NamedBackStackEntry =
            BackStackDestination.NamedBackStackEntry(FragmentTags.changeJobTag())

        override fun createArguments(): Nothing? = null

        override fun instantiateFragment(): ChangeJobFragment = ChangeJobFragment()
    }

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    private val screenInfo = Scopes.create()
    /**
     * Backed by a val, so every read returns the one object created for this fragment instance.
     */
    override val insetsHandler: InsetsApplier get() = screenInfo

    /**
     * Resolved on first access, which happens when the view is created.
     */
    private val viewModel: ChangeJobViewModel by lazy {
        extractViewModel(ChangeJobViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        val state by viewModel.state.collectAsState()

        ChangeJobContent(
            state = state,
            jobTitle = viewModel.jobTitleText,
            employer = viewModel.employerText,
            onEvent = viewModel::onEvent,
        )

        // Однократная обработка side-effect'ов
        LaunchedEffect(Unit) {
            // Keyed on Unit, so collection starts once when the composition enters and stops when
            // it leaves, without restarting on recomposition.
            viewModel.events.collect { effect ->
                when (effect) {
                    is Effect.ExitWithResult -> {
                        // Возвращаем место работы вызывающему экрану через FragmentResult
                        val result = Bundle().apply {
                            DatingFieldExtractor.putJobField(
                                this, JobField(effect.employer, effect.jobTitle, false)
                            )
                        }

                        // The result is set before navigating back so the caller's listener for
                        // this key receives it.
                        setFragmentResult(
                            RequestKeys.Keys.jobChangedRequestKey,
                            result
                        )
                        // With no router the result is still set, but no navigation happens.
                        navigationHostRouter?.backOrFinish()
                    }
                    // requireActivity throws if the fragment is no longer attached to an activity.
                    Effect.ShowError -> noticeInteractor.showNetworkLostNotice(requireActivity())
                    Effect.ShowRules -> {
                        navigationHostRouter?.navigateTo(JobModerationRulesDialogFragment.JobModerationRulesScreen())
                    }
                }
            }
        }
    }
}
