/*
 * Shows the email verification screen, inflating its layout and wiring the accept and retry
 * buttons to VerificationEmailViewModel. Clicks flow into the view model, and navigation flows
 * back out through its goBack and openChangeEmail events, which go back or open the change-email
 * screen through the injected navigator. The nested factory creates the fragment without arguments
 * under a named back-stack entry.
 */
package ru.lorrevio.client.v3.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.verification.model.VerificationEmailViewModel
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.FragmentTags

class VerificationEmailFragment : BaseNavigationFragment() {
    class VerificationEmailFragmentFactory : BottomMenuItem() {

        /**
         * The initializer runs once per factory instance, so each factory keeps the tag
         * nextFragmentTag returned when it was built.
         */
        override val tabType: BackStackDestination? = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun instantiateFragment(): VerificationEmailFragment {
            return VerificationEmailFragment()
        }

        override fun createArguments(): Nothing? = null

        companion object {
            /**
             * The named back-stack entry is the screen's tabType; NamedBackStackEntry carries no flag bit.
             */
            val FRAGMENT_ID = BottomMenuItem.DEFAULT_TAB_ID
        }
    }

    override fun getScreenTitle(): String = getString(R.string.email_method_title)

    /**
     * Must be injected before an openChangeEmail event is handled; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator

    private val viewModel by lazy {
        extractViewModel(VerificationEmailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.verification_email_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)

        view.findViewById<Button>(R.id.btn_accept).apply {
            setOnClickListener { viewModel.onOkButtonClick() }
        }

        view.findViewById<TextView>(R.id.btn_retry).apply {
            setOnClickListener { onRetryClick() }
        }

        // Observers are bound to the view's lifecycle owner, not the fragment's, so their lifetime
        // follows the view, which can be destroyed while the fragment lives on.
        viewModel.goBack.observe(viewLifecycleOwner, ::onBackEvent)
        viewModel.openChangeEmail.observe(viewLifecycleOwner, ::onNextEvent)
    }

    private fun onNextEvent(value: Unit) {
        navigator.openChangeEmail(this)
    }

    private fun onBackEvent(value: Unit) = navigateBack()

    private fun onRetryClick() = viewModel.onRetryButtonClick()
}
