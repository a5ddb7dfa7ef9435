/*
 * Dagger module letting the vivacity screen's view and presenter be injected through their
 * interfaces inside a fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.vivacity.presenter.IVivacityFragmentPresenter
import ru.lorrevio.client.v3.mvp.vivacity.presenter.VivacityFragmentPresenter
import ru.lorrevio.client.v3.mvp.vivacity.view.IVivacityView
import ru.lorrevio.client.v3.ui.vivacity.VivacityFragment

@Module
abstract class VivacityFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: VivacityFragment): IVivacityView

    /**
     * One VivacityFragmentPresenter is kept per fragment component because of the scope.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: VivacityFragmentPresenter): IVivacityFragmentPresenter
}
