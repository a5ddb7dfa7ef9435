/*
 * Contract for a lifecycle-bound MVP view that exposes an IInterestsViewModel, as IInterestsScreen
 * does.
 */
package ru.lorrevio.client.v3.mvp.interests.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.interests.model.IInterestsViewModel

interface IInterestsView : IMvpLifecycleView {
    val viewModel: IInterestsViewModel
}
