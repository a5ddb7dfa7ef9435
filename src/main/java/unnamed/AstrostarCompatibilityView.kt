package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The astrostar compatibility popup as its presenter sees it.
 */
interface AstrostarCompatibilityView : IMvpLifecycleView
