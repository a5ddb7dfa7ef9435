package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The call screen as its presenter sees it.
 */
interface CallScreenView : IMvpLifecycleView
