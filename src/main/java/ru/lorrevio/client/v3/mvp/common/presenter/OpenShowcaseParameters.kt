package ru.lorrevio.client.v3.mvp.common.presenter

import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.view.mediators.ViewMediator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller

/**
 * Carries the event source alongside the mediator passed to the base, and the sales caller of the
 * promo that opens the showcase. Presenters without a mediator pass none.
 */
class OpenShowcaseParameters(
        mediator: ViewMediator<*>? = null,
        val source: CoubstatFromEvent,
        val salesCaller: SalesCaller? = null
): OpenScreenParametersV2(mediator)
