package unnamed

/**
 * What an OpenScreenInteractor opens its screen with, under the name OpenShowcaseInteractor
 * imports: the tree's [ru.lorrevio.client.v3.mvp.common.presenter.OpenScreenParameters].
 */
typealias OpenScreenParameters = ru.lorrevio.client.v3.mvp.common.presenter.OpenScreenParameters
