package ru.lorrevio.client.v3.mvp.photoupload.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.photoupload.model.ISocialUploadPhotosViewModel

/** The social photos upload view (fragment), as its presenter sees it: it reads the model through it. */
interface ISocialUploadPhotosView : IMvpLifecycleView {
    val viewModel: ISocialUploadPhotosViewModel
}
