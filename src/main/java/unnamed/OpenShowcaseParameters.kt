package unnamed

/** The showcase-opening parameters of the presenters: [ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters]. */
typealias OpenShowcaseParameters = ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters
