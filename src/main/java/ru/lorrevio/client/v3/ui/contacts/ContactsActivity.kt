/*
 * Hosts the contacts screen: on creation it pins phones to portrait, subscribes to deep links,
 * adds the contacts fragment through a fragment navigator, then watches the screen view model for
 * requests to open the folder picker. The ignored-only flag travels in the launching intent.
 * ContactsIntentConfig writes it, and onCreate reads it both for the contacts fragment's arguments
 * and to hide the bottom bar. fragmentNavigator must be set before observeViewModel runs, because
 * the observer callback pushes screens through it. The navigation menu presenter is built on
 * demand by createNavigationMenuPresenter and is only used from onResume.
 */
package ru.lorrevio.client.v3.ui.contacts

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.AnimMode
import ru.lorrevio.client.navigation.isStartedBySplashActivity
import ru.lorrevio.client.navigation.FragmentNavigator as ScreenNavigator
import ru.lorrevio.client.v2.view.menu.bottombar.BottomNavigationView
import ru.lorrevio.client.v3.domain.interactors.deeplink.AppsflyerDeeplinkInteractor
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import unnamed.IntentBooleanExtraDelegate
import unnamed.BottomBarHost
import unnamed.ContactsPresenter
import ru.lorrevio.client.v3.mvp.contacts.model.ContactsScreenViewModel
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsScreen
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter
import unnamed.ContactsView
import unnamed.DeepLinkUtils
import unnamed.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen as IntentConfig
import unnamed.Logger
import unnamed.ObserverCallback
import ru.lorrevio.client.v2.view.hide

class ContactsActivity :
    MvpSimpleActivity<ContactsPresenter>(),
    BottomBarHost,
    ContactsView,
    IContactsScreen {

    private var navigationMenuPresenter: NavigationMenuPresenter? = null
    private lateinit var fragmentNavigator: ScreenNavigator
    /**
     * Lateinit and not assigned here, so it has to be injected before onCreate reaches the
     * subscribe call; otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var appsFlyerDeepLinkInteractor: AppsflyerDeeplinkInteractor

    /**
     * Lazy, so the view model is extracted on first read (in onCreate via observeViewModel) rather
     * than when the activity object is constructed.
     */
    override val contactsScreenViewModel: ContactsScreenViewModel
            by lazy { extractViewModel(ContactsScreenViewModel::class.java) }

    override fun isDeepLink(): Boolean = DeepLinkUtils.isDeepLink(intent)
    override fun getLayoutId(): Int = R.layout.activity_contacts
    override fun isStartedBySplashActivity(): Boolean = intent.isStartedBySplashActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only non-tablet devices are forced to portrait; tablets keep whatever orientation the
        // system gives them.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        appsFlyerDeepLinkInteractor.subscribe(asLifecycle(), this)

        fragmentNavigator = ScreenNavigator(supportFragmentManager, getScreenLevel())
        // The contacts fragment is tagged with its simple class name, and the lambda builds it
        // with arguments carrying the intent's ignored-only flag; this@ContactsActivity is needed
        // because inside with(IgnoredOnlyMode) the receiver is the object, not the activity.
        fragmentNavigator.addFragment(ContactsFragment::class.java.simpleName, getFragmentContainerId()) {
            ContactsFragment.newFragment().apply {
                arguments = ContactsFragment.setArgs(
                    with(IgnoredOnlyMode) { this@ContactsActivity.intent.ignoredOnlyMode }
                )
            }
        }

        // Runs after fragmentNavigator is assigned, since the folder-picker callback reads that
        // lateinit field.
        observeViewModel()

        // In ignored-only mode the bottom bar is hidden; the safe call skips hiding if the layout
        // has no view with that id.
        if (with(IgnoredOnlyMode) { intent.ignoredOnlyMode }) {
            findViewById<BottomNavigationView>(R.id.bottomBar)?.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // navigationMenuPresenter stays null until createNavigationMenuPresenter runs; until then nothing is selected.
        navigationMenuPresenter?.selectItem(3)
    }

    override fun createNavigationMenuPresenter(): NavigationMenuPresenter {
        navigationMenuPresenter = NavigationMenuPresenter(this)
        // The !! cannot fail because navigationMenuPresenter was assigned on the line above.
        return navigationMenuPresenter!!
    }

    private fun observeViewModel() {
        // Each chooseFolderEvent emission pushes a new FoldersFragment under FRAGMENT_TAG with a
        // left animation, and the observation is tied to the activity's lifecycle.
        contactsScreenViewModel.chooseFolderEvent().observe(asLifecycle(), ObserverCallback {
            Logger.d(this, "observeViewModel contactsScreenViewModel.showChooseFolder")
            fragmentNavigator.addFragmentScreen(
                FoldersFragment.FRAGMENT_TAG,
                getFragmentContainerId(),
                animMode = AnimMode.LEFT
            ) { FoldersFragment.newInstance() }
        })
    }

    object IgnoredOnlyMode {
        /**
         * Stored in the intent through IntentBooleanExtraDelegate and read as false when never set. Callers
         * need with(IgnoredOnlyMode) to reach this extension.
         */
        var Intent.ignoredOnlyMode by IntentBooleanExtraDelegate(null, null, false)
    }

    /**
     * Turns four launch options into intent contents; for example newTask=true and
     * clearStack=false yields NEW_TASK, CLEAR_TASK and NO_ANIMATION flags with no CLEAR_TOP.
     */
    class ContactsIntentConfig(
        private val ignoredOnly: Boolean,
        private val fromPush: Boolean,
        private val clearStack: Boolean,
        private val newTask: Boolean
    ) : IntentConfig() {
        override fun getActivityClass() = ContactsActivity::class.java
        override fun prepareIntent(intent: Intent) {
            with(IgnoredOnlyMode) { intent.ignoredOnlyMode = ignoredOnly }

            // Only a push launch sets this action; otherwise the intent's action is left as the
            // caller built it.
            if (fromPush) {
                intent.action = "from.push.action"
            }
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            // CLEAR_TOP finishes the activities above an existing instance, and SINGLE_TOP then delivers
            // the intent to it through onNewIntent instead of creating another one.
            if (clearStack) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }
}
