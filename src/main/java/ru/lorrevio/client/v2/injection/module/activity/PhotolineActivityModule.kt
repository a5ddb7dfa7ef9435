/*
 * Exposes PhotolineActivity as IPhotolineScreen once per activity component. It also contributes a
 * PhotolineFragment injector whose subcomponent installs PhotolineFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.PhotolineFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.photoline.view.IPhotolineScreen
import ru.lorrevio.client.v3.ui.photoline.PhotolineActivity
import ru.lorrevio.client.v3.ui.photoline.PhotolineFragment

@Module
abstract class PhotolineActivityModule {

    @Binds
    @ActivityScope
    abstract fun view(activity: PhotolineActivity): IPhotolineScreen

    /**
     * As a child of this graph, the fragment subcomponent can use the IPhotolineScreen binding
     * without declaring it again.
     */
    @ContributesAndroidInjector(modules = [PhotolineFragmentModule::class])
    @FragmentScope
    abstract fun photolineFragment(): PhotolineFragment
}
