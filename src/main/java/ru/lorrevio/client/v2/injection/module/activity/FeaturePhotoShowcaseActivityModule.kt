/*
 * Wires the feature photo showcase screen into Dagger. In the activity's graph, the activity
 * stands in for the screen view and the concrete presenter stands in for its interface. The
 * showcase fragment gets its own injector subcomponent, a child of that graph, so the fragment's
 * module can request both interfaces.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.FeaturePhotoShowcaseFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.showcase.presenter.FeaturePhotoShowcaseScreenPresenter
import ru.lorrevio.client.v3.mvp.showcase.presenter.IFeaturePhotoShowcaseScreenPresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IFeaturePhotoShowcaseScreen
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseActivity
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseFragment

@Module
abstract class FeaturePhotoShowcaseActivityModule {

    /**
     * Requests for IFeaturePhotoShowcaseScreen receive the activity object itself, so that
     * instance must already be bound in the component that installs this module.
     */
    @Binds
    @ActivityScope
    abstract fun view(activity: FeaturePhotoShowcaseActivity): IFeaturePhotoShowcaseScreen

    @Binds
    @ActivityScope
    abstract fun presenter(presenter: FeaturePhotoShowcaseScreenPresenter): IFeaturePhotoShowcaseScreenPresenter

    @ContributesAndroidInjector(modules = [FeaturePhotoShowcaseFragmentModule::class])
    @FragmentScope
    abstract fun featurePhotoShowcaseFragment(): FeaturePhotoShowcaseFragment

}
