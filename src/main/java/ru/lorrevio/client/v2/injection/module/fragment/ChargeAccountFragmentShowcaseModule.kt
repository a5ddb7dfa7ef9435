/*
 * Binds ChargeAccountShowcaseFragment as IChargeAccountShowcaseView and ChargeAccountViewPresenter
 * as IChargeAccountViewPresenter. Both instances are shared within one fragment component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.topup.presenter.ChargeAccountViewPresenter
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargeAccountViewPresenter
import ru.lorrevio.client.v3.mvp.topup.view.IChargeAccountShowcaseView
import ru.lorrevio.client.v3.ui.topup.ChargeAccountShowcaseFragment

@Module
abstract class ChargeAccountFragmentShowcaseModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: ChargeAccountShowcaseFragment): IChargeAccountShowcaseView

    /**
     * The interface name and the view's name differ ("ChargeAccountView" vs
     * "ChargeAccountShowcaseView"); callers must request IChargeAccountViewPresenter.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: ChargeAccountViewPresenter): IChargeAccountViewPresenter

}
