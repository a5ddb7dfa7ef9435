/*
 * Shows the screen for entering a verification code. Arguments packed by PhoneCodeScreen are read
 * lazily and passed, with saved state, to VerificationPhoneCodeViewModel.initIfNeed in onCreate.
 * The Compose screen renders the view model's state and forwards code edits, next clicks and
 * action clicks back to it. Outcomes return through two streams observed in onViewCreated: a
 * result navigates back and posts a bundle under RequestKeys.verificationPhoneCode, and an error
 * shows a notice.
 */
package ru.lorrevio.client.v3.ui.verification

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.fragment.app.setFragmentResult

import javax.inject.Inject

import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.FragmentTags
import unnamed.MambaTheme
import unnamed.BackStackDestination
import unnamed.NavigationRoute
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.PhoneCodeInputScreen
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.composeView
import unnamed.logVerbose

/**
 * Реализация экрана ввода кода верификации
 */
class VerificationPhoneCodeFragment
    : BaseNavigationFragment() {

    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    override val insetsHandler = Scopes.create()

    val viewModel: VerificationPhoneCodeViewModel by lazy {
        extractViewModel(VerificationPhoneCodeViewModel::class.java)
    }

    // requireArguments throws when no arguments are set, so the fragment must be created through
    // PhoneCodeScreen.
    val codeMethod: IPhoneVerification.CodeMethod by lazy {
        with(BundleArgs) { requireArguments().bndlCodeMethod }
    }

    val formattedPhone: String by lazy {
        // A missing phone number becomes an empty string, so initIfNeed always receives a non-null
        // value.
        with(BundleArgs) { requireArguments().bndlPhoneNumber } ?: ""
    }

    val action: IPhoneVerification.Action by lazy {
        with(BundleArgs) { requireArguments().bndlAction }
    }

    // Read only when onCreate passes it to initIfNeed.
    private val timer: Int by lazy {
        with(BundleArgs) { requireArguments().bndlTimer }
    }

    // When true, the screen uses the LIGHT theme type and the primary focus colour; otherwise it
    // passes null as the theme and uses the background focus colour.
    private val onboardingDesign: Boolean by lazy {
        with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called on every onCreate, including recreation, with savedInstanceState null only on the
        // first creation.
        viewModel.initIfNeed(
            savedInstanceState,
            codeMethod,
            action,
            timer,
            formattedPhone
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Обрабатываем получение кода верификации
        // TODO перенести в ViewModel?
        viewModel.results.observe(viewLifecycleOwner) { result ->
            navigationHostRouter?.backOrFinish()
            // The result is posted after backOrFinish, the same order used by the outgoing-call
            // fragment, and the bundle carries only the result value.
            val bundle = Bundle().apply {
                with(BundleArgs) {
                    bndlVerificationPhoneCodeResult = result
                }
            }
            setFragmentResult(RequestKeys.verificationPhoneCode, bundle)
        }
        // The error payload is ignored; every emission shows the same generic error notice.
        viewModel.errors.observe(viewLifecycleOwner) {
            noticeInteractor.showErrorNotice(requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = composeView(
        if (onboardingDesign) MambaThemeType.LIGHT else null
    ) {
        // The State object itself is passed on rather than delegated with by, so
        // PhoneCodeInputScreen reads its value.
        val state = viewModel.state.collectAsState()
        val color = if (onboardingDesign) {
            MambaTheme.colors.primary.focus
        } else {
            MambaTheme.colors.background.focus
        }

        PhoneCodeInputScreen(
            state = state,
            containerColor = color,
            onCodeChange = viewModel::onCodeChanged,
            onNextClick = {
                logVerbose("onNextClicked")
                viewModel.onNextClick()
            },
            onActionClick = {
                logVerbose("onActionClicked")
                viewModel.onActionClicked()
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the savedInstanceState passed to initIfNeed in onCreate.
        viewModel.saveState(outState)
    }

    // Route whose five values are written by createArguments and read back by the fragment's lazy
    // properties.
    class PhoneCodeScreen(
        val codeMethod: IPhoneVerification.CodeMethod,
        val action: IPhoneVerification.Action,
        val formattedPhoneNumber: String,
        val timer: Int,
        val onboardingDesign: Boolean
    ) : NavigationRoute() {
        override fun instantiateFragment() = VerificationPhoneCodeFragment()

        override fun createArguments() = Bundle().apply {
            with(BundleArgs) {
                bndlCodeMethod = codeMethod
                bndlAction = action
                bndlTimer = timer
                bndlPhoneNumber = formattedPhoneNumber
                bndlUseOnboardingDesign = onboardingDesign
            }
        }

        /**
         * Each route instance takes a new tag at construction, giving it its own named back-stack
         * entry.
         */
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())
    }

}
