/*
 * Shows a contact's context menu as a Compose dialog destination. It reads the contact and route
 * destination from its arguments into ContactContextualMenuViewModel and renders that view model's
 * state. Menu item clicks go to the view model. When the view model emits GoBack, the fragment
 * sends the contact and the chosen action as a fragment result under the contact-context-action
 * request key, then navigates back. The screen's onClick closes the menu without sending any
 * result.
 */
package ru.lorrevio.client.v3.ui.contacts

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.FragmentComposeView
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.setFragmentResult

class ContactContextualMenuFragment : BaseNavigationFragment() {

    private companion object {

        fun createViewModel(fragment: ContactContextualMenuFragment) =
            fragment.extractViewModel(ContactContextualMenuViewModel::class.java)

        @Composable
        fun ContactContextualMenuFragment.composeContent() {
            // collectAsStateWithLifecycle collects the state only while the lifecycle is at least
            // STARTED, so no updates are drawn while the fragment is in the background.
            val uiState = viewModel.viewState.collectAsStateWithLifecycle().value

            ContactContextualMenuScreen(
                viewState = uiState,
                onActionClick = viewModel::onMenuItemClick,
                onClick = { closeMenu() }
            )

            // Each event from the view model is routed to handleEvent, which currently reacts only
            // to GoBack.
            CollectEvent(viewModel.events) { event ->
                handleEvent(event)
            }
        }

        fun BaseNavigationFragment.closeMenu() {
            // If no router is present, this call does nothing and the menu stays open.
            navigationHostRouter?.backOrFinish()
        }
    }

    /**
     * Describes the dialog back-stack entry. The contact and destination go into its argument
     * bundle, and onCreate reads them back through loadArguments.
     */
    class ContactMenuRoute(
        val contact: ContactVO,
        private val destination: ContactsFragment.Route.Destination
    ) : BottomMenuItem() {

        override val tabType: BackStackDestination.DialogBackStackEntry =
            BackStackDestination.DialogBackStackEntry(FragmentTags.getContactMenu())

        override fun createArguments(): Bundle {
            val bundle = Bundle()
            with(BundleArgs) { bundle.bndlContact = contact; bundle.bndlDestination = destination }
            return bundle
        }

        override fun instantiateFragment(): ContactContextualMenuFragment =
            ContactContextualMenuFragment()
    }

    override val insetsHandler: InsetsApplier = Scopes.create()

    /**
     * The view model is created lazily on first access, which happens in onCreate through
     * loadArguments.
     */
    private val viewModel: ContactContextualMenuViewModel by lazy { createViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation from saved state, or when no contact argument is present, the menu asks
        // the router to close. It still loads arguments, which does nothing when the contact is
        // missing.
        if (savedInstanceState != null ||
            arguments?.let { with(BundleArgs) { it.bndlContact } } == null
        ) {
            navigationHostRouter?.backOrFinish()
            loadArguments()
        } else {
            loadArguments()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeView.createComposeView(this) { composeContent() }

    private fun loadArguments() {
        val args = arguments
        val model = viewModel
        args?.let {
            model.setParams(
                contact = with(BundleArgs) { it.bndlContact } ?: return@let,
                destination = with(BundleArgs) { it.bndlDestination }
            )
        }
    }

    /**
     * Передаёт контакт и выбранное действие через Fragment Result и закрывает меню.
     */
    private fun publishResult(contact: ContactVO, action: ContactContextActionVo) {
        val requestKey = RequestKeys.Keys.contactContextAction()
        val resultBundle = Bundle().apply {
            // The result bundle uses the same BundleArgs contact key as the route arguments, plus
            // the action key.
            with(BundleArgs) { bndlContact = contact; bndlContactContextualAction = action }
        }
        setFragmentResult(requestKey, resultBundle)
        // The result is set before the menu closes, so it is sent even if no router is present and
        // the menu stays open.
        navigationHostRouter?.backOrFinish()
    }

    private fun handleEvent(
        event: ContactContextualMenuViewModel.ViewEvent
    ) {
        when (event) {
            is ContactContextualMenuViewModel.ViewEvent.GoBack -> {
                publishResult(event.contact, event.action)
            }
        }
    }
}
