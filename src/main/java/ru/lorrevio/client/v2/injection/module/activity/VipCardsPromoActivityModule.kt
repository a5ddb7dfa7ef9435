/*
 * Lets VipCardsPromoFragment be injected through a generated subcomponent, and adds no
 * activity-level bindings of its own.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.VipCardsPromoFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoFragment

@Module
abstract class VipCardsPromoActivityModule {

    /**
     * Dagger builds one subcomponent per injected fragment and installs
     * VipCardsPromoFragmentModule in it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [VipCardsPromoFragmentModule::class])
    abstract fun vipCardsPromoFragment(): VipCardsPromoFragment
}
