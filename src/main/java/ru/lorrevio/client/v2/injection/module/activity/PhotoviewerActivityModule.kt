/*
 * Wires the photo viewer screen into Dagger. The activity is exposed as its view interface and the
 * presenter implementation as its presenter interface, and each is cached once per ActivityScope
 * component. Two fragment injectors create FragmentScope child subcomponents that can also reach
 * those activity bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.PhotoviewerFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoviewerScreenPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.PhotoviewerScreenPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerScreen
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerFragment
import ru.lorrevio.client.v3.ui.sharing.SharingFragment

/**
 * Виртуальная активити-вью-модель
 * Является частью вью-модели для [PhotoviewerActivity]
 *
 * @see FragmentScope
 * @see PhotoviewerFragment
 * @see PhotoviewerFragmentModule
 *
 * @see ActivityScope
 * @see IPhotoviewerScreenPresenter
 * @see PhotoviewerScreenPresenter
 *
 * @see PhotoviewerActivity
 * @see IPhotoviewerScreen
 */
@Module
abstract class PhotoviewerActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            PhotoviewerFragmentModule::class
        ]
    )
    /**
     * The generated subcomponent also installs PhotoviewerFragmentModule, so those bindings exist
     * only for this fragment.
     */
    abstract fun fragment(): PhotoviewerFragment

    /**
     * This one has no module list, so SharingFragment can inject only bindings that parent
     * components already hold.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun sharingFragment(): SharingFragment

    /**
     * Requests for IPhotoviewerScreen return the PhotoviewerActivity instance itself, so the
     * installing component must already bind that activity.
     */
    @ActivityScope
    @Binds
    abstract fun view(activity: PhotoviewerActivity): IPhotoviewerScreen

    @ActivityScope
    @Binds
    abstract fun presenter(presenter: PhotoviewerScreenPresenter): IPhotoviewerScreenPresenter
}
