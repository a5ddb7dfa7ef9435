/*
 * Serves as a base DialogFragment for screens. Dagger fills its dependencies in onAttach, where a
 * screen level is also resolved; that level then picks the toolbar icon, the ScreenRouter depth
 * and the request code. Each lifecycle callback is logged. Activity results, permission results
 * and saved state go on to lifecycleRouter, and resume and pause are reported to
 * activeScreenProvider. Back navigation prefers a FragmentRouter and otherwise falls back to the
 * activity's back stack or to finishing the activity.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.ActiveScreenProvider
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.common.insets.ViewInsetsController
import ru.lorrevio.client.v3.ui.navigation.BaseNavigationHostActivity
import ru.lorrevio.client.v3.ui.notice.InlineNoticeStub
import ru.lorrevio.client.v3.ui.notice.InlineNoticeController
import java.util.Objects
import javax.inject.Inject

abstract class BaseNavigationFragment : androidx.fragment.app.DialogFragment(), HasAndroidInjector,
    ViewSource, NoticeItem, ActivityNavigator, LifecycleProvider {

    /**
     * Returned by getExecutor. It is separate from the injected noticeActionExecutorFactory, which
     * is the one onCreate passes to the notice subscription.
     */
    var noticeActionExecutorBuilder: NoticeActionExecutorFactory? = null

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var inlineNoticeProvider: InlineNoticeProvider

    @Inject
    lateinit var noticeActionExecutorFactory: NoticeActionExecutorFactory

    @Inject
    lateinit var activeScreenProvider: ActiveScreenProvider

    @Inject
    lateinit var rateTriggerPresenter: RateTriggerPresenter

    /**
     * Taken from the runtime subclass, so each screen logs under its own class name.
     */
    val logTag: String = this::class.java.simpleName

    /**
     * Reported to activeScreenProvider on resume and pause, and mapped to an event source in
     * onCreate. A subclass must set or override it before onCreate for that mapping to see it;
     * null is passed on as is.
     */
    open var screen: ActiveScreenProvider.Screen? = null

    private val handlesBack: Boolean = true

    private val showsToolbar: Boolean = true

    private val defaultActionId: ActionId = ActionId.UNKNOWN

    /**
     * Created on first read; onCreate reads it to subscribe to inline notices.
     */
    val noticeAdapter: InlineNoticeController by lazy {
        createNoticeController(this)
    }

    var viewInsetsController: ViewInsetsController? = null
        private set

    /**
     * Starts at 1 and is replaced in onAttach by ScreenLevelResolver; initToolbar, ScreenRouter
     * and getRequestCode all read it.
     */
    private var screenLevel: Int = 1

    open fun setScreenLevel(level: Int) {
        screenLevel = level
    }

    fun getScreenLevelValue(): Int = screenLevel

    open fun isEdgeToEdge(): Boolean = true

    /**
     * Receives activity results, permission results and saved-state save and restore from this
     * fragment's callbacks; the three aliases below point to this same instance.
     */
    val lifecycleRouter: LifecycleDispatcher = LifecycleDispatcher()
    val lifecycleRouterAlias: LifecycleDispatcher = lifecycleRouter
    val lifecycleRouterAlias2: LifecycleDispatcher = lifecycleRouterAlias
    val lifecycleRouterAlias3: LifecycleDispatcher = lifecycleRouterAlias2

    /**
     * Created once per instance. If getInsetsApplier returns null, setupViewInsets leaves
     * viewInsetsController unset.
     */
    open val insetsHandler: InsetsApplier? = Scopes.create()

    open fun getInsetsApplier(): InsetsApplier? = insetsHandler

    open fun getInsetsTargetView(): View? = null

    /**
     * Built on first read from the activity's fragment manager, so reading it while detached
     * throws from requireActivity. It keeps the screen level of that moment.
     */
    private val noticeController: ScreenRouter by lazy {
        createNoticeViewModel(this)
    }

    /**
     * The lookup runs once, against the view present at first read; a null found before the view
     * exists stays cached.
     */
    private val inlineNoticeStub: InlineNoticeStub? by lazy {
        findInlineNoticeStub(this)
    }

    private val navigationDelegate: IntentRouter = IntentRouter(this)

    var toolbar: Toolbar? = null
        private set

    open fun setToolbarTitle(newTitle: CharSequence) {
        toolbar?.title = newTitle
    }

    /**
     * Called from onViewCreated; getInsetsTargetView lets a subclass apply insets to a child
     * instead of the root view.
     */
    fun setupViewInsets(view: View) {
        val insetsApplier = getInsetsApplier() ?: return
        viewInsetsController = ViewInsetsController(
            getInsetsTargetView() ?: view,
            insetsApplier
        )
    }

    open fun initialize() {
        // Subclasses should override this method for initialization logic.
    }

    open fun releaseResources() {
        // Subclasses should override this method for resource release logic.
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    fun lifecycleOwner(): LifecycleOwner = this

    /**
     * Closes this screen, as [navigateBack] does (MvvmFragment has the same member).
     */
    open fun closeFragment() {
        navigateBack()
    }

    /**
     * Tries the FragmentRouter first. Without one, it pops the activity's back stack if that has
     * entries and otherwise finishes the activity; it does nothing while detached.
     */
    open fun navigateBack() {
        val navHost = this.getNavigationHostRouter()
        if (navHost != null) {
            navHost.backOrFinish()
        } else {
            activity?.let {
                val fm = it.supportFragmentManager
                if (fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                } else {
                    it.finish()
                }
            }
        }
    }

    /**
     * OWN gives a model per fragment and ACTIVITY one shared by the activity's fragments.
     * PARENT_FRAGMENT gives one stored in the parent, built by the parent's factory when the
     * parent is a BaseNavigationFragment. requireParentFragment throws when there is no parent.
     */
    @SuppressLint("DiscouragedApi")
    fun <T : ViewModel> getViewModel(clazz: Class<T>, viewModelScope: VMScope): T {
        return when (viewModelScope) {
            VMScope.OWN -> {
                ViewModelProvider(this, viewModelFactory).get(clazz)
            }

            VMScope.ACTIVITY -> {
                ViewModelProvider(Objects.requireNonNull(requireActivity()), viewModelFactory).get(clazz)
            }

            VMScope.PARENT_FRAGMENT -> {
                val owner = requireParentFragment()
                val anyFragment = (owner as? BaseNavigationFragment)
                val factory = anyFragment?.viewModelFactory ?: viewModelFactory
                ViewModelProvider(owner, factory).get(clazz)
            }
        }
    }

    /**
     * Forwarded only when the activity implements ActivityNavigator; otherwise the deep link is
     * dropped, and navigate below behaves the same way.
     */
    override fun openDeepLink(deepLink: DeepLink) {
        (activity as? ActivityNavigator)?.openDeepLink(deepLink)
    }

    override fun navigate(route: BaseNavScreen) {
        (activity as? ActivityNavigator)?.navigate(route)
    }

    /**
     * Same as getViewModel with OWN when forFragment is true and with ACTIVITY when it is false.
     */
    fun <T : ViewModel> extractViewModel(clazz: Class<T>, forFragment: Boolean = true): T {
        return if (forFragment) {
            ViewModelProvider(this, viewModelFactory).get(clazz)
        } else {
            ViewModelProvider(Objects.requireNonNull(requireActivity()), viewModelFactory).get(clazz)
        }
    }

    private fun createNoticeController(fragment: BaseNavigationFragment): InlineNoticeController =
        InlineNoticeController(fragment)

    private fun createNoticeViewModel(fragment: BaseNavigationFragment): ScreenRouter =
        ScreenRouter(
            Objects.requireNonNull(fragment.requireActivity().supportFragmentManager),
            fragment.getScreenLevelValue()
        )

    private fun findInlineNoticeStub(fragment: BaseNavigationFragment): InlineNoticeStub? =
        InlineNoticeStub.find(fragment.view)

    /**
     * Checks attachedRouter first and the host activity's navigationController second;
     * getRootNavigationRouter below uses the reverse order.
     */
    fun getNavigationHostRouter(): FragmentRouter? =
        attachedRouter() ?: (activity as? BaseNavigationHostActivity)?.navigationController

    /** The navigation host's router; in another activity (SettingsActivity), the router it handed to its fragments. */
    fun getRootNavigationRouter(): FragmentRouter? =
        (activity as? BaseNavigationHostActivity)?.navigationController ?: attachedRouter()

    /** The owner of this screen's saved state: the screen itself, so each screen's registry is its own. */
    fun screenHost(): SavedStateRegistryOwner = this

    /** This screen's own router while it is added, else null. */
    val fragmentRouter: ScreenFinisher? get() = ScreenFinisher(this).takeIf { isAdded }

    /** Closes one screen: its own back stack entry (named by its tag) and those above it. */
    class ScreenFinisher(private val fragment: androidx.fragment.app.Fragment) {
        /** Once (a later call finds no such entry); nothing while the state is saved, as FragmentRouter.backOrFinish. */
        fun finish() {
            val manager = fragment.parentFragmentManager
            // An untagged fragment has no named entry to pop, so nothing happens.
            val name = fragment.tag ?: return
            // popBackStack after the state is saved throws IllegalStateException, hence the check.
            if (!manager.isStateSaved) manager.popBackStack(name, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun getSource(): LifecycleProvider? = this

    override fun getActivityOwner(): SavedStateRegistryOwner = this

    override fun gotoActivity(intent: Intent, forResult: Boolean, requestCode: Int?, bundle: Bundle?) {
        navigationDelegate.start(intent, forResult, requestCode, bundle)
    }

    fun isUserVisible(): Boolean = userVisibleHint

    fun getContentView(): View? = view

    /**
     * Each result that reaches this fragment goes to lifecycleRouter after the framework has
     * handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.logLifecycle(logTag, "onActivityResult")
        lifecycleRouter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before any injected field is read. The screen
        // level is resolved here so that onCreate, initToolbar and the routers see it.
        AndroidSupportInjection.inject(this)
        setScreenLevel(ScreenLevelResolver.resolve(this))
        super.onAttach(context)
        AppLog.logLifecycle(logTag, "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize runs after super.onCreate but before the notice subscription and the rate
        // trigger binding, so a subclass can set screen in it.
        initialize()
        AppLog.logLifecycle(logTag, "onCreate@${this.hashCode()}")
        noticeAdapter.subscribeNotice(
            inlineNoticeProvider,
            noticeActionExecutorFactory
        )
        rateTriggerPresenter.bind(this, CoubstatEventSource.getByScreen(screen))
    }

    override fun onDestroy() {
        releaseResources()
        AppLog.logLifecycle(logTag, "onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLog.logLifecycle(logTag, "onViewDestroyed")
    }

    override fun onDetach() {
        super.onDetach()
        AppLog.logLifecycle(logTag, "onDetach")
    }

    override fun onPause() {
        super.onPause()
        AppLog.logLifecycle(logTag, "onPause")
        activeScreenProvider.onScreenPaused(screen)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppLog.logLifecycle(logTag, "onRequestPermissionsResult")
        lifecycleRouter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        AppLog.logLifecycle(logTag, "onResume")
        activeScreenProvider.onScreenResumed(screen)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppLog.logLifecycle(logTag, "onSaveInstanceState")
        lifecycleRouter.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // Bars are styled before super.onStart each time the screen starts, so returning to a
        // screen reapplies its own edge-to-edge choice.
        applyEdgeToEdge()
        super.onStart()
        AppLog.logLifecycle(logTag, "onStart")
    }

    override fun onStop() {
        super.onStop()
        AppLog.logLifecycle(logTag, "onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewInsets(view)

        AppLog.logLifecycle(logTag, "onViewCreated")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restore is forwarded only when a saved bundle exists, so a first creation sends nothing.
        savedInstanceState?.let { lifecycleRouter.onRestoreInstanceState(it) }
        AppLog.logLifecycle(logTag, "onViewStateRestored")
    }

    override val isDismissible: Boolean get() = handlesBack

    override val isExpandable: Boolean get() = showsToolbar

    override val actionId: ActionId? get() = defaultActionId

    fun getHostActivity(): FragmentActivity? = activity

    fun getExecutor(): NoticeActionExecutorFactory? = noticeActionExecutorBuilder

    override val actionExecutor: NoticeActionExecutor.ResultListener? get() = null

    override val content: LifecycleProvider get() = this

    /**
     * The screen level doubles as the request code; for example, a screen at level 2 returns 2.
     */
    override fun getRequestCode(): Int = getScreenLevelValue()


    fun logMessage(message: String) {
        AppLog.verbose(logTag, message)
    }

    /**
     * Only a BaseNavigationHostActivity is touched; requireActivity throws if this is called while
     * detached.
     */
    fun applyEdgeToEdge() {
        val activity = requireActivity()
        if (activity !is BaseNavigationHostActivity) return

        // Edge-to-edge screens let bar icons follow the system light or dark theme, and the others
        // always use the light style; both keep transparent scrims.
        if (isEdgeToEdge()) {
            activity.enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.auto(
                    lightScrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT
                ),
                navigationBarStyle = SystemBarStyle.auto(
                    lightScrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT
                )
            )
        } else {
            activity.enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.light(
                    scrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT
                ),
                navigationBarStyle = SystemBarStyle.light(
                    scrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT
                )
            )
        }
    }

    /**
     * Expects a view with R.id.toolbar under root. When none is found, toolbar stays null and the
     * rest is skipped.
     */
    open fun initToolbar(root: View) {
        toolbar = root.findViewById(R.id.toolbar)

        toolbar?.run {
            logVerbose(this, "initToolbar. screenLevel: ${getScreenLevelValue()}")
            // Level 1 or lower shows no navigation icon, level 2 a close icon and any higher level
            // a back icon; for example, level 3 shows back.
            when {
                getScreenLevelValue() <= 1 -> {
                    navigationIcon = null
                }

                getScreenLevelValue() == 2 -> {
                    setNavigationIcon(R.drawable.universal_ic_close_blue)
                }

                else -> {
                    setNavigationIcon(R.drawable.universal_ic_back)
                }
            }

            // The click runs navigateBack whatever icon is shown.
            setNavigationOnClickListener { navigateBack() }

            setToolbarTitle(getScreenTitle())

            KeyboardUtils.prepareToolbar(this)
        }
    }

    open fun getScreenTitle(): String = ""
}
