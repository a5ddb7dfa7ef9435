/*
 * A lifecycle-aware MVP screen contract whose only added member is the visitors view model.
 */
package ru.lorrevio.client.v3.mvp.visitors.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.visitors.model.IVisitorsViewModel

interface IVisitorsScreen : IMvpLifecycleView {

    val viewModel: IVisitorsViewModel
}
