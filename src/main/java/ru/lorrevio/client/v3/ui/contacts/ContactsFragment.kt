package ru.lorrevio.client.v3.ui.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v2.view.menu.BottomMenuPresenter
import ru.lorrevio.client.v3.mvp.contacts.model.ActionBarViewModel
import ru.lorrevio.client.v3.mvp.contacts.model.ContactsScreenViewModel
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersViewModel
import ru.lorrevio.client.v3.ui.complain.ComplaintBottomSheetFragment
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel.UiEvent
import ru.lorrevio.client.v3.mvp.contacts.presenter.IContactsPresenter
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsView
import ru.lorrevio.client.v3.support.ui.SupportV2Mediator
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.BaseNavScreen
import unnamed.BundleArgs
import unnamed.RequestKeys
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactListEvent
import ru.lorrevio.client.v3.ui.navigation.attachFragmentResultListener
import ru.lorrevio.client.navigation.NavigationStartPoint
import unnamed.createComposeView
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactsScreen

/**
 * The contacts list. The folders and the screen view model are the activity's (FoldersFragment and
 * ContactsActivity share them); the list and its action bar are this fragment's own.
 */
class ContactsFragment : MvpSimpleFragment<IContactsPresenter>(), IContactsView {

    lateinit var noticeInteractor: NoticeInteractor

    lateinit var appExecutors: AppExecutors

    lateinit var navigator: Navigator

    override val mediator = SupportV2Mediator()

    override val foldersViewModel: FoldersViewModel by lazy {
        obtainViewModel(FoldersViewModel::class.java, VMScope.ACTIVITY)
    }

    override val contactsViewModel: ContactsViewModel by lazy {
        obtainViewModel(ContactsViewModel::class.java, VMScope.OWN)
    }

    override val contactsScreenViewModel: ContactsScreenViewModel by lazy {
        obtainViewModel(ContactsScreenViewModel::class.java, VMScope.ACTIVITY)
    }

    override val actionBarViewModel: ActionBarViewModel by lazy {
        obtainViewModel(ActionBarViewModel::class.java, VMScope.OWN)
    }

    /** The bottom menu's presenter, shared through the parent fragment (the bottom menu's tab), as the events tab's. */
    private val menuViewModel: BottomMenuPresenter by lazy {
        obtainViewModel(BottomMenuPresenter::class.java, VMScope.PARENT_FRAGMENT)
    }

    /**
     * The list's Compose screen on the list's state; its events go to the list's view model, which first takes the
     * destination of the arguments (its filter) and its saved filter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contactsViewModel.restoreState(with(BundleArgs) { requireArguments().bndlDestination }, savedStateRegistry)
        return createComposeView {
            val state by contactsViewModel.uiState.collectAsState()
            ContactsScreen(state = state, onEvent = contactsViewModel::onContactEvent)
        }
    }

    /**
     * The list's events (the view model keeps the last one, so each is cleared once handled); while the list shows, its
     * comet events reload the list (ContactLivePolling's sources run while it has an observer).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contactsViewModel.contactLivePolling.observe(viewLifecycleOwner) { }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                contactsViewModel.uiEvents.filterNotNull().collect { event ->
                    contactsViewModel.uiEvents.value = null
                    onUiEvent(event)
                }
            }
        }
    }

    /** The contact menu's chosen action (its result on the activity's manager) for its contact, and the complaint's. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachFragmentResultListener(RequestKeys.Keys.contactContextAction(), this) { _, bundle ->
            with(BundleArgs) {
                val contact = bundle.bndlContact ?: return@with
                val action = bundle.bndlContactContextualAction ?: return@with
                // After the menu's own close, queued as it sent the result: a sheet that the action opens stays on top.
                lifecycleScope.launch(Dispatchers.Main) { contactsViewModel.onContactEvent(ContactListEvent.ContextualMenuClick(contact, action)) }
            }
        }
        // The complaint sheet's sent complaint (its result with the profile): the contact moves to the ignored.
        attachFragmentResultListener(RequestKeys.resultKey(), this) { _, bundle ->
            with(BundleArgs) { bundle.bndlProfileId }?.let { contactsViewModel.onContactEvent(ContactListEvent.ContactComplained(it)) }
        }
    }

    /** Back on the list (from a chat the list opened): the view model reloads its first page. */
    override fun onResume() {
        super.onResume()
        contactsViewModel.onContactEvent(ContactListEvent.OnResume)
    }

    override fun onStop() {
        super.onStop()
        if (!requireActivity().isChangingConfigurations) {
            contactsViewModel.onContactEvent(ContactListEvent.OnNonRotationStop)
        }
    }

    private fun onUiEvent(event: UiEvent) {
        val start = this as NavigationStartPoint
        when (event) {
            is UiEvent.OpenChat -> navigator.openChat(start, event.profileId)
            // In the bottom menu the tabs switch; ContactsActivity (no parent fragment) opens the screens.
            UiEvent.OpenSearch -> parentFragment?.let { menuViewModel.highlightItem(BottomMenuItem.SEARCH) } ?: navigator.openSearch(start)
            UiEvent.OpenEncounters -> parentFragment?.let { menuViewModel.highlightItem(BottomMenuItem.ENCOUNTERS) } ?: navigator.openEncounters(start)
            is UiEvent.ShowContextualMenu -> hostNavigator?.navigateToRoute(ContactContextualMenuFragment.ContactMenuRoute(event.contact, event.destination))
            is UiEvent.ShowComplaintDialog -> hostNavigator?.navigateToRoute(
                ComplaintBottomSheetFragment.ComplaintFragmentFactory(profileId = event.contact.profileId, canBlock = event.canBlock))
            is UiEvent.ShowConfirmContactRemove -> showRemoveContactsConfirmDialog(activity, contactsViewModel, foldersViewModel, creds = event.creds)
            is UiEvent.ShowInfoNotice -> noticeInteractor.showTextNotice(requireActivity(), event.title, event.message)
            UiEvent.NetError -> noticeInteractor.showErrorNotice(requireActivity())
            is UiEvent.NavigatePromo -> presenter.onPromoClick(event.promoType)
            else -> Unit
        }
    }

    /**
     * The contacts screen opened on one of its lists; outside a navigation host it opens
     * ContactsActivity (ignored-only for IGNORED).
     */
    class Route(val type: Destination = Destination.DEFAULT) : BaseNavScreen() {

        enum class Destination {
            DEFAULT,
            CONTACT_REQUESTS,
            IGNORED
        }

        override fun createFragment(): Fragment = ContactsFragment()

        override fun createArguments(): Bundle {
            val bundle = Bundle()
            with(BundleArgs) { bundle.bndlDestination = type }
            return bundle
        }

        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, ContactsActivity::class.java)
            with(ContactsActivity.IgnoredOnlyMode) { intent.ignoredOnlyMode = type == Destination.IGNORED }
            return intent
        }
    }

    companion object {
        /** The bottom menu's tab: all contacts (onCreateView reads the destination from the arguments). */
        fun newInstance(): ContactsFragment = ContactsFragment().apply { arguments = setArgs(false) }

        fun newFragment(): ContactsFragment = newInstance()

        /**
         * The arguments of the root list: the ignored list alone, or all contacts.
         */
        fun setArgs(ignoredOnly: Boolean): Bundle {
            val bundle = Bundle()
            with(BundleArgs) {
                bundle.bndlDestination = if (ignoredOnly) Route.Destination.IGNORED else Route.Destination.DEFAULT
            }
            return bundle
        }
    }
}
