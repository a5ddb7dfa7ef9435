/*
 * View contract that also exposes the popularity view model backing the screen.
 */
package ru.lorrevio.client.v3.mvp.popularity.view

import ru.lorrevio.client.v3.mvp.popularity.model.IPopularityViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IPopularityView : IMvpSupportV2View {
    val popularityViewModel: IPopularityViewModel
}
