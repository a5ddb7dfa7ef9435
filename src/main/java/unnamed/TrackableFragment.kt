package unnamed

import ru.lorrevio.client.navigation.ActiveScreenProvider
import ru.lorrevio.client.v2.network.api.data.notice.ActionId

/**
 * A navigation screen the statistics track: it reports its [getScreen] to ActiveScreenProvider
 * when it resumes and pauses (as MvpFragment does), names the action id of its notices, and says
 * whether the bottom menu shows over it.
 */
abstract class TrackableFragment : BaseNavigationFragment() {

    open var bottomMenuEnabled = true

    abstract fun getActionId(): ActionId

    abstract fun getScreen(): ActiveScreenProvider.Screen

    override fun onResume() {
        super.onResume()
        activeScreenProvider.onScreenResumed(getScreen())
    }

    override fun onPause() {
        super.onPause()
        activeScreenProvider.onScreenPaused(getScreen())
    }
}
