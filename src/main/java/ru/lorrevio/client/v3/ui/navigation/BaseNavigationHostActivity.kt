/*
 * Hosts fragment screens in one container and sends each incoming intent to a splash view model,
 * which emits the deep link to open. In onCreate, on Android 12 and later, the system splash stays
 * on screen while the view model reports a launcher start. onCreate then registers a local
 * broadcast receiver, restores the splash state, observes navigationEvents and processes the
 * intent on a fresh start. A deep link from a launcher start is held in pendingDeepLink. On
 * devices classed at least average it is opened only when SplashAnimationActivity's
 * "SPLASH_ANIMATION_BORDER_ACTION" broadcast arrives; otherwise it opens at once. onNewIntent
 * feeds later intents through the same path.
 */
package ru.lorrevio.client.v3.ui.navigation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.annotation.CallSuper
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import javax.inject.Provider
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.PushNavigationIntents
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity
import ru.lorrevio.client.v3.ui.splash.SplashViewModel
import unnamed.ActivityWindowSetup
import unnamed.DevicePerformanceClassifier
import unnamed.FragmentNavigator
import unnamed.FragmentResults
import unnamed.FeedbackNavigator
import unnamed.FragmentRouter
import unnamed.FragmentRouterImpl
import unnamed.NavigationController
import unnamed.NavigationHostBinding
import unnamed.logDebug

abstract class BaseNavigationHostActivity : MvpActivity() {

    protected val activityDelegate: NavigationController = NavigationController(this)

    /**
     * Lazy, so isSplashAnimationEnabled is read on first use after construction, when a subclass
     * override returns its real value; with the animation enabled the router gets initRoot false.
     */
    open val navigationController: FragmentRouter by lazy {
        FragmentRouterImpl(
            activity = this,
            hostFragmentManager = FragmentNavigator(
                fragmentManager = supportFragmentManager,
                containerId = R.id.fragment_container
            ),
            initRoot = !isSplashAnimationEnabled
        )
    }

    /** The router that SafeFragmentRouter's events reach: this activity's [navigationController]. */
    fun provideFragmentRouter(): FragmentRouter = navigationController

    /**
     * Screens' navigation as events on this activity's lifecycle (MvpFragment.hostNavigator); lazy,
     * so SafeFragmentRouter registers its observers once the activity is in use.
     */
    val fragmentNavigator: FeedbackNavigator by lazy { SafeFragmentRouter(this) }

    private val splashViewModel by lazy { extractViewModel(SplashViewModel::class.java) }

    protected lateinit var binding: NavigationHostBinding

    @Inject
    lateinit var notificationIntentFactory: Provider<PushNavigationIntents>

    @Inject
    lateinit var performanceClassProvider: Provider<DevicePerformanceClassifier>


    /**
     * Set by openDeepLink and taken once by finishSplashAndNavigate, so a repeated border
     * broadcast navigates nothing.
     */
    private var pendingDeepLink: DeepLink? = null

    private var splashAnimationEnabled = false

    /**
     * Subclasses override this to turn the splash animation on; it also decides the router's
     * initRoot and the flag passed to restoreState.
     */
    protected open val isSplashAnimationEnabled
        get() = splashAnimationEnabled

    /**
     * Fires when the splash animation signals its border, then ends the splash and opens the held
     * deep link.
     */
    private val splashAnimationBorderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finishSplashAndNavigate()
        }
    }

    /**
     * The view model's answer comes back through navigationEvents, observed in onCreate.
     */
    open fun processIntent(intent: Intent) {
        val resolvedIntent = resolveNotificationIntent(intent)
        splashViewModel.handleIntent(resolvedIntent)
    }

    /**
     * Clears the launcher flag so the system splash's keep-on-screen condition turns false,
     * whitens the window, then navigates the held link, if any, exactly once.
     */
    private fun finishSplashAndNavigate() {
        splashViewModel.clearLauncherFlag()

        window.setBackgroundDrawableResource(android.R.color.white)

        val deepLink = pendingDeepLink
        pendingDeepLink = null

        deepLink?.navigate(navigator, this)
    }

    /**
     * Returns the original intent when it has no extras or when the factory builds no push intent
     * from them.
     */
    private fun resolveNotificationIntent(intent: Intent): Intent {
        val extras = intent.extras ?: return intent
        val pushNotificationIntent = notificationIntentFactory.get().createPushIntent(extras)
        return pushNotificationIntent ?: intent
    }

    @CallSuper
    override fun openDeepLink(deepLink: DeepLink) {
        pendingDeepLink = deepLink
        // Weaker devices skip the animation and navigate at once.
        if (performanceClassProvider.get().isAtLeastAverage()) {
            startActivity(SplashAnimationActivity.createIntent(this))
        } else {
            finishSplashAndNavigate()
        }
    }

    @CallSuper
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // An IndexOutOfBoundsException from dispatch is logged and the event is reported as
        // consumed by returning true.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (ex: IndexOutOfBoundsException) {
            logDebug(this, "SCROLL: Inconsistent scroll")
            true
        }
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the activity's own handling, the result is also passed on to fragments.
        FragmentResults.dispatchActivityResult(this, requestCode, resultCode, data)
    }

    @CallSuper
    override fun onBackPressed() {
        super.onBackPressed()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate; the system splash is held while the
        // view model says this is a launcher start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            with(installSplashScreen()) {
                setKeepOnScreenCondition { splashViewModel.isLauncherActivity }
            }
        }

        ActivityWindowSetup.setup(this)

        super.onCreate(savedInstanceState)

        // Registered for the activity's whole life and unregistered in onDestroy, so a broadcast
        // is only handled while the activity exists.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                splashAnimationBorderReceiver,
                IntentFilter("SPLASH_ANIMATION_BORDER_ACTION")
            )

        splashViewModel.restoreState(!isSplashAnimationEnabled, this)

        splashViewModel.navigationEvents.observe(this) { deepLink ->
            // The splash's result may be null: nothing to open then.
            if (deepLink == null) return@observe
            // A launcher start goes through openDeepLink and may wait for the animation; any other
            // start navigates directly.
            if (splashViewModel.isLauncherActivity) {
                openDeepLink(deepLink)
            } else {
                deepLink.navigate(navigator, this)
            }
        }

        // Phones are locked to portrait; tablets keep the default orientation.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = NavigationHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launch intent is processed only on a fresh start; after recreation it is not
        // replayed, and the window gets the white background it would have had after the splash.
        if (savedInstanceState == null) {
            processIntent(intent)
        } else {
            window.setBackgroundDrawableResource(android.R.color.white)
        }
    }

    @CallSuper
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(splashAnimationBorderReceiver)

        super.onDestroy()
    }

    @CallSuper
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the newest one.
        setIntent(intent)
        processIntent(intent)
    }
}
