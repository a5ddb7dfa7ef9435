package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The location search screen as its presenter sees it.
 */
interface AutoCompleteGeoSelectView : IMvpLifecycleView
