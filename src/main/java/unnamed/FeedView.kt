package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The feed's view (FeedActivity): the tabs' model it holds, and whether it was opened by a deep
 * link.
 */
interface FeedView : IMvpLifecycleView {
    val navigationViewModel: IFeedNavigationViewModel

    fun isDeepLinkIntent(): Boolean
}
