/*
 * Hosts the feed tabs and swaps the content fragment as the selected tab changes. onCreate reads
 * the tab from the launching intent, defaulting to ALL, and passes it to the navigation view
 * model. The selectedFeedTab observer then opens VivacityFragment or the stream list and sets the
 * visibility of the add button and the stream menu item. The add button starts a stream through
 * the presenter, and the stream menu item hides the stream list's inline notice before opening
 * stream settings. FeedScreen launches the activity as the root of a fresh task, with the tab
 * stored in an intent extra.
 */
package ru.lorrevio.client.v3.ui.feed

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.interactors.deeplink.AppsflyerDeeplinkInteractor
import ru.lorrevio.client.v3.mvp.stream.model.StreamListViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import ru.lorrevio.client.v3.ui.feed.adapter.FeedTab
import ru.lorrevio.client.v3.ui.stream.StreamListFragment
import ru.lorrevio.client.v3.ui.vivacity.VivacityFragment

import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.feed.presenter.IFeedScreenPresenter as FeedPresenter
import unnamed.FeedView
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.Serializable
import unnamed.DeepLinkUtils
import unnamed.NavigationHost
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter
import ru.lorrevio.client.v3.mvp.feed.model.FeedNavigationViewModel as NavigationViewModel
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show

/**
 * Activity-контейнер вкладок ленты (Stream, Feed, Photoline).
 */
class FeedActivity : MvpSimpleActivity<FeedPresenter>(), NavigationHost, FeedView {
    /**
     * Extracted lazily; in onCreate it is first touched by observeTabs.
     */
    override val navigationViewModel: NavigationViewModel by lazy { extractViewModel(NavigationViewModel::class.java) }
    private val streamListViewModel by lazy { extractViewModel(StreamListViewModel::class.java) }
    private lateinit var fabAdd: ImageButton

    private lateinit var navigationMenuPresenter: NavigationMenuPresenter
    /**
     * Null until setupToolbar inflates the menu, and it stays null when there is no toolbar; every
     * use goes through a safe call.
     */
    private var streamMenuItem: MenuItem? = null
    /**
     * Must be assigned before onCreate subscribes it, or the lateinit access throws.
     */
    lateinit var appsFlyerDeepLinkInteractor: AppsflyerDeeplinkInteractor

    override fun getLayoutId(): Int = R.layout.activity_feed

    override fun getFragmentContainerId(): Int = R.id.fc_content

    override fun setupToolbar() {
        super.setupToolbar()

        toolbar?.let { toolbar ->
            toolbar.inflateMenu(R.menu.menu_stream_list)
            streamMenuItem = toolbar.menu.findItem(R.id.menu_stream_list_item)
            toolbar.setOnMenuItemClickListener { item -> onStreamMenuItemClick(this, item) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

        appsFlyerDeepLinkInteractor.subscribe(asLifecycle(), this)

        setupToolbar()

        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        fabAdd = findViewById(R.id.fab_add)
        fabAdd.setOnClickListener { onFabAddClick(this, it) }

        // The toolbar and fabAdd are set up before the tabs are observed and changed, because a
        // tab change calls setFabVisible on the lateinit fabAdd and sets streamMenuItem's
        // visibility.
        observeTabs()

        // with(FeedTabAccessor) brings the Intent extension into scope. When the value is null,
        // ALL is used; for example, a launch that did not set the extra through FeedScreen opens
        // the ALL tab.
        val feedTab = with(FeedTabAccessor) { intent.feedTab }
        navigationViewModel.changeFeedTab(feedTab ?: FeedTab.ALL)
    }

    override fun isDeepLinkIntent() = DeepLinkUtils.isDeepLink(intent)

    fun openFeedFragment(tab: FeedTab) {
        // The feed's page is the activity tab's (VivacityFragment: the visitors and the photoline), for ALL and PHOTOLINE.
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(VivacityFragment.TAG, getFragmentContainerId()) {
            VivacityFragment.newInstance()
        }
    }

    fun openStreamListFragment() {
        // A new FragmentNavigator is built on each call; the fragment is added under
        // StreamListFragment.getTag(), the same tag that onStreamMenuItemClick later looks up.
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(StreamListFragment.getTag(), getFragmentContainerId()) {
            StreamListFragment.StreamListFactory().createFragment()
        }
    }

    fun setFabVisible(isVisible: Boolean) {
        if (isVisible) {
            fabAdd.show()
        } else {
            fabAdd.hide()
        }
    }

    override fun createNavigationMenuPresenter(): NavigationMenuPresenter? {
        navigationMenuPresenter = NavigationMenuPresenter(this)
        return navigationMenuPresenter
    }

    fun observeTabs() {
        // The observer receives a nullable tab, and onTabChanged changes nothing for null.
        navigationViewModel.selectedFeedTab.observe(asLifecycle()) { onTabChanged(this, it) }
    }

    class FeedScreen(private val feedTab: FeedTab) : ActivityScreen() {
        override fun getActivityClass() = FeedActivity::class.java

        override fun prepareIntent(intent: Intent) {
            // The qualified this@FeedScreen names the screen's own tab as the value written
            // through the intent extension.
            with(FeedTabAccessor) { intent.feedTab = this@FeedScreen.feedTab }
            // NEW_TASK together with CLEAR_TASK clears any existing task for the activity, so
            // FeedActivity becomes the root of that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    companion object {
        private fun onFabAddClick(activity: FeedActivity, view: View) {
            activity.presenter.startStream()
        }

        private fun onTabChanged(activity: FeedActivity, tab: FeedTab?) {
            // Availability is read once per change. For example, STREAMS with streams unavailable
            // hides the add button and the menu item but still opens the stream list, while
            // PHOTOLINE hides both regardless.
            val isStreamAvailable = activity.streamListViewModel.getStreamsAvailable()
            when (tab) {
                FeedTab.ALL -> {
                    activity.setFabVisible(isStreamAvailable)
                    activity.streamMenuItem?.let { it.isVisible = isStreamAvailable }
                    activity.openFeedFragment(FeedTab.ALL)
                }

                FeedTab.STREAMS -> {
                    activity.setFabVisible(isStreamAvailable)
                    activity.streamMenuItem?.let { it.isVisible = isStreamAvailable }
                    activity.openStreamListFragment()
                }

                FeedTab.PHOTOLINE -> {
                    activity.setFabVisible(false)
                    activity.streamMenuItem?.let { it.isVisible = false }
                    activity.openFeedFragment(FeedTab.PHOTOLINE)
                }

                else -> {}
            }
        }

        private fun onStreamMenuItemClick(activity: FeedActivity, item: MenuItem): Boolean {
            return when (item.itemId) {
                // The as? cast makes hiding the notice a no-op when no StreamListFragment is found
                // under the tag, and stream settings open either way.
                R.id.menu_stream_list_item -> let {
                    val streamListFragment =
                        FragmentNavigator(activity.supportFragmentManager, activity.getScreenLevel())
                            .findFragment(StreamListFragment.getTag())
                    (streamListFragment as? StreamListFragment)?.hideInlineNotice()

                    activity.presenter.openStreamSettings()
                    true
                }

                else -> false
            }
        }
    }

    object FeedTabAccessor {
        /**
         * Nullable Serializable extra: FeedScreen writes it and onCreate reads it.
         */
        var Intent.feedTab: FeedTab? by IntentExtra.Serializable(null, null)
    }
}
