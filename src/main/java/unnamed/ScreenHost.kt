package unnamed

import androidx.fragment.app.FragmentActivity
import dagger.android.HasAndroidInjector

/**
 * A screen that other screens and flows are started from, as its three implementers (MvpFragment,
 * MvvmFragment, MvvmBottomSheetFragment) give it: the injector of its child fragments, its
 * activity, permission requests, and its level in the screen stack (1 is a root screen).
 * getScreenLevel() is a function, the form NavigationStartPoint declares, so a fragment can be both.
 */
interface ScreenHost : HasAndroidInjector {
    fun asActivity(): FragmentActivity?
    fun checkPermissions(permissions: Array<String>, requestCode: Int)
    fun getScreenLevel(): Int
}
