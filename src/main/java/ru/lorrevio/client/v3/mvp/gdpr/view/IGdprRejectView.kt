/*
 * Contract for an MVP support view exposing the IGdprRejectViewModel with its rejection event.
 */
package ru.lorrevio.client.v3.mvp.gdpr.view

import ru.lorrevio.client.v3.mvp.gdpr.model.IGdprRejectViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IGdprRejectView : IMvpSupportV2View {
    val viewModel: IGdprRejectViewModel
}
