package unnamed

/**
 * What an OpenScreenInteractor opens its screen with (OpenScreenParametersV2 carries the view
 * mediator, OpenShowcaseParameters the source event as well).
 */
interface OpenScreenParameters
