/*
 * View source exposing a feature-photo view model and a sales caller.
 */
package unnamed

import ru.lorrevio.client.v3.mvp.featurephoto.model.IFeaturePhotoViewModel
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller

interface FeaturePhotoShowcaseContract : ViewSource {

    val viewModel : IFeaturePhotoViewModel

    val caller : SalesCaller
}
