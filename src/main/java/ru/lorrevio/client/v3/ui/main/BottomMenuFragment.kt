/*
 * Hosts a bottom navigation menu and shows one child fragment per tab in a single container,
 * picking the first tab from its arguments bundle. BottomMenuScreen writes that bundle through the
 * BottomMenuArguments delegates, and the fragment reads it back through the same delegates, so
 * keys always match. At runtime the presenter's menuStateFlow drives tab changes: onCreate
 * collects it while STARTED, and a selected item that differs from currentTab goes to
 * onTabSelected, which clears the child back stack and calls invalidateFragment. onViewCreated
 * shows the requested tab once the view exists, and restoreState swaps in a new arguments bundle
 * and forces a rebuild. currentTab, rebuildTab and viewBinding are the shared state these paths
 * read and update, and child fragments are reused by tag.
 */
package ru.lorrevio.client.v3.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlin.Pair
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v2.view.menu.BottomMenuPresenter
import ru.lorrevio.client.v3.ui.account.AccountFragment
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import ru.lorrevio.client.v3.ui.encounters.EncountersFragment
import ru.lorrevio.client.v3.ui.event.AccountEventsFragment
import ru.lorrevio.client.v3.ui.search.SearchFragment
import ru.lorrevio.client.v3.ui.search.SearchTab
import ru.lorrevio.client.v3.ui.waves.presentation.WavesFragment
import unnamed.AccountGateway
import unnamed.AppTheme
import ru.lorrevio.client.store.ProprietaryServiceCheckListener
import unnamed.BackStackDestination
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate as BundleDelegate
import androidx.core.os.BundleCompat
import ru.lorrevio.client.databinding.FragmentBottomMenuBinding
import unnamed.NullableIntegerDelegate
import unnamed.BundleLongDelegate
import ru.lorrevio.client.store.ProprietarySoftInformation
import unnamed.SavedStateRestorer
import unnamed.ScreenStore
import unnamed.Scopes
import ru.lorrevio.client.store.ExtendedPushAvailabilityChecker
import unnamed.TabBarItem
import unnamed.WavesUseCase
import unnamed.attach
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import unnamed.logVerbose
import unnamed.logWarning
import ru.lorrevio.client.v2.utils.initialization.deeplink.RedirectionEssence

/**
 * Also implements SavedStateRestorer, so an outside caller can hand this fragment a fresh
 * arguments bundle through restoreState and make it rebuild the shown tab.
 */
class BottomMenuFragment : BaseNavigationFragment(),
    SavedStateRestorer {

    override val insetsHandler: ScreenStore = Scopes.create()

    @Inject
    lateinit var accountGateway: AccountGateway

    @Inject
    lateinit var proprietarySoftInformation: ProprietarySoftInformation

    /**
     * The menu's view model, in this fragment's scope: the tabs reach the same one through their parent fragment
     * (AccountEventsFragment's menuViewModel). It is first resolved in onCreate, so lookup happens after attach.
     */
    private val menuActivity: BottomMenuPresenter by lazy {
        getViewModel(BottomMenuPresenter::class.java, VMScope.OWN)
    }

    /**
     * Makes the push availability check run on the first onStart only; it is an ordinary field,
     * not saved, so a recreated fragment checks again.
     */
    private var needsAttach: Boolean = true

    /**
     * True only for the duration of one invalidateFragment call from
     * initializeWithArguments(true), where it forces a replace even when a fragment with the same
     * tag is already present.
     */
    private var rebuildTab: Boolean = false

    /**
     * The tab last committed or kept by invalidateFragment; the flow collector compares the
     * presenter's selection against it to skip redundant switches, and it is saved in
     * onSaveInstanceState.
     */
    private var currentTab: BottomMenuItem? = null

    private var softInformationWatcher: ExtendedPushAvailabilityChecker? = null

    /**
     * Non-null only between onCreateView and onDestroyView; the methods that need the container
     * return early while it is null.
     */
    private var viewBinding: FragmentBottomMenuBinding? = null

    @Inject
    lateinit var wavesInteractor: WavesUseCase

    /**
     * Falls back to ENCOUNTERS when the bundle carries no menu item; requireArguments throws if
     * the fragment has no arguments at all.
     */
    private fun getRequestedMenuItem(): BottomMenuItem {
        return with(BottomMenuArguments) { requireArguments().bottomMenuItem } ?: BottomMenuItem.ENCOUNTERS
    }

    /**
     * With newArgs false (from onViewCreated) nothing happens if the container already holds a
     * fragment, e.g. one the child FragmentManager restored after recreation; with newArgs true
     * (from restoreState) the tab is rebuilt from the current arguments even if its tag already
     * exists.
     */
    private fun initializeWithArguments(newArgs: Boolean) {
        logVerbose("initializeWithArguments")
        val binding = viewBinding ?: return
        if (newArgs.not()) {
            if (childFragmentManager.findFragmentById(binding.fragmentContainer.id) != null) {
                logVerbose("already initialized")
                return // don't proceed with initialization if possible
            }
        }

        val args = requireArguments()
        val frag: Pair<Fragment, String>
        // The when is exhaustive over BottomMenuItem, so frag is always assigned; adding a menu
        // item needs a branch here and in onTabSelected.
        when (getRequestedMenuItem()) {
            BottomMenuItem.ACCOUNT_EVENTS -> {
                frag = AccountEventsFragment.newInstance() to TAG_EVENTS
            }
            BottomMenuItem.ENCOUNTERS -> {
                frag = EncountersFragment.newInstance() to TAG_ENCOUNTERS
            }
            BottomMenuItem.SEARCH -> {
                frag = resolveSearchFragment()
            }
            BottomMenuItem.CONTACTS -> {
                frag = ContactsFragment.newInstance() to TAG_CONTACTS
            }
            BottomMenuItem.ACCOUNT -> {
                // Only this path passes the redirection and photo id from the arguments; a tab tap
                // in onTabSelected opens Account with both null.
                val (essence, photoId) = with(BottomMenuArguments) {
                    args.accountRedirection to args.redirectionPhotoId
                }
                frag = AccountFragment.newRoute(essence, photoId) to TAG_ACCOUNT
            }
        }
        // Keeps the presenter's highlighted item in line with the tab about to be shown.
        setActiveMenuItem(getRequestedMenuItem())
        // Raised just for this call and reset after it, so later tab taps never force a replace.
        rebuildTab = newArgs
        invalidateFragment(frag.first, frag.second, getRequestedMenuItem())
        rebuildTab = false
    }

    private fun setActiveMenuItem(
        menuItem: BottomMenuItem,
    ) {
        menuActivity.highlightItem(menuItem)
    }

    /**
     * The fragment instance is built by the caller before this check; if its tag is already
     * present and no rebuild is forced, that instance is dropped and the existing one stays. For
     * example, after a replace from TAG_CONTACTS to TAG_EVENTS, only TAG_EVENTS remains, so going
     * back to Contacts finds no TAG_CONTACTS and commits a new fragment.
     */
    private fun invalidateFragment(
        fragment: Fragment,
        tag: String,
        tabType: BottomMenuItem
    ) {
        logVerbose("invalidateFragment, tag = $tag")
        val binding = viewBinding ?: return
        // A commit after onSaveInstanceState throws IllegalStateException, so the switch is
        // skipped and currentTab keeps its old value.
        if (isStateSaved) {
            logWarning("Can't perform Fragment Transaction after saved state")
            return
        }

        // Check if the tab has already been added to factory
        val foundTabFromFactory = childFragmentManager.findFragmentByTag(tag)
        val already = foundTabFromFactory != null
        if (already.not() || rebuildTab) {
            // Runs only for a fragment that is actually committed, before it is added to the
            // container.
            fragment.attach(navigationHostRouter)
            childFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, fragment, tag)
                .commit()
        }
        currentTab = tabType
    }

    /**
     * First pops every entry of the child back stack, so screens pushed inside the old tab do not
     * stay on top of the new one. The pop is skipped once state is saved, because popBackStack
     * then throws.
     */
    private fun onTabSelected(item: TabBarItem) {
        logVerbose("onTabSelected")

        if (isStateSaved.not() && childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        val frag = when (item.type) {
            BottomMenuItem.ACCOUNT_EVENTS -> {
                AccountEventsFragment.newInstance() to TAG_EVENTS
            }
            BottomMenuItem.ENCOUNTERS -> {
                EncountersFragment.newInstance() to TAG_ENCOUNTERS
            }
            BottomMenuItem.SEARCH -> {
                resolveSearchFragment()
            }
            BottomMenuItem.CONTACTS -> {
                ContactsFragment.newInstance() to TAG_CONTACTS
            }
            BottomMenuItem.ACCOUNT -> {
                // Switching by tab opens Account without any redirection or photo id.
                AccountFragment.newRoute(null, null) to TAG_ACCOUNT
            }
        }
        invalidateFragment(frag.first, frag.second, item.type)
    }

    /**
     * Reads the search tab from the fragment's arguments, not from the tapped item, so a Search
     * tap follows whatever the current bundle requests. WAVES shows WavesFragment only while waves
     * search is available and otherwise falls back to SearchFragment; SEARCH and a missing value
     * both give SearchFragment. The two use distinct tags, so moving between them always replaces.
     */
    private fun resolveSearchFragment(): Pair<Fragment, String> {
        val searchTab = with(BundleArgs) { requireArguments().bndlSearchTab }
        return when (searchTab) {
            SearchTab.WAVES -> {
                if (wavesInteractor.isSearchAvailable()) {
                    WavesFragment.create() to TAG_WAVES
                } else {
                    SearchFragment.newInstance() to TAG_SEARCH
                }
            }
            SearchTab.SEARCH -> {
                SearchFragment.newInstance() to TAG_SEARCH
            }
            null -> SearchFragment.newInstance() to TAG_SEARCH
        }
    }

    /**
     * Ignores a null bundle, and does nothing once state is saved, because setting arguments and
     * committing a transaction both throw then. Otherwise the whole arguments bundle is replaced,
     * not merged.
     */
    override fun restoreState(state: Bundle?) {
        if (state == null || isStateSaved) {
            return
        }
        arguments = state
        initializeWithArguments(true)
    }

    /**
     * currentTab is restored before the collector starts, so after recreation the selection the
     * presenter reports matches the restored tab and no second switch begins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            currentTab = with(SavedTabState) { it.shownTabType }
        }

        menuActivity.restoreState(this, getRequestedMenuItem())

        softInformationWatcher = proprietarySoftInformation.createExtendedPushAvailabilityChecker(object : ProprietaryServiceCheckListener {
            override fun onChecked(isAvailable: Boolean) {
            }
        })

        // Collection is active only between onStart and onStop and restarts on each start; the
        // state flow hands over its latest value on restart, so a selection made while stopped is
        // applied then.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                menuActivity.menuStateFlow.collect { bottomMenuState ->
                    val selectedItem = bottomMenuState.items.getOrNull(bottomMenuState.selectedItemPosition)
                    if (selectedItem == null) return@collect
                    if (selectedItem.type == currentTab) return@collect
                    onTabSelected(selectedItem)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose menu only reports clicks to the presenter, passing null for a position
        // outside the list; the actual tab switch comes back through the flow collector started in
        // onCreate.
        return FragmentBottomMenuBinding.inflate(inflater, container, false).apply {
            viewBinding = this
            mainMenuHost.setContent {
                val menuState by menuActivity.menuStateFlow.collectAsState()
                AppTheme {
                    NavigationMenu(menuState) { _, position ->
                        menuActivity.selectItem(menuState.items.getOrNull(position)?.type)
                    }
                }
            }
        }.root
    }

    override fun onDestroy() {
        // Matches the checker created in onCreate, so the watcher lives exactly as long as the
        // fragment.
        softInformationWatcher?.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // After this, initializeWithArguments and invalidateFragment are no-ops until the next
        // onCreateView.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        menuActivity.onResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The delegate writes nothing for null, so a fragment saved before any tab was shown
        // restores currentTab as null.
        with(SavedTabState) { outState.shownTabType = currentTab }
    }

    override fun onStart() {
        super.onStart()
        if (needsAttach) {
            softInformationWatcher?.checkProprietaryPushAvailable(requireActivity())
            needsAttach = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment restored by the FragmentManager is kept, because
        // newArgs is false here.
        initializeWithArguments(false)
        // Bound to the view lifecycle, so each balance change refreshes the contacts badge only
        // while a view exists.
        accountGateway.userBalanceLive.observe(viewLifecycleOwner) {
            menuActivity.updateContactsBadge()
        }
    }

    /**
     * Bundle extension properties for the screen arguments; BottomMenuScreen.toBundle writes them
     * and the fragment reads them back, so both sides derive the same keys.
     */
    private object BottomMenuArguments {
        /**
         * provideDelegate runs once when the property is declared, so name is set before any get
         * or set. With BottomMenuArguments as owner, the key becomes its canonical class name
         * followed by "::bottomMenuItem". A null value writes nothing, so an older value under
         * that key would stay; toBundle always starts from a fresh Bundle.
         */
        var Bundle.bottomMenuItem: BottomMenuItem? by object : BundleDelegate<Bundle, BottomMenuItem?> {
            lateinit var name: String

            override fun provideDelegate(
                thisRef: Any?,
                property: KProperty<*>
            ): BundleDelegate<Bundle, BottomMenuItem?> {
                // Bundle key: property name, prefixed with the owner class name when it is known
                val owner = (property as? CallableReference)?.owner
                val ownerName = if (owner is KClass<*>) owner.java.canonicalName else null
                name = if (ownerName != null) "$ownerName::${property.name}" else property.name
                return this
            }

            override fun getValue(thisRef: Bundle, property: KProperty<*>): BottomMenuItem? {
                return BundleCompat.getParcelable(thisRef, name, BottomMenuItem::class.java)
            }

            override fun setValue(thisRef: Bundle, property: KProperty<*>, value: BottomMenuItem?) {
                if (value != null) {
                    thisRef.putParcelable(name, value)
                }
            }
        }

        var Bundle.homePage: Int? by NullableIntegerDelegate(null, null)

        /**
         * Same key scheme as bottomMenuItem, with the key ending in "::accountRedirection"; the
         * value is stored as a Parcelable and read back with the matching class.
         */
        var Bundle.accountRedirection: AccountFragment.RedirectionEssence? by object :
            BundleDelegate<Bundle, AccountFragment.RedirectionEssence?> {
            lateinit var name: String

            override fun provideDelegate(
                thisRef: Any?,
                property: KProperty<*>
            ): BundleDelegate<Bundle, AccountFragment.RedirectionEssence?> {
                // Bundle key: property name, prefixed with the owner class name when it is known
                val owner = (property as? CallableReference)?.owner
                val ownerName = if (owner is KClass<*>) owner.java.canonicalName else null
                name = if (ownerName != null) "$ownerName::${property.name}" else property.name
                return this
            }

            override fun getValue(thisRef: Bundle, property: KProperty<*>): AccountFragment.RedirectionEssence? {
                return BundleCompat.getParcelable(thisRef, name, AccountFragment.RedirectionEssence::class.java)
            }

            override fun setValue(
                thisRef: Bundle,
                property: KProperty<*>,
                value: AccountFragment.RedirectionEssence?
            ) {
                if (value != null) {
                    thisRef.putParcelable(name, value)
                }
            }
        }

        var Bundle.redirectionPhotoId: Long? by BundleLongDelegate(null, null)
    }

    /**
     * Kept in its own object, so its key carries the SavedTabState owner name and cannot clash
     * with the bottomMenuItem argument key, although both hold a BottomMenuItem.
     */
    private object SavedTabState {
        var Bundle.shownTabType: BottomMenuItem? by object : BundleDelegate<Bundle, BottomMenuItem?> {
            lateinit var name: String

            override fun provideDelegate(
                thisRef: Any?,
                property: KProperty<*>
            ): BundleDelegate<Bundle, BottomMenuItem?> {
                // Bundle key: property name, prefixed with the owner class name when it is known
                val owner = (property as? CallableReference)?.owner
                val ownerName = if (owner is KClass<*>) owner.java.canonicalName else null
                name = if (ownerName != null) "$ownerName::${property.name}" else property.name
                return this
            }

            override fun getValue(thisRef: Bundle, property: KProperty<*>): BottomMenuItem? {
                return BundleCompat.getParcelable(thisRef, name, BottomMenuItem::class.java)
            }

            override fun setValue(thisRef: Bundle, property: KProperty<*>, value: BottomMenuItem?) {
                if (value != null) {
                    thisRef.putParcelable(name, value)
                }
            }
        }
    }

    /**
     * Child fragment tags used by invalidateFragment to find and reuse a tab; waves and search
     * belong to the same menu item but use separate tags.
     */
    companion object {
        private const val TAG_EVENTS = "TAG_EVENTS"
        private const val TAG_ENCOUNTERS = "TAG_ENCOUNTERS"
        private const val TAG_SEARCH = "TAG_SEARCH"
        private const val TAG_WAVES = "TAG_WAVES"
        private const val TAG_CONTACTS = "TAG_CONTACTS"
        private const val TAG_ACCOUNT = "TAG_ACCOUNT"
    }

    /**
     * Describes a navigation target for this fragment: toBundle produces the arguments the
     * fragment reads, and toNavigationUri hands off to the route of the selected tab.
     */
    class BottomMenuScreen(
        private val bottomMenuItem: BottomMenuItem,
        private val homePage: Int? = null,
        private val accountRedirection: AccountFragment.RedirectionEssence? = null,
        private val redirectionPhotoId: Long? = null,
        private val searchTab: SearchTab? = null
    ) : BaseNavScreen() {

        private val backStackTransition: BackStackDestination.BackStackReset =
            BackStackDestination.BackStackReset

        override fun createFragment(): BottomMenuFragment {
            return BottomMenuFragment()
        }

        override val tabType: BackStackDestination.BackStackReset get() {
            return backStackTransition
        }

        /**
         * The menu item, home page, redirection and photo id go in through BottomMenuArguments,
         * while searchTab goes through BundleArgs, where resolveSearchFragment reads it back.
         */
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            with(BottomMenuArguments) {
                bundle.bottomMenuItem = this@BottomMenuScreen.bottomMenuItem
                bundle.homePage = this@BottomMenuScreen.homePage
                bundle.accountRedirection = this@BottomMenuScreen.accountRedirection
                bundle.redirectionPhotoId = this@BottomMenuScreen.redirectionPhotoId
            }
            with(BundleArgs) {
                bundle.bndlSearchTab = this@BottomMenuScreen.searchTab
            }
            return bundle
        }

        /**
         * A SEARCH screen with no searchTab maps to the same route as SearchTab.SEARCH; only
         * ACCOUNT carries extra data into its route.
         */
        override fun toNavigationUri(): NavigationUri? {
            val factoryScreen = when (bottomMenuItem) {
                BottomMenuItem.ACCOUNT_EVENTS -> {
                    AccountEventsFragment.EventsMenuItem()
                }
                BottomMenuItem.SEARCH -> {
                    when (searchTab) {
                        null -> SearchFragment.BottomMenuRoute()
                        SearchTab.WAVES -> WavesFragment.WavesNavigationEntry()
                        SearchTab.SEARCH -> SearchFragment.BottomMenuRoute()
                    }
                }
                BottomMenuItem.ENCOUNTERS -> {
                    EncountersFragment.BottomMenuRoute()
                }
                BottomMenuItem.CONTACTS -> {
                    ContactsFragment.Route(ContactsFragment.Route.Destination.DEFAULT)
                }
                BottomMenuItem.ACCOUNT -> {
                    AccountFragment.Screen(accountRedirection, redirectionPhotoId)
                }
            }
            return factoryScreen.toNavigationUri()
        }

        /**
         * searchRoute and wavesRoute both select SEARCH and differ only in searchTab; a waves
         * route still shows SearchFragment when waves search is unavailable.
         */
        companion object RouteFactory {
            @JvmField
            val TYPE_ID: Int = BaseNavScreen.DEFAULT_TYPE_ID

            fun accountRoute(
                accountRedirection: AccountFragment.RedirectionEssence?,
                redirectionPhotoId: Long?
            ): BottomMenuScreen {
                return BottomMenuScreen(BottomMenuItem.ACCOUNT, accountRedirection = accountRedirection, redirectionPhotoId = redirectionPhotoId)
            }

            fun accountEventsRoute(): BottomMenuScreen {
                return BottomMenuScreen(BottomMenuItem.ACCOUNT_EVENTS)
            }

            fun contactsRoute(): BottomMenuScreen {
                return BottomMenuScreen(BottomMenuItem.CONTACTS)
            }

            fun encountersRoute(): BottomMenuScreen {
                return BottomMenuScreen(BottomMenuItem.ENCOUNTERS)
            }

            fun searchRoute(): BottomMenuScreen {
                return BottomMenuScreen(BottomMenuItem.SEARCH, searchTab = SearchTab.SEARCH)
            }

            fun wavesRoute(): BottomMenuScreen {
                return BottomMenuScreen(BottomMenuItem.SEARCH, searchTab = SearchTab.WAVES)
            }
        }
    }
}
