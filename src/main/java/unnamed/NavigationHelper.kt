package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink

/**
 * A fragment's navigation calls, as MvvmBottomSheetFragment makes them: routes and deep links go to
 * the host activity when it is an ActivityNavigator, intents are started through IntentRouter.
 */
class NavigationHelper(private val fragment: Fragment) {

    private val intentRouter = IntentRouter(fragment)

    fun navigate(route: BaseNavScreen) {
        (fragment.activity as? ActivityNavigator)?.navigate(route)
    }

    fun openDeepLink(deepLink: DeepLink) {
        (fragment.activity as? ActivityNavigator)?.openDeepLink(deepLink)
    }

    fun gotoActivity(intent: Intent, forResult: Boolean, requestCode: Int?, bundle: Bundle?) {
        intentRouter.start(intent, forResult, requestCode, bundle)
    }
}
