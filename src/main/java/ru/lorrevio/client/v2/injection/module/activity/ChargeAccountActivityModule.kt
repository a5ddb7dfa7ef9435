/*
 * Wires the account top-up flow. The presenter and view interfaces are bound once per
 * @ActivityScope component, with ChargeAccountActivity as the view. The showcase and charged
 * fragments each get a @FragmentScope subcomponent with their own module, so both reach the same
 * presenter instance through their parent.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.ChargeAccountFragmentShowcaseModule
import ru.lorrevio.client.v2.injection.module.fragment.ChargedAccountFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.topup.presenter.ChargeAccountScreenPresenter
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargeAccountScreenPresenter
import ru.lorrevio.client.v3.mvp.topup.view.IChargeAccountScreen
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity
import ru.lorrevio.client.v3.ui.topup.ChargeAccountShowcaseFragment
import ru.lorrevio.client.v3.ui.topup.ChargedAccountFragment

@Module
abstract class ChargeAccountActivityModule {

    @ActivityScope
    @Binds
    abstract fun presenter(presenter: ChargeAccountScreenPresenter): IChargeAccountScreenPresenter

    @ActivityScope
    @Binds
    abstract fun view(view: ChargeAccountActivity): IChargeAccountScreen

    /**
     * A new subcomponent is created for each fragment instance injected, so fragment-scoped
     * objects live only as long as that fragment's component.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ChargeAccountFragmentShowcaseModule::class])
    abstract fun fragment(): ChargeAccountShowcaseFragment

    /**
     * ChargedAccountFragmentModule applies to this fragment only; the showcase fragment never sees
     * its bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ChargedAccountFragmentModule::class])
    abstract fun chargedFragment(): ChargedAccountFragment
}
