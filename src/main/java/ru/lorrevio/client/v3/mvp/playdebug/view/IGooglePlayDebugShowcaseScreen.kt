/*
 * A screen contract that joins the lifecycle-aware MVP view with the showcase view model it
 * exposes.
 */
package ru.lorrevio.client.v3.mvp.playdebug.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.playdebug.model.IGooglePlayDebugShowcaseViewModel

interface IGooglePlayDebugShowcaseScreen : IMvpLifecycleView {
    val viewModel: IGooglePlayDebugShowcaseViewModel
}
