package unnamed

/**
 * The base of the MVP screens' view models (MvpFragment obtains them through the view model
 * factory): the tree's [ru.lorrevio.client.v3.mvp.common.model.BaseViewModel].
 */
typealias MvpViewModel = ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
