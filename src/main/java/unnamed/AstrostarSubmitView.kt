package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The astrostar order form as its presenter sees it.
 */
interface AstrostarSubmitView : IMvpLifecycleView {

    fun getViewModel(): IAstrostarPopupViewModel
}
