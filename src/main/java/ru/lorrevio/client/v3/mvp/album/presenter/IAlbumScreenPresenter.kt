/*
 * Marker contract for the album screen presenter, adding nothing to ILifecyclePresenter.
 */
package ru.lorrevio.client.v3.mvp.album.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IAlbumScreenPresenter: ILifecyclePresenter {
}
