package unnamed

import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.featurephoto.model.IFeaturePhotoViewModel

/**
 * The featured-photo showcase screen as its presenter sees it: its view model and the caller the
 * sale was opened from (null when the screen was opened without one).
 */
interface FeaturePhotoView : IMvpLifecycleView {

    fun getViewModel(): IFeaturePhotoViewModel

    fun getCaller(): SalesCaller?
}
