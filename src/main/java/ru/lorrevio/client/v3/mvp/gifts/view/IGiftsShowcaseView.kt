/*
 * Contract for a lifecycle-bound MVP view exposing the gifts showcase view model.
 */
package ru.lorrevio.client.v3.mvp.gifts.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel

interface IGiftsShowcaseView : IMvpLifecycleView {
    val viewModel: IGiftsShowcaseViewModel
}
