/*
 * Builds the photo comments activity graph: the activity is the IPhotoCommentsScreen view, and
 * PhotoCommentsScreenPresenter backs the presenter interface. Four fragment classes get their own
 * fragment-scoped injectors. The comments, text input and bottom sheet fragments each install a
 * dedicated module, while SharingFragment installs none. All four subcomponents are children of
 * this graph, so each can reach the activity-scoped view and presenter.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.BottomSheetFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.PhotoCommentsFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.TextInputFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoCommentsScreenPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.PhotoCommentsScreenPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoCommentsScreen
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsActivity
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsFragment
import ru.lorrevio.client.v3.ui.photoviewer.TextInputFragment
import ru.lorrevio.client.v3.ui.sharing.SharingFragment
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment

@Module
abstract class PhotoCommentsActivityModule {

    @ContributesAndroidInjector(modules = [PhotoCommentsFragmentModule::class])
    @FragmentScope
    abstract fun fragment(): PhotoCommentsFragment

    @ContributesAndroidInjector(modules = [TextInputFragmentModule::class])
    @FragmentScope
    abstract fun inputView(): TextInputFragment

    /**
     * With no module of its own, SharingFragment can only be given types that its parent graphs
     * provide or that Dagger can build from injectable constructors.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun sharingFragment(): SharingFragment

    @ContributesAndroidInjector(modules = [BottomSheetFragmentModule::class])
    @FragmentScope
    abstract fun bottomSheetFragment(): BottomSheetFragment

    @Binds
    @ActivityScope
    abstract fun view(activity: PhotoCommentsActivity): IPhotoCommentsScreen

    @Binds
    @ActivityScope
    abstract fun presenter(presenter: PhotoCommentsScreenPresenter): IPhotoCommentsScreenPresenter

}
