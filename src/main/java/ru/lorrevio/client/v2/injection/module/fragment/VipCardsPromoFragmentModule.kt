/*
 * Dagger module exposing the VIP cards promo screen's presenter and view through their interfaces
 * inside a fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.vipcardspromo.presenter.IVipCardsPromoPresenter
import ru.lorrevio.client.v3.mvp.vipcardspromo.presenter.VipCardsPromoPresenter
import ru.lorrevio.client.v3.mvp.vipcardspromo.view.IVipCardsPromoView
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoFragment

@Module
abstract class VipCardsPromoFragmentModule {

    /**
     * Scoped, so every request for IVipCardsPromoPresenter in one fragment component gets the same
     * presenter.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: VipCardsPromoPresenter): IVipCardsPromoPresenter

    /**
     * Requires VipCardsPromoFragment to already be bound in the component.
     */
    @FragmentScope
    @Binds
    abstract fun view(fragment: VipCardsPromoFragment): IVipCardsPromoView
}
