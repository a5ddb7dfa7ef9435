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

import ru.lorrevio.client.v2.navigation.ActivityScreen
import unnamed.FeedPresenter
import unnamed.FeedView
import unnamed.FragmentNavigator
import unnamed.IntentExtraDelegate
import unnamed.DeepLinkUtils
import unnamed.NavigationHost
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter
import unnamed.NavigationViewModel
import ru.lorrevio.client.v2.view.hide
import unnamed.show

/**
 * Activity-контейнер вкладок ленты (Stream, Feed, Photoline).
 */
class FeedActivity : MvpSimpleActivity<FeedPresenter>(), NavigationHost, FeedView {
    /**
     * setTab in onCreate drives the first onTabChanged through the tab observer.
     */
    override val navigationViewModel: NavigationViewModel by lazy { extractViewModel(NavigationViewModel::class.java) }
    private val streamListViewModel by lazy { extractViewModel(StreamListViewModel::class.java) }
    private lateinit var fabAdd: ImageButton

    private lateinit var navigationMenuPresenter: NavigationMenuPresenter
    private var streamMenuItem: MenuItem? = null
    private lateinit var appsFlyerDeepLinkInteractor: AppsflyerDeeplinkInteractor

    override val layoutResId: Int
        get() = R.layout.activity_feed

    override fun toolbarSetup() {
        super.toolbarSetup()

        toolbar?.let { toolbar ->
            toolbar.inflateMenu(R.menu.menu_stream_list)
            // onTabChanged uses this item with a safe call, so without a toolbar only the menu
            // visibility update is skipped.
            streamMenuItem = toolbar.menu.findItem(R.id.menu_stream_list_item)
            toolbar.setOnMenuItemClickListener { item -> onStreamMenuItemClick(this, item) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getAppsFlyerDeepLinkInteractor().subscribe(lifecycleOwner(), this)

        toolbarSetup()

        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // fabAdd is lateinit and read by setFabVisible on every tab change, so it is bound before
        // the tab observer is added.
        fabAdd = findViewById(R.id.fab_add)
        fabAdd.setOnClickListener { onFabAddClick(this, it) }

        observeTabs()

        // The tab comes from the extra written by FeedScreen; when it is absent ALL is used.
        val feedTab = with(FeedTabAccessor) { intent.feedTab }
        navigationViewModel.setTab(feedTab ?: FeedTab.ALL)
    }

    override fun isDeepLinkIntent() = DeepLinkUtils.isDeepLink(intent)

    fun openFeedFragment(tab: FeedTab) {
        FragmentNavigator(supportFragmentManager, containerId()).showFragment(FeedFragment.TAG) {
            FeedFragment.newInstance(tab)
        }
    }

    fun openStreamListFragment() {
        FragmentNavigator(supportFragmentManager, containerId()).showFragment(StreamListFragment.TAG) {
            StreamListFragment.newInstance()
        }
    }

    fun setFabVisible(isVisible: Boolean) {
        if (isVisible) {
            fabAdd.show()
        } else {
            fabAdd.hide()
        }
    }

    fun getAppsFlyerDeepLinkInteractor(): AppsflyerDeeplinkInteractor {
        return appsFlyerDeepLinkInteractor
    }

    override fun createNavigationMenuPresenter(): NavigationMenuPresenter? {
        navigationMenuPresenter = NavigationMenuPresenter(this)
        return navigationMenuPresenter
    }

    fun observeTabs() {
        navigationViewModel.tab.observe(asLifecycle()) { onTabChanged(this, it) }
    }

    class FeedScreen(private val feedTab: FeedTab) : ActivityScreen() {
        override fun activityClass() = FeedActivity::class.java

        override fun prepareIntent(intent: Intent) {
            with(FeedTabAccessor) { intent.feedTab = this@FeedScreen.feedTab }
            // NEW_TASK with CLEAR_TASK replaces the whole task, leaving this activity as its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    companion object {
        private fun onFabAddClick(activity: FeedActivity, view: View) {
            activity.presenter.onAddClick()
        }

        /**
         * Stream tabs show the FAB and stream menu item only when streams are available; PHOTOLINE
         * always hides both; null or any other tab changes nothing.
         */
        private fun onTabChanged(activity: FeedActivity, tab: FeedTab?) {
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

        /**
         * The click is forwarded to the StreamListFragment only if one is found under its tag; the
         * presenter is told in every case.
         */
        private fun onStreamMenuItemClick(activity: FeedActivity, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.menu_stream_list_item -> let {
                    val streamListFragment =
                        FragmentNavigator(activity.supportFragmentManager, activity.containerId())
                            .findFragment(StreamListFragment.TAG)
                    (streamListFragment as? StreamListFragment)?.onMenuClick()

                    activity.presenter.onStreamMenuClick()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * The extension property is reached via with(FeedTabAccessor); its value is nullable, and
     * onCreate falls back to ALL on null.
     */
    object FeedTabAccessor {
        var Intent.feedTab: FeedTab? by IntentExtraDelegate(null, null)
    }
}
