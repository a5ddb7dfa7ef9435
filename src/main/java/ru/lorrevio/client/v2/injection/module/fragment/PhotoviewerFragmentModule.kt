/*
 * Aliases IPhotoviewerView to the PhotoviewerFragment instance and IPhotoviewerViewPresenter to
 * PhotoviewerViewPresenter, each held once per fragment scope.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoviewerViewPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.PhotoviewerViewPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerView
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerFragment

@Module
abstract class PhotoviewerFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: PhotoviewerFragment): IPhotoviewerView

    /**
     * Within one fragment component, all requests for the presenter interface return the same
     * object.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: PhotoviewerViewPresenter): IPhotoviewerViewPresenter
}
