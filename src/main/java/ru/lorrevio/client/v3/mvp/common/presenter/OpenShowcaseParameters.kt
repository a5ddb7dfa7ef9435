package ru.lorrevio.client.v3.mvp.common.presenter

import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.view.mediators.ViewMediator

/**
 * Carries the event source alongside the mediator passed to the base.
 */
class OpenShowcaseParameters(
        mediator: ViewMediator<*>,
        val source: CoubstatFromEvent
): OpenScreenParametersV2(mediator)
