/*
 * Binds AlbumFragment as IAlbumView and AlbumViewPresenter as IAlbumViewPresenter. Both are
 * scoped, so each is shared within one fragment component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.album.presenter.AlbumViewPresenter
import ru.lorrevio.client.v3.mvp.album.presenter.IAlbumViewPresenter
import ru.lorrevio.client.v3.mvp.album.view.IAlbumView
import ru.lorrevio.client.v3.ui.album.AlbumFragment

@Module
abstract class AlbumFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: AlbumFragment): IAlbumView

    /**
     * One presenter instance per fragment component, because of FragmentScope.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: AlbumViewPresenter): IAlbumViewPresenter
}
