/*
 * Base screen fragment that can also be shown as a dialog. onAttach injects its dependencies and
 * works out a screen level, which later sets the toolbar's back icon and the request code it
 * reports to navigation. Activity results, permission results, saved state and restored state all
 * pass to one callback dispatcher, which presenters reach through the observable getters. Resume
 * and pause report the screen to activeScreenProvider. Subclasses connect presenters through the
 * bind/unbind hooks that run in onCreate and onDestroy, and they call initToolbar with their
 * inflated view.
 */
package ru.lorrevio.client.v3.ui.common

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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.ActiveScreenProvider
import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.ui.navigation.BaseNavigationHostActivity
import ru.lorrevio.client.v3.ui.notice.InlineNotice
import ru.lorrevio.client.v3.ui.notice.InlineNoticeStub
import ru.lorrevio.client.v3.ui.common.proxy.LifecycleProxyManager as CallbackDispatcher
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultObservable
import ru.lorrevio.client.v3.ui.common.proxy.PermissionsResultObservable
import ru.lorrevio.client.v3.ui.common.proxy.RestoreStateObservable
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import unnamed.FeedbackNavigator
import dagger.android.support.AndroidSupportInjection as FragmentInjection
import unnamed.IcuLogger
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider
import unnamed.IntentRouter
import unnamed.ActivityNavigator
import unnamed.BaseNavScreen
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink
import unnamed.LifecycleHost
import unnamed.Logger
import androidx.lifecycle.ViewModel
import unnamed.NoticeActionExecutorFactory
import unnamed.PermissionHost
import unnamed.RateTriggerPresenter
import ru.lorrevio.client.navigation.FragmentNavigator as RootFragmentNavigator
import unnamed.ScreenHost
import unnamed.ScreenLevelResolver
import unnamed.ScreenView
import unnamed.KeyboardUtils
import unnamed.UserVisibility

abstract class MvpFragment : DialogFragment(), ScreenView, PermissionHost, UserVisibility, NavigableActivity,
    NavigationStartPoint {

    /**
     * All injected fields are lateinit and are only filled by FragmentInjection.inject in
     * onAttach, so reading any of them before attach throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var inlineNoticeProvider: InlineNoticeProvider
    @Inject lateinit var noticeActionExecutorFactory: NoticeActionExecutorFactory
    @Inject lateinit var activeScreenProvider: ActiveScreenProvider
    @Inject lateinit var rateTriggerPresenter: RateTriggerPresenter

    /**
     * The runtime class's simple name is used, so each concrete screen logs under its own name
     * rather than MvpFragment.
     */
    val logTag: String = this::class.java.simpleName

    /**
     * This private val is never reassigned, so getActionId always returns ActionId.UNKNOWN.
     */
    private val actionId: ActionId = ActionId.UNKNOWN

    @JvmField
    var noticeActionExecutor: NoticeActionExecutor.ResultListener? = null

    /**
     * Null unless a subclass overrides it; the value goes to activeScreenProvider on resume and
     * pause and to CoubstatEventSource.getByScreen in onCreate.
     */
    open val screen: ActiveScreenProvider.Screen? = null

    /**
     * The navigator is built on first access with whatever screenLevel holds at that moment, so
     * touching it before onAttach would fix level 1; requireActivity throws if the fragment is
     * detached.
     */
    private val rootFragmentNavigator by lazy {
        RootFragmentNavigator(requireActivity().supportFragmentManager, screenLevel)
    }

    /**
     * Lazy evaluation captures the view present at first access and keeps that result for the
     * fragment's lifetime, even if the view is later destroyed and recreated.
     */
    private val inlineNoticeStub by lazy { InlineNoticeStub.find(view) }

    /**
     * This router is created together with the fragment, and every startIntent call goes through
     * it.
     */
    val intentRouter = IntentRouter(this)

    open fun isTransparentSystemBars() = false

    /**
     * Only hosts that are BaseNavigationHostActivity are restyled; other activities keep their bar
     * style. Transparent screens use auto, which follows the system light/dark theme with
     * transparent scrims. All other screens force the light style whatever the night mode is.
     */
    fun applySystemBarStyle() {
        if (requireActivity() is BaseNavigationHostActivity) {

            if (isTransparentSystemBars()) {
                requireActivity().enableEdgeToEdge(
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
                requireActivity().enableEdgeToEdge(
                    statusBarStyle = SystemBarStyle.light(
                        Color.TRANSPARENT,
                        Color.TRANSPARENT
                    ),
                    navigationBarStyle = SystemBarStyle.light(
                        Color.TRANSPARENT,
                        Color.TRANSPARENT
                    ),
                )
            }

        }
    }

    /**
     * Both permissionHost and resultHost return the fragment itself, so permission and result
     * callbacks are tied to this screen's lifecycle.
     */
    override val permissionHost: LifecycleHost
        get() = this

    /**
     * Функция получения ViewModel
     * @param clazz класс ViewModel
     * @param viewModelScope Область в которой будет передавать ViewModel
     * @return возвращает ViewModel вне зависимости что это за обьект. Фрагмент/Активити/Фрагмент внутри фрагмента
     */
    @SuppressLint("DiscouragedApi")
    fun <T : ViewModel> obtainViewModel(clazz: Class<T>, viewModelScope: VMScope): T {
        // OWN keeps the ViewModel in this fragment's store. ACTIVITY shares one instance among all
        // fragments of the activity. PARENT_FRAGMENT shares it among children of the same parent,
        // and requireParentFragment throws when the fragment is not nested.
        return when (viewModelScope) {
            VMScope.OWN -> ViewModelProvider(this, viewModelFactory).get(clazz)
            VMScope.ACTIVITY -> ViewModelProvider(requireActivity(), viewModelFactory).get(clazz)
            VMScope.PARENT_FRAGMENT -> ViewModelProvider(requireParentFragment(), viewModelFactory).get(clazz)
        }
    }

    /**
     * Функция получения ViewModel
     * @param clazz класс ViewModel
     * @param forFragment true - ViewModel фрагмента, false - ViewModel активити
     * @return возвращает ViewModel вне зависимости что это за обьект. Фрагмент/Активити
     */
    fun <T : ViewModel> extractViewModel(clazz: Class<T>, forFragment: Boolean = true): T {
        // For the same class this yields the same instance as obtainViewModel with OWN (true) or
        // ACTIVITY (false), because both use the same stores and the same injected factory.
        return if (forFragment) {
            ViewModelProvider(this, viewModelFactory).get(clazz)
        } else {
            ViewModelProvider(requireActivity(), viewModelFactory).get(clazz)
        }
    }

    override val rootView: View?
        get() = view

    /**
     * Closes this screen, as [navigateBack] does (MvvmFragment has the same member).
     */
    open fun closeFragment() {
        navigateBack()
    }

    /**
     * Fallback order: the host's fragment navigator, then the activity's back stack, then
     * finishing the activity. For example, in a plain activity with 2 back stack entries one entry
     * is popped, and with 0 entries the activity finishes. When detached, activity is null and
     * nothing happens.
     */
    open fun navigateBack() {
        val navigator = hostNavigator
        if (navigator != null) {
            navigator.popBackstack()
        } else {
            activity?.run {
                val fragmentManager = this.supportFragmentManager
                if (fragmentManager.backStackEntryCount > 0) {
                    fragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Null when detached or when the host is not a BaseNavigationHostActivity; hostRouter below
     * returns the same object.
     */
    val hostNavigator: FeedbackNavigator?
        get() = (activity as? BaseNavigationHostActivity)?.fragmentNavigator

    val hostActivity: FragmentActivity?
        get() = activity

    override val resultHost: LifecycleHost
        get() = this

    val injector: AndroidInjector<Any>
        get() = fragmentInjector

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun getActionId(): ActionId {
        return actionId
    }

    val inlineNotice: InlineNotice by lazy { InlineNotice(this) }

    val hostRouter: FeedbackNavigator?
        get() = (activity as? BaseNavigationHostActivity)?.fragmentNavigator

    open val title: String
        get() = ""

    /**
     * This does nothing while toolbar is null, that is before initToolbar or when the layout has
     * no R.id.toolbar.
     */
    open fun setTitle(newTitle: CharSequence) {
        toolbar?.title = newTitle
    }

    /**
     * Only initToolbar assigns this.
     */
    var toolbar: Toolbar? = null
        private set

    /**
     * Back icon by level: 1 or lower shows no icon, 2 shows icon_back_upper, 3 or higher shows
     * icon_back; for example screenLevel 3 gives icon_back. The title comes from the open title
     * property, an empty string by default. If the view has no toolbar, none of these steps run.
     */
    open fun initToolbar(root: View) {
        toolbar = root.findViewById(R.id.toolbar)
        toolbar?.let {
            IcuLogger
                .log(it, "initToolbar. screenLevel: $screenLevel")

            when {
                screenLevel <= 1 -> {
                    it.navigationIcon = null
                }
                screenLevel == 2 -> {
                    it.setNavigationIcon(R.drawable.icon_back_upper)
                }
                else -> {
                    it.setNavigationIcon(R.drawable.icon_back)
                }
            }

            it.setNavigationOnClickListener { navigateBack() }
            setTitle(title)
            KeyboardUtils.prepareToolbar(it)
        }
    }

    /**
     * The JvmName avoids a JVM signature clash between this property's getter and the overridden
     * getScreenLevel() below; both return the same value. It stays 1 until onAttach resolves it.
     */
    @get:JvmName("getScreenLevelValue")
    var screenLevel: Int = 1

    override fun getScreenLevel(): Int = screenLevel

    open fun logMessage(message: String) {
        Logger.log(logTag, message)
    }

    /**
     * Both the dispatcher and the rate trigger presenter receive every result, because no request
     * code is filtered here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Logger.logLifecycle(logTag, this::onActivityResult.name)

        callbackDispatcher.onActivityResult(requestCode, resultCode, data)
        rateTriggerPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun isBackNavigable() = true
    override fun isNoticeEnabled() = true
    override fun getNoticeActionExecutor() = noticeActionExecutor

    override fun getScreenHost(): ScreenHost = this

    /**
     * Returns the fragment's userVisibleHint, which is true unless someone sets it to false.
     */
    override fun isUserVisible() = userVisibleHint

    /**
     * startActivity passes a null bundle here, while gotoActivity forwards its bundle.
     */
    fun startIntent(intent: Intent, forResult: Boolean, requestCode: Int?, bundle: Bundle?) {
        intentRouter.start(intent, forResult, requestCode, bundle)
    }

    /**
     * The screen's lifecycle and registry, and the dispatcher's three faces, through which
     * presenters register for activity results, permission results and saved state.
     */
    fun asLifecycle(): LifecycleOwner = this

    fun asRegistryOwner(): SavedStateRegistryOwner = this

    fun getActivityResultObservable(): ActivityResultObservable = callbackDispatcher

    fun getPermissionsResultObservable(): PermissionsResultObservable = callbackDispatcher

    fun getRestoreStateObservable(): RestoreStateObservable = callbackDispatcher

    override fun asActivity(): FragmentActivity? = activity

    override fun startActivity(intent: Intent, forResult: Boolean, requestCode: Int?) {
        startIntent(intent, forResult, requestCode, null)
    }

    /**
     * The start point of the screen's navigation: intents start from the fragment, routes and deep
     * links go to the host activity when it navigates (nothing happens while detached), and the
     * request code is the screen level, as MvpActivity's is its transition type.
     */
    override fun gotoActivity(intent: Intent, forResult: Boolean, requestCode: Int?, bundle: Bundle?) {
        startIntent(intent, forResult, requestCode, bundle)
    }

    override fun navigate(route: BaseNavScreen) {
        (activity as? ActivityNavigator)?.navigate(route)
    }

    override fun openDeepLink(deepLink: DeepLink) {
        (activity as? ActivityNavigator)?.openDeepLink(deepLink)
    }

    override fun getRequestCode(): Int = screenLevel

    /**
     * The fragment's own requestPermissions is used, so the answer returns to
     * onRequestPermissionsResult below, which forwards it to the dispatcher.
     */
    override fun checkPermissions(permissions: Array<String>, requestCode: Int) {
        requestPermissions(permissions, requestCode)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are ready for anything the
        // superclass does.
        FragmentInjection.inject(this)
        // Resolving the level here, before onCreate, means initToolbar and getRequestCode already
        // see the final value.
        screenLevel = ScreenLevelResolver.resolve(this)
        super.onAttach(context)
        Logger.logLifecycle(logTag, this::onAttach.name)
    }

    open fun bindPresenterWithLifecycle() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Presenters are bound right after super.onCreate and before the notice and rate setup;
        // onDestroy unbinds them before super.onDestroy, the reverse order.
        bindPresenterWithLifecycle()
        Logger.logLifecycle(logTag, "${this::onCreate.name}@${hashCode()}")
        inlineNotice.setup(inlineNoticeProvider, noticeActionExecutorFactory)
        // If screen is not overridden, getByScreen is called with null.
        rateTriggerPresenter.bind(this, CoubstatEventSource.getByScreen(screen))
    }

    open fun unbindPresenterFromLifecycle() {
    }

    override fun onDestroy() {
        unbindPresenterFromLifecycle()
        Logger.logLifecycle(logTag, this::onDestroy.name)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.logLifecycle(logTag, "onViewDestroyed")
    }

    override fun onDetach() {
        super.onDetach()
        Logger.logLifecycle(logTag, this::onDetach.name)
    }

    override fun onPause() {
        super.onPause()
        Logger.logLifecycle(logTag, this::onPause.name)
        // Pause and resume both pass screen, which may be null, to the same provider.
        activeScreenProvider.onScreenPaused(screen)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Logger.logLifecycle(logTag, this::onRequestPermissionsResult.name)
        callbackDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        Logger.logLifecycle(logTag, this::onResume.name)
        activeScreenProvider.onScreenResumed(screen)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.logLifecycle(logTag, this::onSaveInstanceState.name)
        // The dispatcher writes into outState after the fragment's own state has been saved into
        // it.
        callbackDispatcher.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // Called before super.onStart, so each time this screen starts, including when the user
        // returns to it, it reapplies its own bar style to the shared activity.
        applySystemBarStyle()
        super.onStart()
        Logger.logLifecycle(logTag, this::onStart.name)
    }

    override fun onStop() {
        super.onStop()
        Logger.logLifecycle(logTag, this::onStop.name)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle means there is no saved state, as on first creation, so the dispatcher
        // gets no restore call then.
        if (savedInstanceState != null) {
            callbackDispatcher.onRestoreInstanceState(savedInstanceState)
        }
        Logger.logLifecycle(logTag, this::onViewStateRestored.name)
    }

    /**
     * Property initializers run at construction, so this exists before any lifecycle callback even
     * though it is declared last; it is the single object behind the three observable getters.
     */
    val callbackDispatcher = CallbackDispatcher()
}
