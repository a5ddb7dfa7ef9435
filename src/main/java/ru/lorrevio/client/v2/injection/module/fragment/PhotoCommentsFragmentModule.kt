/*
 * Maps the photo comments screen's view interface to PhotoCommentsFragment itself and its
 * presenter interface to PhotoCommentsViewPresenter, per fragment scope.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoCommentsViewPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.PhotoCommentsViewPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoCommentsView
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsFragment

@Module
abstract class PhotoCommentsFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: PhotoCommentsFragment): IPhotoCommentsView

    /**
     * Scoping makes one PhotoCommentsViewPresenter serve every request within the same fragment
     * component.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: PhotoCommentsViewPresenter): IPhotoCommentsViewPresenter
}
