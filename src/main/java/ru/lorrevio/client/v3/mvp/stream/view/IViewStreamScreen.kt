/*
 * Contract for the stream viewing screen: a lifecycle view that exposes its IViewStreamViewModel.
 */
package ru.lorrevio.client.v3.mvp.stream.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.stream.model.IViewStreamViewModel

interface IViewStreamScreen : IMvpLifecycleView {
    val viewModel: IViewStreamViewModel
}
