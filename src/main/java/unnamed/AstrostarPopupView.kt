package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The astrostar popup as its presenter sees it.
 */
interface AstrostarPopupView : IMvpLifecycleView {

    fun getViewModel(): IAstrostarPopupViewModel
}
