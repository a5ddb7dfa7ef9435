/*
 * Lifecycle album view that gives access to the album view model and to a LocalBroadcastManager,
 * which may be null.
 */
package ru.lorrevio.client.v3.mvp.album.view

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ru.lorrevio.client.v3.mvp.album.model.IAlbumViewModel
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

interface IAlbumView : IMvpLifecycleView {

    val localBroadcastManager: LocalBroadcastManager?
    val viewModel: IAlbumViewModel
}
