package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import dagger.android.AndroidInjector

/**
 * A screen that other screens and flows are started from: its activity, its injector, its level in
 * the screen stack (1 is a root screen) and the start of an intent, as MvpFragment gives them
 * (MvpFragment.getScreenHost() is the fragment itself).
 */
interface ScreenHost {

    val hostActivity: FragmentActivity?

    val injector: AndroidInjector<Any>

    var screenLevel: Int

    fun startIntent(intent: Intent, forResult: Boolean, requestCode: Int?, bundle: Bundle?)
}
