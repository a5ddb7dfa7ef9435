/*
 * View contract that the photoline presenter drives. It owns the model the presenter reads, and it
 * receives photo lists, product lists and greeting text.
 */
package ru.lorrevio.client.v3.mvp.showcase.view

import ru.lorrevio.client.v3.mvp.showcase.model.PhotolineShowcaseViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcaseProductModel

interface IPhotolineShowcaseView : IMvpSupportV2View {

    val viewModel: PhotolineShowcaseViewModel

    fun populatePhotos(photos: List<ShowcasePhotoModel>)

    fun populateProducts(
        products: List<ShowcaseProductModel>,
        selected: Int
    )

    fun showGreetingText(text: String)
}
