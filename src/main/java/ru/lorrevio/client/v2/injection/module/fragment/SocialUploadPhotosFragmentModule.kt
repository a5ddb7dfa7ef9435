/*
 * Binds ISocialUploadPhotosView to the SocialUploadPhotosFragment instance and
 * ISocialUploadPhotosViewPresenter to SocialUploadPhotosViewPresenter, both scoped to one fragment
 * component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.photoupload.presenter.ISocialUploadPhotosViewPresenter
import ru.lorrevio.client.v3.mvp.photoupload.presenter.SocialUploadPhotosViewPresenter
import ru.lorrevio.client.v3.mvp.photoupload.view.ISocialUploadPhotosView
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosFragment

@Module
abstract class SocialUploadPhotosFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: SocialUploadPhotosFragment): ISocialUploadPhotosView

    @FragmentScope
    @Binds
    abstract fun presenter(presenter: SocialUploadPhotosViewPresenter): ISocialUploadPhotosViewPresenter
}
