/*
 * Binds FeatureRatioFragment as IFeatureRatioView and FeatureRatioViewPresenter as
 * IFeatureRatioViewPresenter. Both are single instances per fragment component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeatureRatioViewPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeatureRatioViewPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioView
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioFragment

@Module
abstract class FeatureRatioFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: FeatureRatioFragment): IFeatureRatioView

    /**
     * FragmentScope keeps one FeatureRatioViewPresenter for the life of the fragment component.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: FeatureRatioViewPresenter): IFeatureRatioViewPresenter

}
