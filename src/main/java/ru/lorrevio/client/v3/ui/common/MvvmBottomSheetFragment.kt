/*
 * Gives bottom-sheet dialogs Dagger injection, view-model lookup and screen navigation. On attach
 * the fragment injects its fields and then stores the level from ScreenLevelResolver, which both
 * getScreenLevel and getRequestCode return. View models come from the injected factory. Activity
 * starts go through a router built around this fragment. Routes and deep links are dropped when
 * the host activity is not an ActivityNavigator.
 */
package ru.lorrevio.client.v3.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.StartPoint
import unnamed.IntentRouter as ActivityStarter
import dagger.android.support.AndroidSupportInjection as FragmentInjection
import unnamed.ScreenHost
import unnamed.ScreenLevelResolver
import unnamed.ActivityNavigator
import unnamed.BaseNavScreen
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink

/**
 * Base class for fragments using MVVM pattern
 * it contains realisation of BottomSheet specific logic
 */
abstract class MvvmBottomSheetFragment : BottomSheetDialogFragment(),
                                     ScreenHost, StartPoint {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val activityStarter = ActivityStarter(this)

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun asActivity(): FragmentActivity? = activity

    fun asLifecycle(): LifecycleOwner = viewLifecycleOwner

    override fun checkPermissions(permissions: Array<String>, requestCode: Int) {
        requestPermissions(permissions, requestCode)
    }

    /**
     * With forFragment true the view model is scoped to this fragment; with false it is keyed to
     * the activity, so fragments of that activity asking for the same class share one instance.
     * The activity branch throws through requireActivity if the fragment is detached.
     */
    fun <T : ViewModel> extractViewModel(clazz: Class<T>, forFragment: Boolean = true): T {
        return if (forFragment) {
            ViewModelProvider(this, viewModelFactory).get(clazz)
        } else {
            ViewModelProvider(requireActivity(), viewModelFactory).get(clazz)
        }
    }

    /**
     * Holds 1 until onAttach stores the resolved level; subclasses that override setScreenLevel
     * see that assignment.
     */
    private var screenLevel = 1

    open fun setScreenLevel(level: Int) {
        screenLevel = level
    }

    override fun getScreenLevel(): Int = screenLevel

    override fun gotoActivity(intent: Intent, forResult: Boolean, requestCode: Int?, bundle: Bundle?) {
        activityStarter.start(intent, forResult, requestCode, bundle)
    }

    /** Routes and deep links go to the host activity, as MvpFragment's do; the request code is the screen level. */
    override fun navigate(route: BaseNavScreen) {
        (activity as? ActivityNavigator)?.navigate(route)
    }

    override fun openDeepLink(deepLink: DeepLink) {
        (activity as? ActivityNavigator)?.openDeepLink(deepLink)
    }

    override fun getRequestCode(): Int = screenLevel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // callback reads them.
        FragmentInjection.inject(this)

        setScreenLevel(ScreenLevelResolver.resolve(this))
        super.onAttach(context)
    }
}
