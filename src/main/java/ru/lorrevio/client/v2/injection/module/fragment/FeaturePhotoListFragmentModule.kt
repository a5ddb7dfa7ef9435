/*
 * Binds FeaturePhotoListFragment as IFeaturePhotoListView and FeaturePhotoListViewPresenter as
 * IFeaturePhotoListViewPresenter. Each is shared within one fragment component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeaturePhotoListViewPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoListViewPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoListView
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoListFragment

@Module
abstract class FeaturePhotoListFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: FeaturePhotoListFragment): IFeaturePhotoListView

    /**
     * Requests for IFeaturePhotoListViewPresenter in one fragment component get this same
     * presenter instance.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: FeaturePhotoListViewPresenter): IFeaturePhotoListViewPresenter

}
