package ru.lorrevio.client.v3.mvp.photoupload.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.photoupload.model.IPhotoUploadViewModel

/** The photo upload screen (activity): its presenter reads the model through it. */
interface IPhotoUploadScreen : IMvpLifecycleView {
    val viewModel: IPhotoUploadViewModel
}
