/*
 * Wires the photo upload screen. It contributes a PhotoUploadFragment injector with
 * PhotoUploadFragmentModule. It also declares activity-scoped bindings that expose
 * PhotoUploadActivity as IPhotoUploadScreen and PhotoUploadScreenPresenter as
 * IPhotoUploadScreenPresenter.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.PhotoUploadFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.photoupload.presenter.IPhotoUploadScreenPresenter
import ru.lorrevio.client.v3.mvp.photoupload.presenter.PhotoUploadScreenPresenter
import ru.lorrevio.client.v3.mvp.photoupload.view.IPhotoUploadScreen
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadActivity
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadFragment

@Module
abstract class PhotoUploadActivityModule {

    @ContributesAndroidInjector(modules = [PhotoUploadFragmentModule::class])
    @FragmentScope
    abstract fun fragment(): PhotoUploadFragment

    @Binds
    @ActivityScope
    abstract fun view(activity: PhotoUploadActivity): IPhotoUploadScreen

    /**
     * Because the binding is activity-scoped, the fragment's subcomponent and the activity resolve
     * the same presenter instance.
     */
    @Binds
    @ActivityScope
    abstract fun presenter(presenter: PhotoUploadScreenPresenter): IPhotoUploadScreenPresenter

}
