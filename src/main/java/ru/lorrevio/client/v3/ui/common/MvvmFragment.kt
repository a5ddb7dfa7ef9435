/*
 * Base fragment that combines dependency injection, a subclass-defined ViewModel bind/unbind pair,
 * toolbar navigation and inline notices. In onAttach it injects its fields and resolves the screen
 * level. onCreate then calls bindPresenterWithLifecycle and sets up the inline notice with the
 * injected provider and executor factory, and onDestroy calls unbindPresenterFromLifecycle before
 * the framework teardown. Activity results, permission results and saved or restored state are all
 * forwarded to one ActivityResultObservable, which three getters expose. ViewModels come from
 * extractViewModel through the injected factory, scoped to this fragment or to its activity.
 */
package ru.lorrevio.client.v3.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import ru.mail.love.R
import unnamed.StartPoint
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.ui.notice.InlineNotice
import ru.lorrevio.client.v3.ui.notice.InlineNoticeStub
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultObservable
import unnamed.IntentRouter as ActivityStarter
import unnamed.DiamondsShowcaseScreenView
import dagger.android.support.AndroidSupportInjection as FragmentInjection
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider
import unnamed.KeyboardUtils
import unnamed.LifecycleHost
import unnamed.Logger
import unnamed.TagLogger
import unnamed.NoticeActionExecutorFactory
import unnamed.ScreenHost
import unnamed.ScreenLevelResolver

/**
 * Экран с использованием MVVM архитектуры
 */
abstract class MvvmFragment : Fragment(),
    ScreenHost,
    DiamondsShowcaseScreenView,
    LifecycleHost,
    StartPoint {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name rather than
     * this base class name.
     */
    val TAG = javaClass.simpleName

    /**
     * Filled by FragmentInjection.inject in onAttach; reading any of these lateinit fields before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var inlineNoticeProvider: InlineNoticeProvider

    @Inject
    lateinit var noticeActionExecutorFactory: NoticeActionExecutorFactory

    /**
     * Assigned by initToolbar from the inflated layout; stays null when the layout has no
     * R.id.toolbar view, and then title and navigation setup are skipped.
     */
    var toolbar: Toolbar? = null

    private val screenId: ActionId = ActionId.UNKNOWN

    private val getAllPrevious: Boolean = true

    private var noticeActionListener: NoticeActionExecutor.Listener? = null

    override val canDisplayNotices: Boolean
        get() = true

    /**
     * Inline уведомление
     */
    val inlineNotice: InlineNotice by lazy {
        InlineNotice(this)
    }

    /**
     * Inline notices are attached to the fragment's root view, which is null before onCreateView
     * and after the view is destroyed.
     */
    override fun getInlineContainer(): View? = view

    override fun getNoticeActionListener(): NoticeActionExecutor.Listener? {
        return noticeActionListener
    }

    override val isVisibleForUser: Boolean
        get() = userVisibleHint

    /**
     * Stays 1 until onAttach replaces it with the resolved level; at 1, initToolbar keeps the
     * layout's own navigation icon.
     */
    private var screenLevel = 1

    /**
     * The activity-result, permissions and restore-state fields below all refer to this same
     * object, so their three getters return one shared instance.
     */
    private val lifecycleProxyManager = ActivityResultObservable()
    private val activityResultObservable: ActivityResultObservable = lifecycleProxyManager
    private val permissionsResultObservable: ActivityResultObservable = lifecycleProxyManager

    private val restoreStateObservable: ActivityResultObservable = lifecycleProxyManager

    /**
     * Level 2 gets the close icon, level 3 or higher gets the back icon, and any lower level keeps
     * the layout icon. For every level, a navigation tap calls closeFragment, and the title comes
     * from getToolbarTitle, which is empty by default.
     */
    open fun initToolbar(root: View) {
        toolbar = root.findViewById(R.id.toolbar)
        // Local copy of the mutable property so the null check smart-casts.
        val toolbar = toolbar
        if (toolbar != null) {
            Logger.debug(toolbar, "initToolbar. screenLevel: ${getScreenLevel()}")
            if (getScreenLevel() == 2) {
                toolbar.setNavigationIcon(R.drawable.universal_ic_close_blue)
            } else if (getScreenLevel() >= 3) {
                toolbar.setNavigationIcon(R.drawable.universal_ic_back)
            }
            toolbar.setNavigationOnClickListener {
                closeFragment()
            }
            setToolbarTitle(getToolbarTitle())
            KeyboardUtils.prepareToolbar(toolbar)
        }
    }

    /**
     * Method closes current Fragment.
     */
    open fun closeFragment() {
        val activity = activity ?: return
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Стартуем привязку ViewModel
        bindPresenterWithLifecycle()
        TagLogger.info(TAG, "onCreate@${hashCode()}")
        // Runs after onAttach, so the injected provider and factory are already set.
        inlineNotice.setup(inlineNoticeProvider, noticeActionExecutorFactory)
    }

    open fun setToolbarTitle(newTitle: CharSequence) {
        toolbar?.title = newTitle
    }

    open fun getToolbarTitle(): String {
        return ""
    }

    open fun setScreenLevel(screenLevel: Int) {
        this.screenLevel = screenLevel
    }

    /**
     * Called from onCreate after super.onCreate; subclasses attach their ViewModel or presenter
     * here.
     */
    abstract fun bindPresenterWithLifecycle()

    override fun onDestroy() {
        // Отпускаем лайфцикл ViewModel
        unbindPresenterFromLifecycle()
        TagLogger.info(TAG, "onDestroy")
        super.onDestroy()
    }

    /**
     * Counterpart of bindPresenterWithLifecycle, called from onDestroy before super.onDestroy.
     */
    abstract fun unbindPresenterFromLifecycle()

    override fun onDestroyView() {
        super.onDestroyView()
        TagLogger.info(TAG, "onViewDestroyed")
    }

    override fun onAttach(context: Context) {
        // Injection and screen level come first, so the lateinit fields and the level are ready
        // before any later callback or initToolbar reads them.
        FragmentInjection.inject(this)
        setScreenLevel(ScreenLevelResolver.resolve(this))
        super.onAttach(context)
        TagLogger.info(TAG, "onAttach")
    }

    override fun onDetach() {
        super.onDetach()
        TagLogger.info(TAG, "onDetach")
    }

    override fun onStart() {
        super.onStart()
        TagLogger.info(TAG, "onStart")
    }

    override fun onResume() {
        super.onResume()
        TagLogger.info(TAG, "onResume")
    }

    override fun onPause() {
        super.onPause()
        TagLogger.info(TAG, "onPause")
    }

    override fun onStop() {
        super.onStop()
        TagLogger.info(TAG, "onStop")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A bundle exists only when state is being restored, so on a first launch nothing is
        // forwarded.
        savedInstanceState?.let { lifecycleProxyManager.onRestoreInstanceState(it) }
        TagLogger.info(TAG, "onViewStateRestored")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        TagLogger.info(TAG, "onSaveInstanceState")
        // Forwarded after the framework has written its own state into the same bundle.
        lifecycleProxyManager.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TagLogger.info(TAG, "onActivityResult")
        lifecycleProxyManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        TagLogger.info(TAG, "onRequestPermissionsResult")
        lifecycleProxyManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getRestoreStateObservable(): ActivityResultObservable = restoreStateObservable

    fun log(message: String) {
        TagLogger.debug(TAG, message)
    }

    override fun asLifecycle(): LifecycleOwner = this

    override fun asRegistryOwner(): SavedStateRegistryOwner = this

    override fun asActivity(): FragmentActivity? = activity

    override fun getActivityResultObservable(): ActivityResultObservable = activityResultObservable

    override fun getPermissionsResultObservable(): ActivityResultObservable = permissionsResultObservable

    override fun gotoActivity(intent: Intent, forResult: Boolean, requestCode: Int?, bundle: Bundle?) {
        // Delegates to the router created with this fragment during construction.
        activityStarter.start(intent, forResult, requestCode, bundle)
    }

    override fun getScreenLevel(): Int = screenLevel

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getScreenId(): ActionId = screenId

    override fun getGetAllPrevious(): Boolean = getAllPrevious

    override fun checkPermissions(permissions: Array<String>, requestCode: Int) {
        // Uses the fragment's own request, so the answer comes back through
        // onRequestPermissionsResult and then to the shared observable.
        this.requestPermissions(permissions, requestCode)
    }

    private val activityStarter: ActivityStarter = ActivityStarter(this)

    /**
     * Извлекает ViewModel привязанную для текущего фрагмента.
     * Для лучшей типизации удобно сразу готовую ViewModel
     * класть в поле класса с переопределением get()
     * Если ViewModel будет использована для других фрагментов или активити
     * то forFragment = false инициализирует ViewModel в привязке жизненного цикла родительской Activity
     *
     * @param clazz класс запрашиваемой ViewModel
     * @param forFragment флаг привязки ViewModel к жизненному циклу фрагмента (false - к жизненному циклу Activity)
     *
     * @return ViewModel для текущего Fragment
     */
    fun <T : ViewModel> extractViewModel(
        clazz: Class<T>,
        forFragment: Boolean = true
    ): T {
        // With true, the ViewModel is stored in the fragment's store and cleared with the
        // fragment. With false, it lives in the activity's store, so every fragment of that
        // activity asking for the same class gets one shared instance. requireActivity throws
        // IllegalStateException when the fragment is not attached.
        return if (forFragment) {
            ViewModelProvider(this, viewModelFactory).get(clazz)
        } else {
            ViewModelProvider(requireActivity(), viewModelFactory).get(clazz)
        }
    }

    /**
     * Возвращает [InlineNoticeStub] для отображения inline уведомлений.
     */
    private val inlineNoticeStub by lazy {
        InlineNoticeStub.create(view)
    }
}
