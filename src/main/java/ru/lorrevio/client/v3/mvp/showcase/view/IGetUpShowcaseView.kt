/*
 * Screen contract whose only member hands out the get-up showcase model.
 */
package ru.lorrevio.client.v3.mvp.showcase.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.showcase.model.IGetUpShowcaseViewModel

interface IGetUpShowcaseView : IMvpLifecycleView {
    fun getViewModel(): IGetUpShowcaseViewModel
}
