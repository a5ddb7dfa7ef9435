/*
 * Binds IPhotoUploadView to the PhotoUploadFragment instance and IPhotoUploadViewPresenter to
 * PhotoUploadViewPresenter, once per fragment scope.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.photoupload.presenter.IPhotoUploadViewPresenter
import ru.lorrevio.client.v3.mvp.photoupload.presenter.PhotoUploadViewPresenter
import ru.lorrevio.client.v3.mvp.photoupload.view.IPhotoUploadView
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadFragment

@Module
abstract class PhotoUploadFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: PhotoUploadFragment): IPhotoUploadView

    @FragmentScope
    @Binds
    abstract fun presenter(presenter: PhotoUploadViewPresenter): IPhotoUploadViewPresenter
}
