/*
 * Lets a fragment-scoped component hand out the PhotolineFragment instance wherever IPhotolineView
 * is asked for. No presenter is bound here.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.photoline.view.IPhotolineView
import ru.lorrevio.client.v3.ui.photoline.PhotolineFragment

@Module
abstract class PhotolineFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: PhotolineFragment): IPhotolineView
}
