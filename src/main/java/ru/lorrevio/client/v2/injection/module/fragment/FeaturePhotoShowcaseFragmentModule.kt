/*
 * Binds FeaturePhotoShowcaseFragment as IFeaturePhotoShowcaseView and
 * FeaturePhotoShowcaseViewPresenter as IFeaturePhotoShowcaseViewPresenter. Both are
 * fragment-scoped.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.showcase.presenter.FeaturePhotoShowcaseViewPresenter
import ru.lorrevio.client.v3.mvp.showcase.presenter.IFeaturePhotoShowcaseViewPresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IFeaturePhotoShowcaseView
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseFragment

@Module
abstract class FeaturePhotoShowcaseFragmentModule {
    @FragmentScope
    @Binds
    abstract fun view(fragment: FeaturePhotoShowcaseFragment): IFeaturePhotoShowcaseView

    /**
     * The presenter's dependencies must be available in the fragment's graph, or compilation
     * fails.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: FeaturePhotoShowcaseViewPresenter): IFeaturePhotoShowcaseViewPresenter
}
