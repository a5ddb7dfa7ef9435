/*
 * Gives the stream-viewing activity its Dagger bindings. The activity stands in as its screen
 * interface, and the concrete presenter stands in as the presenter interface. It also declares
 * three fragments that get their own generated injectors. Inside this activity's graph, a request
 * for IViewStreamScreen or IViewStreamScreenPresenter receives the bound activity or presenter.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.DiamondsPopupFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.ProfileFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.stream.presenter.IViewStreamScreenPresenter
import ru.lorrevio.client.v3.mvp.stream.presenter.ViewStreamScreenPresenter
import ru.lorrevio.client.v3.mvp.stream.view.IViewStreamScreen
import ru.lorrevio.client.v3.ui.popup.DiamondsPopupFragment
import ru.lorrevio.client.v3.ui.profile.ProfileFragment
import ru.lorrevio.client.v3.ui.sharing.SharingFragment
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity

@Module
abstract class ViewStreamActivityModule {

    /**
     * Activity-scoped, so every request in one activity component receives that same activity
     * instance, typed as IViewStreamScreen.
     */
    @ActivityScope
    @Binds
    abstract fun view(activity: ViewStreamActivity): IViewStreamScreen

    @ActivityScope
    @Binds
    abstract fun presenter(presenter: ViewStreamScreenPresenter): IViewStreamScreenPresenter

    /**
     * Generates a fragment-scoped subcomponent with no extra modules, so SharingFragment can draw
     * only on bindings from the component this module is installed in.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun sharingFragment(): SharingFragment

    /**
     * ProfileFragment's subcomponent adds ProfileFragmentModule on top of the bindings it
     * inherits.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ProfileFragmentModule::class,
        ]
    )
    abstract fun profileFragment(): ProfileFragment

    /**
     * DiamondsPopupFragment's subcomponent installs DiamondsPopupFragmentModule, which supplies
     * the IPopupUIFactory binding.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            DiamondsPopupFragmentModule::class,
        ]
    )
    abstract fun diamondsPopupFragment(): DiamondsPopupFragment
}
