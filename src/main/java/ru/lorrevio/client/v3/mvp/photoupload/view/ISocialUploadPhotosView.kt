package ru.lorrevio.client.v3.mvp.photoupload.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/** The social photos upload view (fragment), as its presenter sees it. */
interface ISocialUploadPhotosView : IMvpLifecycleView
