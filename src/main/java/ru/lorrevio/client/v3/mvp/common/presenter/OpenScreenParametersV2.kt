/*
 * Open screen parameters holding an optional ViewMediator; OpenShowcaseParameters extends it with
 * more fields.
 */
package ru.lorrevio.client.v3.mvp.common.presenter

import ru.lorrevio.client.v2.view.mediators.ViewMediator

open class OpenScreenParametersV2(
        val mediator: ViewMediator<*>?
) : OpenScreenParameters
