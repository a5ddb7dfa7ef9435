/*
 * Shows a Compose email form prefilled from fragment arguments, enables submit only while
 * EmailValidator accepts the current text, and returns the submitted email to the caller as a
 * fragment result before navigating back. EmailFillScreen writes the arguments, which are an
 * initial email and an optional error string. composeContent reads them once into remembered
 * state, and the companion helpers read and write that state. Typing clears any error that is
 * shown.
 */
package ru.lorrevio.client.v3.ui.onboarding

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.setFragmentResult
import ru.lorrevio.client.v2.formbuilder.model.options.validation.EmailValidator
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.composeView
import unnamed.EmailFillContent
import unnamed.ErrorMessage
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.Scopes
import unnamed.RequestKeys
import unnamed.FragmentMenuItem
import unnamed.nullIfEmpty

/**
 * The fragment allows to change email
 */
internal class EmailFillFragment : BaseNavigationFragment() {
    override val insetsHandler: InsetsApplier = Scopes.create()

    /**
     * Each fragment instance has its own validator, and isEmailValid reaches it through the
     * fragment passed into the composable.
     */
    private val emailValidator: EmailValidator = EmailValidator()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView { composeContent(this@EmailFillFragment) }
    }

    /**
     * This navigation entry supplies the arguments, and an empty emailError shows no error because
     * composeContent turns it into null with nullIfEmpty.
     */
    class EmailFillScreen(val emailInput: String, val emailError: String) : FragmentMenuItem<EmailFillFragment>() {
        override val tabType: BackStackDestination.NamedBackStackEntry =
            BackStackDestination.NamedBackStackEntry(FragmentTags.emailFill)

        override fun instantiateFragment(): EmailFillFragment = EmailFillFragment()

        override fun createArguments(): Bundle = Bundle().also {
            with(BundleArgs) { it.bndlEmail = emailInput }
            with(BundleArgs) { it.bndlErrorString = emailError }
        }
    }

    companion object {
        @Composable
        fun composeContent(fragment: EmailFillFragment) {
            // A missing email argument starts the field empty, and remember keeps the typed value
            // across recompositions instead of reading the arguments again.
            val email = remember{ mutableStateOf(with(BundleArgs) { fragment.requireArguments().bndlEmail } ?: "") }
            // derivedStateOf runs validation again whenever the email state changes, so the submit
            // button's enabled state follows every keystroke.
            val isSubmitEnabled = remember { derivedStateOf { isEmailValid(fragment, email) } }
            // The error comes only from the arguments, and once typing clears it nothing here
            // restores it.
            val emailError = remember {
                mutableStateOf(
                    with(BundleArgs) { fragment.requireArguments().bndlErrorString }?.nullIfEmpty()?.let { ErrorMessage(it) }
                )
            }

            EmailFillContent(
                email = getEmail(email),
                emailError = getEmailError(emailError),
                isSubmitEnabled = isSubmitEnabled.isSubmitEnabled(),
                onEmailChanged = { onEmailChanged(email, emailError, it) },
                onSubmitClicked = { navigateToNext(fragment, it) },
            )
        }

        private fun getEmail(state: MutableState<String>) = state.value

        private fun setEmail(state: MutableState<String>, value: String) = run { state.value = value }

        private fun isEmailValid(fragment: EmailFillFragment, state: MutableState<String>) =
            fragment.emailValidator.validate(getEmail(state))

        private fun State<Boolean>.isSubmitEnabled() = value

        private fun getEmailError(state: MutableState<ErrorMessage?>) = state.value

        private fun setEmailError(state: MutableState<ErrorMessage?>, value: ErrorMessage?) = run { state.value = value }

        /**
         * Any edit clears the error, so an error passed in as emailError disappears as soon as the
         * user types one character.
         */
        private fun onEmailChanged(emailState: MutableState<String>, errorState: MutableState<ErrorMessage?>, value: String) {
            setEmail(emailState, value)
            setEmailError(errorState, null)
        }

        /**
         * Publishes the email under RequestKeys.emailFill for a listener registered on that key,
         * then leaves the screen. If there is no navigation host router, the result is still set
         * but no navigation happens.
         */
        private fun navigateToNext(fragment: EmailFillFragment, email: String) {
            fragment.setFragmentResult(RequestKeys.emailFill, Bundle().apply {
                with(BundleArgs) { bndlEmail = email }
            })
            fragment.navigationHostRouter?.backOrFinish()
        }
    }
}
