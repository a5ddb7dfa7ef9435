package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.mvp.common.presenter.OpenScreenInteractor]. */
typealias OpenScreenInteractor = ru.lorrevio.client.v3.mvp.common.presenter.OpenScreenInteractor
