/*
 * Builds the DiamondsShowcaseActivity graph with injectors for a showcase fragment and a popup
 * fragment, and binds the activity and its presenter to the generic lifecycle view and presenter
 * interfaces.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.DiamondsPopupFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.DiamondsShowcaseFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.showcase.presenter.DiamondsShowcaseScreenPresenter
import ru.lorrevio.client.v3.ui.popup.DiamondsPopupFragment
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseActivity
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseFragment

@Module
abstract class DiamondsShowcaseActivityModule {

    /**
     * FragmentScope is required because Dagger rejects a child subcomponent that reuses an
     * ancestor's scope, and these fragment subcomponents sit under the ActivityScope graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DiamondsShowcaseFragmentModule::class])
    abstract fun diamondsShowcaseFragment(): DiamondsShowcaseFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [DiamondsPopupFragmentModule::class])
    abstract fun diamondsPopupFragment(): DiamondsPopupFragment


    @ActivityScope
    @Binds
    abstract fun view(activity: DiamondsShowcaseActivity): IMvpLifecycleView

    /**
     * Because ILifecyclePresenter is a general type, anything in this activity graph that asks for
     * it, the two fragments included, receives this one DiamondsShowcaseScreenPresenter; a
     * fragment module binding the same type again would be reported by Dagger as a duplicate
     * binding.
     */
    @ActivityScope
    @Binds
    internal abstract fun presenter(presenter: DiamondsShowcaseScreenPresenter): ILifecyclePresenter
}
