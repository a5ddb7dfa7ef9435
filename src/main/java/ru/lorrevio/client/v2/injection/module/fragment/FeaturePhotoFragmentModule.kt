/*
 * Binds FeaturePhotoFragment as IFeaturePhotoView and FeaturePhotoViewPresenter as
 * IFeaturePhotoViewPresenter. Both are fragment-scoped.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeaturePhotoViewPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoViewPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoView
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoFragment

@Module
abstract class FeaturePhotoFragmentModule {

    /**
     * Internal visibility hides this method from other Kotlin modules without changing the binding
     * Dagger generates.
     */
    @FragmentScope
    @Binds
    internal abstract fun view(fragment: FeaturePhotoFragment): IFeaturePhotoView

    @FragmentScope
    @Binds
    abstract fun presenter(presenter: FeaturePhotoViewPresenter): IFeaturePhotoViewPresenter

}
