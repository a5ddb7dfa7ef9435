/*
 * Lifecycle view for the album screen that exposes its album view model.
 */
package ru.lorrevio.client.v3.mvp.album.view

import ru.lorrevio.client.v3.mvp.album.model.IAlbumViewModel
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

interface IAlbumScreen : IMvpLifecycleView {
    val viewModel: IAlbumViewModel
}
