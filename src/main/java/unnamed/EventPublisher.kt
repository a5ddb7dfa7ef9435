package unnamed

import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

/**
 * A view model's event stream whose observers only react to the emission (FeaturePhotoFragment
 * refreshes its buy button on each one): the tree's payload-free event LiveData.
 */
typealias EventPublisher = NoDataEventLiveData
