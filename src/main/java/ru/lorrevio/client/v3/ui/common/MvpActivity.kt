/*
 * Base activity for the app's screens. attachBaseContext wraps the incoming context through
 * LocaleContextWrapper. onCreate then injects dependencies, reads the screen level and the
 * no-animation flag from the intent to pick enter and exit animations, and enables edge-to-edge;
 * after super.onCreate it attaches the presenter, creates the optional navigation menu presenter,
 * handles a notification tap and subscribes to inline notices. Activity results, permission
 * results and saved state go to one LifecycleProxyManager, which presenters reach through three
 * observable views. Between onStart and onStop a local receiver handles payment update broadcasts.
 */
package ru.lorrevio.client.v3.ui.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.push.PushPurchaseServiceType
import ru.lorrevio.client.navigation.ActiveScreenProvider
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.ui.common.insets.ViewInsetsController
import ru.lorrevio.client.v3.ui.navigation.BaseNavigationHostActivity
import ru.lorrevio.client.v3.ui.notice.InlineNoticeController
import unnamed.ActivityHost
import androidx.savedstate.SavedStateRegistryOwner
import unnamed.AppLog
import unnamed.BaseNavScreen
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider
import unnamed.InsetsApplier
import dagger.android.AndroidInjection
import ru.lorrevio.client.v2.injection.Injector
import unnamed.KeyboardUtils
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultObservable
import ru.lorrevio.client.v3.ui.common.proxy.LifecycleProxyManager
import ru.lorrevio.client.v3.ui.common.proxy.PermissionsResultObservable
import ru.lorrevio.client.v3.ui.common.proxy.RestoreStateObservable
import unnamed.LifecycleProvider
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter
import unnamed.LocalBroadcastManagerCompat
import unnamed.NoticeActionExecutorFactory
import unnamed.NoticeItem
import ru.lorrevio.client.android.notifications.NotificationController as PushNotificationManager
import unnamed.RateTriggerPresenter
import unnamed.SessionSettingsGateway
import unnamed.ToastUtils
import unnamed.ViewSource
import ru.lorrevio.client.navigation.getScreenLevel
import ru.lorrevio.client.navigation.hasNoAnimationFlag

/**
 * Most host and notice accessors return the activity itself, so presenters get it as view source,
 * lifecycle provider, registry owner and FragmentActivity.
 */
abstract class MvpActivity : AppCompatActivity(), ActivityHost, SavedStateRegistryOwner, NoticeItem, LifecycleProvider {

    companion object {
        /**
         * Local broadcast action that the payment receiver listens for while the activity is
         * between onStart and onStop.
         */
        private val PAYMENT_UPDATE_FILTER = IntentFilter("api.method.payment.update.action")
    }

    /**
     * Set from the intent in onCreate; when true, neither the enter nor the exit transition
     * overrides the pending animation.
     */
    private var skipTransitions: Boolean = false
    private var noticeActionExecutorBuilder: NoticeActionExecutorFactory? = null

    /**
     * ViewModel Factory
     */
    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @JvmField
    protected var injector: SessionSettingsGateway? = null

    /**
     * Dagger Android fragment injector
     */
    @Inject
    protected lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Класс для работы с нотификайшеном
     */
    @Inject
    protected lateinit var notificationController: PushNotificationManager

    /**
     * Handed, together with the executor factory, to the notice controller's subscription in
     * onCreate.
     */
    @Inject
    protected lateinit var inlineNoticeProvider: InlineNoticeProvider

    @Inject
    protected lateinit var noticeActionExecutorFactory: NoticeActionExecutorFactory

    /**
     * Asked after every activity result whether to trigger, using the event source of the
     * currently active screen.
     */
    @Inject
    protected lateinit var rateTriggerPresenter: RateTriggerPresenter

    @Inject
    protected lateinit var activeScreenProvider: ActiveScreenProvider

    /**
     * Used by openDeepLink to resolve deep links.
     */
    @Inject
    protected lateinit var navigator: Navigator

    /**
     * Контроллер инсетов
     */
    private var insetsController: ViewInsetsController? = null

    /**
     * Конфигурация для контроллера инсетов
     */
    protected open val insetsConfig: InsetsApplier? = null

    /**
     * Found by setupToolbar. It stays null on layouts without R.id.toolbar, in which case setTitle
     * falls back to the window title.
     */
    protected var toolbar: Toolbar? = null
        private set
    /**
     * Optional title view inside the toolbar; when present, setTitle writes to it instead of to
     * the toolbar's own title.
     */
    private var toolbarTitle: TextView? = null

    /**
     * Uses the runtime simple name, so each subclass logs under its own class name.
     */
    val logTag: String = javaClass.simpleName

    /**
     * Always ActionId.UNKNOWN for this class.
     */
    override val actionId: ActionId get() = defaultActionId
    private val defaultActionId: ActionId = ActionId.UNKNOWN

    /**
     * These constants back getHasBackNavigationFlag, isDismissible, isVisible and isExpandable, so
     * all of those return true.
     */
    private val hasBackNavigation = true
    private val hasInlineNoticeSupport = true
    private val hasNoticeBar = true

    /**
     * Built on the first getNoticePresenter call, which onCreate makes when it subscribes to
     * notices.
     */
    private val noticeLazy = lazy {
        InlineNoticeController(this)
    }
    fun getNoticePresenter(): InlineNoticeController {
        return noticeLazy.value
    }
    /**
     * Тип анимации перехода окна
     */
    private var transitionType = 1

    /**
     * Диспетчер результатов activity, разрешений и сохранённого состояния
     */
    protected val resultDispatcher = LifecycleProxyManager()
    /**
     * All three aliases point to the same LifecycleProxyManager, so results, permissions and saved
     * state go through one object.
     */
    private val permissionResultDispatcher = resultDispatcher
    private val instanceStateDispatcher = permissionResultDispatcher
    private val activityResultDispatcher = instanceStateDispatcher

    /**
     * The screen's lifecycle and registry, and the dispatcher's three faces, through which
     * presenters register for activity results, permission results and saved state.
     */
    fun asLifecycle(): LifecycleOwner = this

    fun asRegistryOwner(): SavedStateRegistryOwner = this

    fun getActivityResultObservable(): ActivityResultObservable = activityResultDispatcher

    fun getPermissionsResultObservable(): PermissionsResultObservable = permissionResultDispatcher

    fun getRestoreStateObservable(): RestoreStateObservable = instanceStateDispatcher

    /**
     * Hooks called after super.onCreate and at the start of onDestroy; the defaults do nothing.
     */
    open fun attachPresenter() = Unit
    open fun detachPresenter() = Unit

    /**
     * Screens with the bottom navigation bar return its presenter. It is made in onCreate and
     * released in onDestroy; other screens have none.
     */
    open fun createNavigationMenuPresenter(): NavigationMenuPresenter? = null

    private var navigationMenuPresenter: NavigationMenuPresenter? = null

    /**
     * Each call builds a provider over this activity's ViewModelStore with the injected factory.
     * Repeated calls for one class therefore return the same instance for as long as that store
     * lives.
     */
    fun <T : ViewModel> extractViewModel(clazz: Class<T>): T {
        return ViewModelProvider(this, viewModelFactory).get(clazz)
    }

    /**
     * The view the screen's fragments are shown in: the content frame, unless a screen's layout
     * gives its own container.
     */
    open fun getFragmentContainerId(): Int = android.R.id.content

    /**
     * The layout [initViews] sets as the content view; 0 (the default) sets none, for screens that
     * call setContentView themselves.
     */
    open fun getLayoutId(): Int = 0

    /**
     * Sets [getLayoutId] as the content view. A screen that overrides [getLayoutId] calls this from
     * onCreate.
     */
    open fun initViews() {
        val layoutId = getLayoutId()
        if (layoutId != 0) setContentView(layoutId)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so the locale and font-scale changes apply to every resource this
        // activity loads.
        super.attachBaseContext(LocaleContextWrapper.wrapContext(newBase))
    }

    override fun getViewSource(): ViewSource = this
    override fun getSource(): LifecycleProvider? = this
    override fun getActivityOwner(): SavedStateRegistryOwner = this
    override fun getLifecycleProvider(): LifecycleProvider = this
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    fun dispatchNotificationIntent(intent: Intent) {
        // Called with the launch intent in onCreate and with each new intent in onNewIntent, so a
        // tap is handled whether or not the activity already existed.
        notificationController.checkNotificationTap(intent)
    }

    override fun getNoticeItem() = this

    override fun navigate(route: BaseNavScreen) {
        val host = this
        // A navigation host activity navigates in place. Any other activity starts the route's
        // intent as a plain start with no options.
        if (host is BaseNavigationHostActivity) {
            host.navigationController.navigateTo(route)
        } else {
            launchIntent(route.createIntent(this), false, null, null)
        }
    }

    override fun openDeepLink(deepLink: DeepLink) {
        val host = this
        // The deep link picks the destination; the navigator and this activity are passed for it
        // to navigate from.
        deepLink.navigate(navigator, host)
    }

    override fun finish() {
        // overridePendingTransition takes effect only when called right after finish, hence the
        // order.
        super.finish()
        applyExitTransition()
    }

    fun launchIntent(intent: Intent, forResult: Boolean, requestCode: Int?, options: Bundle?) {
        when {
            // A result is requested only when forResult is true and a code is given; forResult
            // with a null code falls back to a plain start, so no result arrives.
            forResult && requestCode != null -> startActivityForResult(intent, requestCode, options)
            else -> startActivity(intent, options)
        }
    }

    override val isExpandable: Boolean get() = hasNoticeBar

    protected open fun setupToolbar() {
        // Looks in the current content view, so this must run after setContentView.
        toolbar = findViewById(R.id.toolbar)
        if (toolbar != null) {
            toolbarTitle = toolbar!!.findViewById(R.id.toolbar_title)
            toolbar!!.setNavigationOnClickListener { finish() }
            when {
                // Level 2 gets a close icon and levels 3 and above get a back icon. Lower levels
                // keep the layout's icon, matching the split used by the transitions.
                getRequestCode() == 2 -> toolbar!!.setNavigationIcon(R.drawable.universal_ic_close_blue)
                getRequestCode() >= 3 -> toolbar!!.setNavigationIcon(R.drawable.universal_ic_back)
            }
            KeyboardUtils.prepareToolbar(toolbar!!)
        }
        // Reapplies the activity title through the setTitle override, so it lands in the toolbar
        // title view once that view is found.
        setTitle(getTitle())
    }

    override val content: LifecycleProvider get() = this
    override fun isVisible(): Boolean = hasInlineNoticeSupport
    override val isDismissible: Boolean get() = hasBackNavigation

    /**
     * Применяет анимацию открытия activity в зависимости от типа перехода
     */
    protected fun applyEnterTransition() {
        // Level 2 slides in from the bottom and level 3 or higher from the right; level 1 (the
        // field's default) or lower keeps the system animation.
        when {
            skipTransitions -> return
            getRequestCode() == 2 -> {
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            }
            getRequestCode() >= 3 -> {
                overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
            }
        }
    }

    override fun getView(): View? = findViewById(android.R.id.content)

    /**
     * Применяет анимацию закрытия activity в зависимости от типа перехода
     */
    protected fun applyExitTransition() {
        // Mirrors the enter animations: level 2 slides out to the bottom and level 3 or higher to
        // the right.
        when {
            skipTransitions -> Unit
            getRequestCode() == 2 -> {
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
            }
            getRequestCode() >= 3 -> {
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
            }
        }
    }

    /**
     * The level set here drives both transitions and the toolbar icon, and getRequestCode returns
     * it.
     */
    open fun setTransitionType(transitionType: Int) {
        this.transitionType = transitionType
    }

    /**
     * Returns the transition type (screen level), not a code passed to startActivityForResult.
     */
    override fun getRequestCode() = transitionType

    /**
     * The navigation start point of the screen's presenters: the transition type is the screen
     * level, and starts and permission requests go through this activity.
     */
    fun getScreenLevel(): Int = transitionType

    fun asActivity(): FragmentActivity? = this

    override fun getActivity(): FragmentActivity? = this

    /**
     * Overload without options, following the same result rule in launchIntent.
     */
    fun startActivity(intent: Intent, forResult: Boolean, requestCode: Int?) {
        launchIntent(intent, forResult, requestCode, null)
    }

    fun checkPermissions(permissions: Array<String>, requestCode: Int) {
        // The answer comes back through onRequestPermissionsResult to the result dispatcher.
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    protected fun setupInsetsController() {
        // Needs both an insets configuration from the subclass and a root view; if either is
        // missing, no controller is made.
        val insetsConfig = insetsConfig ?: return
        val rootView = findRootView() ?: return
        insetsController = ViewInsetsController(rootView, insetsConfig)
    }

    /**
     * Prefers the decor view's root when it is a ViewGroup, and otherwise uses the content frame.
     */
    open fun findRootView(): View? = window.decorView.rootView as? ViewGroup ?: findViewById(android.R.id.content)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Presenters registered on the dispatcher receive the result after the framework's own
        // handling.
        resultDispatcher.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its code, gives the rate trigger a chance, tagged with
        // the active screen's event source.
        rateTriggerPresenter.checkTrigger(this, CoubstatEventSource.getByScreen(activeScreenProvider.getActiveScreen()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, which may restore fragments that rely on the
        // injected members.
        AndroidInjection.inject(this)
        // Both values must be set before applyEnterTransition reads them on the next line.
        setTransitionType(intent.getScreenLevel())
        skipTransitions = intent.hasNoAnimationFlag()
        applyEnterTransition()
        // auto(0, 0) gives transparent scrims for both light and dark themes.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.auto(0, 0), navigationBarStyle = SystemBarStyle.auto(0, 0))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Stops the system from drawing a contrast scrim behind the transparent navigation
            // bar; the property exists only from API 29, hence the check.
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        AppLog.logLifecycle(logTag, "onCreate")
        // The presenter attaches after super.onCreate, once injection is done and the lifecycle
        // has been created.
        attachPresenter()
        navigationMenuPresenter = createNavigationMenuPresenter()
        dispatchNotificationIntent(intent)
        getNoticePresenter().subscribeNotice(inlineNoticeProvider, noticeActionExecutorFactory)
    }

    override fun onDestroy() {
        AppLog.logLifecycle(logTag, "onDestroy")
        // The presenter and the menu presenter are released before super.onDestroy.
        detachPresenter()
        navigationMenuPresenter?.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLog.logLifecycle(logTag, "onNewIntent")
        dispatchNotificationIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home/up action closes the screen through finish, so it gets the same exit animation
        // as the toolbar button.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        AppLog.logLifecycle(logTag, "onPause")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate and any state restore, when the content view and the subclass's
        // insetsConfig are in place.
        setupInsetsController()
    }

    override fun onPostResume() {
        super.onPostResume()
        AppLog.logLifecycle(logTag, "onPostResume")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        resultDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppLog.logLifecycle(logTag, "onRequestPermissionsResult")
    }

    override fun onRestart() {
        super.onRestart()
        AppLog.logLifecycle(logTag, "onRestart")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Saved state is handed to the dispatcher after super has restored the view hierarchy.
        resultDispatcher.onRestoreInstanceState(savedInstanceState)
        AppLog.logLifecycle(logTag, "onRestoreInstanceState")
    }

    override fun onResume() {
        super.onResume()
        AppLog.logLifecycle(logTag, "onResume")
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The dispatcher writes into the same bundle after super, and that bundle comes back in
        // onRestoreInstanceState.
        resultDispatcher.onSaveInstanceState(outState)
        AppLog.logLifecycle(logTag, "onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        AppLog.logLifecycle(logTag, "onStart")
        // Registered on start and unregistered on stop, so payment updates are handled only while
        // the activity is visible.
        LocalBroadcastManagerCompat.getInstance(this).registerReceiver(paymentUpdateReceiver, PAYMENT_UPDATE_FILTER)
    }

    override fun onStop() {
        super.onStop()
        AppLog.logLifecycle(logTag, "onStop")
        // Unregistering the same receiver instance pairs with the registration in onStart.
        LocalBroadcastManagerCompat.getInstance(this).unregisterReceiver(paymentUpdateReceiver)
    }

    override fun getHasBackNavigationFlag(): Boolean = hasBackNavigation

    /**
     * Отображает заголовок в Toolbar, если он есть, иначе стандартным способом
     *
     * @param title заголовок Toolbar
     */
    override fun setTitle(title: CharSequence) {
        // The title goes to the custom title view, else to the toolbar's title, else to the window
        // title; before setupToolbar runs, the toolbar is null and the window title is used.
        if (toolbar != null) {
            if (toolbarTitle != null) toolbarTitle!!.text = title
            else toolbar!!.setTitle(title)
        } else super.setTitle(title)
    }

    override fun getLinkedActionExecutorBuilder(): NoticeActionExecutorFactory? = noticeActionExecutorBuilder

    /**
     * The activity listens for no notice action results.
     */
    override val actionExecutor: NoticeActionExecutor.ResultListener? get() = null

    override fun gotoActivity(intent: Intent, forResult: Boolean, requestCode: Int?, options: Bundle?) {
        launchIntent(intent, forResult, requestCode, options)
    }

    /**
     * Ignores null intents and logs the service name and message. It shows the message as a toast
     * only when show_message is true and the message is non-empty.
     */
    private val paymentUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent ?: return
            val showMessage = intent.getBooleanExtra("show_message", false)
            val message = intent.getStringExtra("message")
            val paymentServiceTypeName = intent.getStringExtra("payment_service")
            AppLog.info(logTag, String.format("On payment info update. Service: %s, message: %s", paymentServiceTypeName, message))
            if (showMessage && !TextUtils.isEmpty(message)) ToastUtils.showToast(this@MvpActivity, message!!)
            val extras = Bundle()

            if (!TextUtils.isEmpty(paymentServiceTypeName)) {
                val pushPurchaseServiceType = PushPurchaseServiceType.getProductService(paymentServiceTypeName)
                extras.putString("extra_payment_service_type", pushPurchaseServiceType)
            }
        }
    }
}
