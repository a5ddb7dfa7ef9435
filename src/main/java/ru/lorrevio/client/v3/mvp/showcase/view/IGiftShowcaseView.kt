/*
 * Gift showcase view contract that receives the gift list, which may be null, and exposes its
 * model.
 */
package ru.lorrevio.client.v3.mvp.showcase.view

import ru.lorrevio.client.model.api.IGift
import ru.lorrevio.client.v3.mvp.showcase.model.IGiftShowcaseViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IGiftShowcaseView : IMvpSupportV2View {

    fun populateGifts(gifts: List<IGift>?)
    fun getViewModel(): IGiftShowcaseViewModel
}
