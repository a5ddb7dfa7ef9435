/*
 * Wires the album screen. Presenter and view are bound once per @ActivityScope component, with the
 * view being the AlbumActivity held there. AlbumFragment gets a @FragmentScope subcomponent with
 * AlbumFragmentModule, whose bindings can still reach the activity-scoped presenter.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.AlbumFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.album.presenter.AlbumScreenPresenter
import ru.lorrevio.client.v3.mvp.album.presenter.IAlbumScreenPresenter
import ru.lorrevio.client.v3.mvp.album.view.IAlbumScreen
import ru.lorrevio.client.v3.ui.album.AlbumActivity
import ru.lorrevio.client.v3.ui.album.AlbumFragment

@Module
abstract class AlbumActivityModule {

    @ActivityScope
    @Binds
    abstract fun presenter(presenter: AlbumScreenPresenter): IAlbumScreenPresenter

    @ActivityScope
    @Binds
    abstract fun view(activity: AlbumActivity): IAlbumScreen

    @FragmentScope
    @ContributesAndroidInjector(modules = [AlbumFragmentModule::class])
    abstract fun fragment(): AlbumFragment
}
