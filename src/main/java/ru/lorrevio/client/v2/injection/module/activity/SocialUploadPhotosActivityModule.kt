/*
 * Wires the social photo upload screen. The presenter and view interfaces are bound to their
 * concrete classes, with one instance per ActivityScope component. SocialUploadPhotosFragment gets
 * a FragmentScope subcomponent that installs its own module and also sees those activity bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.SocialUploadPhotosFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.photoupload.presenter.ISocialUploadPhotosScreenPresenter
import ru.lorrevio.client.v3.mvp.photoupload.presenter.SocialUploadPhotosScreenPresenter
import ru.lorrevio.client.v3.mvp.photoupload.view.ISocialUploadPhotosScreen
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosActivity
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosFragment

/**
 * Виртуальная активити-вью-модель
 * Является частью вью-модели для [SocialUploadPhotosActivity]
 *
 * @see FragmentScope
 * @see SocialUploadPhotosFragmentModule
 *
 * @see ActivityScope
 * @see ISocialUploadPhotosScreenPresenter
 * @see SocialUploadPhotosScreenPresenter
 *
 * @see SocialUploadPhotosActivity
 * @see ISocialUploadPhotosScreen
 */
@Module
abstract class SocialUploadPhotosActivityModule {

    @ActivityScope
    @Binds
    abstract fun presenter(presenter: SocialUploadPhotosScreenPresenter): ISocialUploadPhotosScreenPresenter

    /**
     * This needs SocialUploadPhotosActivity in the graph; requests for the screen interface return
     * that activity.
     */
    @ActivityScope
    @Binds
    abstract fun view(activity: SocialUploadPhotosActivity): ISocialUploadPhotosScreen

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SocialUploadPhotosFragmentModule::class
        ]
    )
    /**
     * SocialUploadPhotosFragmentModule bindings are confined to this fragment's subcomponent and
     * are not visible to the activity.
     */
    abstract fun fragment(): SocialUploadPhotosFragment
}
