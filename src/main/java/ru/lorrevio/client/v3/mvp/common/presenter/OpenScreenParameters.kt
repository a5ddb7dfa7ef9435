package ru.lorrevio.client.v3.mvp.common.presenter

/**
 * What an [OpenScreenInteractor] is asked to open a screen with; each interactor takes its own
 * kind (e.g. [OpenShowcaseParameters]).
 */
interface OpenScreenParameters
