package unnamed

/**
 * What a screen opener (LifecycleOpener, BaseScreenOpener) opens its screen with: the tree's
 * [ru.lorrevio.client.v3.mvp.common.presenter.OpenScreenParameters] (ShowcaseOpenPromo receives
 * OpenShowcaseParameters through it, as OpenShowcaseInteractor does).
 */
typealias OpeningParameters = ru.lorrevio.client.v3.mvp.common.presenter.OpenScreenParameters
