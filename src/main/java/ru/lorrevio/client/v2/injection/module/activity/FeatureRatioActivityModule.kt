/*
 * Binds the feature ratio screen's presenter and view interfaces to their concrete types for one
 * activity. It also contributes a fragment injector whose subcomponent installs
 * FeatureRatioFragmentModule and inherits these bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.FeatureRatioFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeatureRatioScreenPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeatureRatioScreenPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioScreen
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioActivity
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioFragment

@Module
abstract class FeatureRatioActivityModule {
    /**
     * The binding is scoped to the activity component, so every injection point in this graph and
     * in its fragment subcomponent shares one presenter instance.
     */
    @Binds
    @ActivityScope
    abstract fun presenter(presenter: FeatureRatioScreenPresenter): IFeatureRatioScreenPresenter

    @Binds
    @ActivityScope
    abstract fun view(activity: FeatureRatioActivity): IFeatureRatioScreen

    @ContributesAndroidInjector(modules = [FeatureRatioFragmentModule::class])
    @FragmentScope
    abstract fun fragment(): FeatureRatioFragment
}
