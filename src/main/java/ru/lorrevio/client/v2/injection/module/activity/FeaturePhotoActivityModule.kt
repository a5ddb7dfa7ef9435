/*
 * Sets up the FeaturePhotoActivity graph with fragment injectors for FeaturePhotoFragment and
 * AdvancedPaymentsFragment, and binds the activity and its presenter to their screen interfaces.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.AdvancedPaymentFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.FeaturePhotoFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeaturePhotoScreenPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoScreenPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoScreen
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoActivity
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoFragment
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentsFragment

@Module
abstract class FeaturePhotoActivityModule {

    /*
        Fragments
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [FeaturePhotoFragmentModule::class])
    internal abstract fun fragment(): FeaturePhotoFragment

    /**
     * Registering AdvancedPaymentsFragment here makes its subcomponent a child of the
     * FeaturePhotoActivity graph, so AdvancedPaymentFragmentModule can use this activity's
     * bindings, including IFeaturePhotoScreenPresenter.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [AdvancedPaymentFragmentModule::class])
    abstract fun paymentFragment(): AdvancedPaymentsFragment

    /*
        Base
     */
    @ActivityScope
    @Binds
    abstract fun view(activity: FeaturePhotoActivity): IFeaturePhotoScreen

    @ActivityScope
    @Binds
    abstract fun presenter(presenter: FeaturePhotoScreenPresenter): IFeaturePhotoScreenPresenter
}
