package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink

/**
 * Navigation of a fragment that is not a BaseNavigationFragment (the compose bottom sheets):
 * deep links and routes go to the hosting activity's ActivityNavigator, activities are started
 * from the fragment (IntentRouter), as BaseNavigationFragment does.
 */
class NavigationHelper(private val fragment: Fragment) {

    private val intentRouter = IntentRouter(fragment)

    fun openDeepLink(deepLink: DeepLink) {
        (fragment.activity as? ActivityNavigator)?.openDeepLink(deepLink)
    }

    fun navigate(route: BaseNavScreen) {
        (fragment.activity as? ActivityNavigator)?.navigate(route)
    }

    fun gotoActivity(intent: Intent, forResult: Boolean, requestCode: Int?, bundle: Bundle?) {
        intentRouter.start(intent, forResult, requestCode, bundle)
    }
}
