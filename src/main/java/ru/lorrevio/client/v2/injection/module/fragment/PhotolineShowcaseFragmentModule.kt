/*
 * Binds the photoline showcase's view interface to its fragment and its presenter interface to
 * PhotolineShowcasePresenter, inside one fragment scope.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.showcase.presenter.IPhotolineShowcasePresenter
import ru.lorrevio.client.v3.mvp.showcase.presenter.PhotolineShowcasePresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IPhotolineShowcaseView
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseFragment

@Module
abstract class PhotolineShowcaseFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: PhotolineShowcaseFragment): IPhotolineShowcaseView

    /**
     * PhotolineShowcasePresenter needs its own Dagger binding, and this alias then shares one
     * instance per scope.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: PhotolineShowcasePresenter): IPhotolineShowcasePresenter
}
