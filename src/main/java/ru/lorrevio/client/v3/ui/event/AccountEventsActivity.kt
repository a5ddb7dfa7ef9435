/*
 * Shows the account events screen: onCreate subscribes the deep-link interactor to the activity
 * lifecycle, fixes phones to portrait, adds AccountEventsFragment into the fragment container and
 * builds the toolbar. The toolbar's navigation click finishes the activity, and its events menu
 * item calls openEvents on the view model. Each onResume selects navigation menu item 1 and shows
 * the events item only while there is an authorized profile.
 */
package ru.lorrevio.client.v3.ui.event

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.interactors.deeplink.AppsflyerDeeplinkInteractor
import ru.lorrevio.client.v3.mvp.event.model.AccountEventsViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

import unnamed.AccountEventsActions
import ru.lorrevio.client.v3.mvp.event.presenter.IAccountEventsScreenPresenter as AccountEventsPresenter
import unnamed.AccountEventsView
import unnamed.AccountGateway
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.navigation.FragmentNavigator
import unnamed.NavigationHost
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter

class AccountEventsActivity : MvpSimpleActivity<AccountEventsPresenter>(), AccountEventsView, NavigationHost {
    private val viewModel: AccountEventsActions by lazy { extractViewModel(AccountEventsViewModel::class.java) }
    /**
     * Public lateinit, set from outside; it must be assigned before the first onResume reads it,
     * or the access throws.
     */
    lateinit var accountGateway: AccountGateway

    override fun getLayoutId(): Int = R.layout.activity_account_events

    /**
     * Filled by setupToolbar, which runs at the end of onCreate, so onResume already sees it.
     */
    private var menuItem: MenuItem? = null
    private lateinit var navigationMenuPresenter: NavigationMenuPresenter
    private lateinit var fragmentNavigator: FragmentNavigator
    /**
     * Must be assigned before onCreate, which subscribes it at once; otherwise the lateinit access
     * throws.
     */
    lateinit var appsFlyerDeepLinkInteractor: AppsflyerDeeplinkInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

        appsFlyerDeepLinkInteractor.subscribe(asLifecycle(), this)

        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        fragmentNavigator = FragmentNavigator(supportFragmentManager, getScreenLevel())
        fragmentNavigator.addFragment(AccountEventsFragment.TAG, getFragmentContainerId()) {
            AccountEventsFragment.newInstance()
        }

        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // navigationMenuPresenter is lateinit and is set only in createNavigationMenuPresenter,
        // which must have run before this point.
        navigationMenuPresenter.selectItem(1)
        // The item is null when setupToolbar found no toolbar, so this is skipped; the events
        // action shows only while the account has a signed-in profile.
        menuItem?.isVisible = accountGateway.hasAuthorizedProfile()
    }

    override fun setupToolbar() {
        super.setupToolbar()

        setTitle(getString(R.string.app_menu_events))

        toolbar?.let { toolbar ->
            toolbar.setNavigationOnClickListener { onNavigationClick(this) }
            toolbar.inflateMenu(R.menu.menu_account_events)
            // The immediately invoked lambda just returns findItem's result, which is null if the
            // inflated menu has no item with that id.
            menuItem = { toolbar.menu.findItem(R.id.menu_account_events_event) }()
            toolbar.setOnMenuItemClickListener { item -> onMenuItemClick(this, item) }
        }
    }

    /**
     * Stores the presenter in the field that onResume uses, as well as returning it.
     */
    override fun createNavigationMenuPresenter(): NavigationMenuPresenter? {
        navigationMenuPresenter = NavigationMenuPresenter(this)
        return navigationMenuPresenter
    }

    class AccountEventsScreen(private val clearTop: Boolean = true) : ActivityScreen() {
        override fun getActivityClass() = AccountEventsActivity::class.java

        /**
         * No transition animation is always requested; CLEAR_TOP is added only when clearTop is
         * true, which is the default.
         */
        override fun prepareIntent(intent: Intent) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    companion object {
        private fun onNavigationClick(activity: AccountEventsActivity) {
            // Finishes the activity directly rather than going through back handling.
            activity.finish()
        }

        private fun onMenuItemClick(activity: AccountEventsActivity, item: MenuItem): Boolean {
            return when (item.itemId) {
                // Returning true marks the click as consumed; any other item id returns false, so
                // the click is left to default handling.
                R.id.menu_account_events_event -> let { activity.viewModel.openEvents(); true }
                else -> false
            }
        }
    }

}
