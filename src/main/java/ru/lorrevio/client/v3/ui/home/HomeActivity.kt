/*
 * Runs the home screen: a tabbed, optionally non-swipable ViewPager kept in sync with
 * HomeViewModel in both directions. The pager reports page selections to the view model, and the
 * view model's page and state LiveData move the pager and toggle the error layout. Intent extras
 * pass through the IntentArgs extension properties, which NavigationTarget and its subclasses also
 * use to build the launch intent. A launch intent can carry a nested target intent, which
 * handleIntent starts on arrival. onCreate's order matters: the pager must exist before
 * bindViewModel observes page, and the soft-info handle created in setupPager is started in
 * onStart.
 */
package ru.lorrevio.client.v3.ui.home

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.view.home.NonSwipableViewPager
import ru.lorrevio.client.v3.domain.interactors.deeplink.AppsflyerDeeplinkInteractor
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor
import ru.lorrevio.client.v3.mvp.home.model.HomeViewModel
import ru.lorrevio.client.v3.mvp.home.model.HomeViewModel.HomeState
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.ActivityTarget
import unnamed.BooleanExtraDelegate
import unnamed.DeeplinkHelper
import ru.lorrevio.client.v2.view.home.HomeScreensType
import unnamed.HomeView
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController
import ru.lorrevio.client.v3.extension.delegate.intent.base.IntExtraDelegate
import unnamed.Logger
import unnamed.NavigationMenuHost
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter
import unnamed.PagerAdapter
import unnamed.SoftInfoHandle
import unnamed.SoftInfoListener
import unnamed.SoftInformation
import unnamed.Views
import unnamed.WindowSetup

class HomeActivity : MvpActivity(), HomeView, NavigationMenuHost {

    /**
     * Created lazily on first access, which is setupPager reading page.value before bindViewModel
     * calls init.
     */
    private val viewModel by lazy { createViewModel(HomeViewModel::class.java) as HomeViewModel }

    private val pager by lazy { findViewById<NonSwipableViewPager>(R.id.pager) }
    private val tabs: TabLayout by lazy { findViewById<TabLayout>(R.id.tabs) }
    private val pageError by lazy { findViewById<RelativeLayout>(R.id.page_error) }

    @Inject lateinit var navigator: Navigator

    @Inject lateinit var proprietarySoftInformation: SoftInformation

    @Inject lateinit var locationInteractor: LocationUpdateInteractor

    @Inject lateinit var initializationController: InitializationController

    @Inject lateinit var appsFlyerDeepLinkInteractor: AppsflyerDeeplinkInteractor

    private lateinit var pagerAdapter: PagerAdapter

    private var softInfoHandle: SoftInfoHandle? = null
    /**
     * Despite its name, this is checked in onStart, so softInfoHandle.start runs only on the first
     * start of this instance.
     */
    private var isFirstResume = true
    /**
     * A plain field that is not saved, so a recreated activity can show the reminder flow again
     * for the same intent.
     */
    private var isCoubstatShowed = false

    private lateinit var navigationMenuPresenter: NavigationMenuPresenter

    private val locationCallback = LocationCallback()

    override fun setupToolbar() {
        super.setupToolbar()

        toolbar?.apply {
            menu.clear()

            inflateMenu(R.menu.v3_home_menu)

            setOnMenuItemClickListener { item -> onToolbarMenuItemClick(item) }
        }
    }

    /**
     * Always returns false, which reports the item as not consumed even after the custom item is
     * handled.
     */
    private fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.v3_home_menu_custom) {
            viewModel.onCustomMenuClick()
        }
        return false
    }

    override fun createNavigationMenuPresenter(): NavigationMenuPresenter {
        // Kept in a lateinit field because onResume calls selectItem on it; resuming before this
        // factory runs would throw.
        navigationMenuPresenter = NavigationMenuPresenter(this)
        return navigationMenuPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowSetup.apply(this)

        super.onCreate(savedInstanceState)

        appsFlyerDeepLinkInteractor.subscribe(deeplinkHost, this)

        // setupPager runs before bindViewModel, so the pager first uses page.value, or
        // HomeScreensType.default() when it is null, and the page observer corrects it after init.
        handleReminder()
        handleIntent(intent)
        setupPager()
        setupToolbar()
        bindViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        softInfoHandle?.destroy()
    }

    fun handleIntent(intent: Intent?) {
        // When DeeplinkHelper finds a nested target intent, it is removed from this intent before
        // being started, and the intent is stored back as the activity's own.
        intent?.let { dataIntent ->
            val reminderIntent = DeeplinkHelper.getTargetIntent(dataIntent)
            if (null != reminderIntent) {
                DeeplinkHelper.removeTargetIntent(intent)
                setIntent(intent)
                startActivity(reminderIntent)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        val intentPage = intent?.let { with(IntentArgs) { it.argPage } }
        // A missing extra reads as -1 and is skipped, leaving the current page; for example an
        // argPage of 1 calls setPage(1). A null result only occurs for a null intent, and setPage
        // ignores it.
        if (null == intentPage || -1 != intentPage) {
            setPage(intentPage)
        }
    }

    override fun onResume() {
        super.onResume()

        navigationMenuPresenter.selectItem(2)
        // Restarted on every resume; the callback only logs failure, update and denial.
        locationInteractor.startLocationUpdates(24, this, lifecycleOwner, this, permissionHost, locationCallback,
                LocationUpdateInteractor.Options(true, LocationUpdateInteractor.Priority.FAST, true))

        // Checking isShown first keeps repeated resumes from showing the popup again while it is
        // up.
        if (!viewModel.popupController.isShown()) {
            viewModel.popupController.show(this)
        }
    }

    override fun onStart() {
        super.onStart()

        if (isFirstResume) {
            softInfoHandle?.start(this)
            isFirstResume = false
        }
    }

    private fun setupPager() {
        // Phones are locked to portrait, while tablets keep their default orientation.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        pagerAdapter = PagerAdapter(this, supportFragmentManager, containerId)

        // Clearing first ensures a single listener forwards selections to the view model.
        pager.clearOnPageChangeListeners()
        pager.setAnimation(null)
        pager.adapter = pagerAdapter
        pager.currentItem = viewModel.page.value ?: HomeScreensType.default()
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        tabs.setupWithViewPager(pager)

        // The listener does nothing; the handle exists so onStart can start it and onDestroy can
        // release it.
        softInfoHandle = proprietarySoftInformation.attach(object : SoftInfoListener {
            override fun onSoftInfoChanged(show: Boolean) {}
        })
    }

    private fun bindViewModel() {
        with(IntentArgs) {
            // Missing extras read as -1 and false through the IntentArgs delegates.
            val pageIntentExtra = intent.argPage
            val isCoubstatShow = intent.argReminderJump
            viewModel.init(pageIntentExtra, isCoubstatShow)
        }
        Views.observe(this, viewModel.page, ::setPage)
        Views.observe(this, viewModel.state, ::setState)
        Views.observe(this, viewModel.showPopupEvent) {
            viewModel.popupController.show(this)
        }
        // Each navigation event opens a screen through the navigator, scoped to lifecycleOwner.
        viewModel.navigationEvent.observe(lifecycleOwner) {
            navigator.openScreen(this)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled result for this request code is forwarded; other results are ignored
        // here.
        if (requestCode == 10100 && resultCode == Activity.RESULT_CANCELED) {
            locationInteractor.onResolutionCanceled()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.v3_home
    }

    /**
     * A null page is ignored. Page 0 enables swiping and page 1 disables it; any other value moves
     * the pager but leaves swiping as it was.
     */
    private fun setPage(pageType: Int?) {
        pageType?.let {
            pager.currentItem = it

            when (it) {
                0 -> pager.setPagingEnabled(true)
                1 -> pager.setPagingEnabled(false)
                else -> Unit
            }
        }
    }

    private fun setState(state: HomeState?) {
        // Content and Ready show the pager and hide the error page, and Error does the reverse;
        // null and any other state leave visibility unchanged.
        when (state) {
            null -> return
            HomeState.Content, HomeState.Ready -> {
                pager?.let { Views.show(it) }
                pageError?.let { Views.hide(it) }
            }
            HomeState.Error -> {
                pager?.let { Views.hide(it) }
                pageError?.let { Views.show(it) }
            }
            else -> Unit
        }
    }

    /**
     * An IndexOutOfBoundsException thrown while dispatching a touch is logged and the event is
     * reported as consumed instead of crashing.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IndexOutOfBoundsException) {
            Logger.warn(this, "SCROLL: Inconsistent scroll")
            true
        }
    }

    /**
     * Runs at most once per instance and only for an intent DeeplinkHelper marks as a reminder
     * intent.
     */
    private fun handleReminder() {
        if (isCoubstatShowed) {
            return
        }

        if (DeeplinkHelper.isCoubstatIntent(intent)) {
            val page = with(IntentArgs) {
                // argPage 0 or 1 is kept; anything else, including -1 when the extra is absent,
                // falls back to HomeScreensType.default().
                when (intent.argPage) {
                    0, 1 -> intent.argPage
                    else -> HomeScreensType.default()
                }
            }
            // Page 1 maps to ENCOUNTERS, so for example argPage 1 reports ENCOUNTERS while argPage
            // 0 reports SEARCH.
            val eventSource = if (1 == page) CoubstatEventSource.ENCOUNTERS else CoubstatEventSource.SEARCH
            initializationController.showCoubstat(3, this, eventSource)
            isCoubstatShowed = true
        }
    }

    /**
     * With the default page of -1, a delivery through onNewIntent leaves the current page
     * unchanged.
     */
    open class NavigationTarget(
            private val page: Int = -1,
            private val reminderJump: Boolean = false,
            private val targetIntent: Intent? = null
            ) : ActivityTarget() {

        override val activityClass: Class<HomeActivity>
            get() = HomeActivity::class.java

        override fun prepareIntent(intent: Intent) {
            with(IntentArgs) {
                intent.argPage = page
                intent.argReminderJump = reminderJump
            }

            // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so
            // this activity starts as the root of a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The nested intent is stored inside this intent so that handleIntent can start it
            // once the home screen opens.
            targetIntent?.let {
                Logger.info(this, "Is first level: ${DeeplinkHelper.isFirstLevel(intent)}")
                DeeplinkHelper.putTargetIntent(it, intent)
            }
        }

    }

    /**
     * Always targets page 0 and carries the reminder flag that bindViewModel passes to init.
     */
    class ReminderJumpTarget(reminderJump: Boolean) : NavigationTarget(page = 0, reminderJump = reminderJump)

    class FirstPageTarget : NavigationTarget(page = 1)

    /**
     * Pairs a page with a nested intent that handleIntent starts after arrival.
     */
    class PageTarget(page: Int, targetIntent: Intent) : NavigationTarget(page = page, targetIntent = targetIntent)


    private class LocationCallback : LocationUpdateInteractor.Callback {
        override fun onFailed() {
            Logger.debug(this, "[LOCATION]", "LocationUpdateCallback.onFailed")
        }

        override fun onUpdated(location: Location) {
            Logger.debug(this, "[LOCATION]", "LocationUpdateCallback.onUpdated")
        }

        override fun onDenied() {
            Logger.debug(this, "[LOCATION]", "LocationUpdateCallback.onDenied")
        }

    }

    object IntentArgs {
        /**
         * Extension properties backed by intent extras, usable only inside with(IntentArgs); the
         * defaults are -1 and false.
         */
        var Intent.argPage: Int by IntExtraDelegate(null, null, -1)
        var Intent.argReminderJump: Boolean by BooleanExtraDelegate(null, null, false)
    }

    companion object
}
