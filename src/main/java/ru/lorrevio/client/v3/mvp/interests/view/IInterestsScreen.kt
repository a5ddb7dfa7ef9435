/*
 * Contract for a lifecycle-bound MVP screen exposing the interests view model.
 */
package ru.lorrevio.client.v3.mvp.interests.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.interests.model.IInterestsViewModel

interface IInterestsScreen : IMvpLifecycleView {
    val viewModel: IInterestsViewModel
}
