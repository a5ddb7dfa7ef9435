package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The astrostar terms step as its presenter sees it.
 */
interface AstrostarTermsView : IMvpLifecycleView
