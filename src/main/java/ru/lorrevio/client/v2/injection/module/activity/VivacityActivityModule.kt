/*
 * Gives the vivacity activity its screen binding and presenter binding, and a generated injector
 * for VivacityFragment. The presenter is exposed as the general ISupportV2Presenter rather than a
 * vivacity-specific interface.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.VivacityFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.vivacity.presenter.VivacityActivityPresenter
import ru.lorrevio.client.v3.mvp.vivacity.view.IVivacityScreen
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity
import ru.lorrevio.client.v3.ui.vivacity.VivacityFragment

@Module
abstract class VivacityActivityModule {
    /**
     * Callers in this graph must request ISupportV2Presenter to get VivacityActivityPresenter; no
     * other type is bound to it here.
     */
    @ActivityScope
    @Binds
    abstract fun presenter(presenter: VivacityActivityPresenter): ISupportV2Presenter

    @ActivityScope
    @Binds
    abstract fun view(activity: VivacityActivity): IVivacityScreen

    /**
     * The fragment subcomponent adds VivacityFragmentModule to the inherited activity bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [
        VivacityFragmentModule::class,
    ])
    abstract fun vivacityFragment(): VivacityFragment
}
