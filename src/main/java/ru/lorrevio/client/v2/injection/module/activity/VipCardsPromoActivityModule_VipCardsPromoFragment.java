/*
 * Registers the Dagger subcomponent that injects VipCardsPromoFragment, adding
 * VipCardsPromoFragmentModule bindings to those inherited from the parent component that includes
 * this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.VipCardsPromoFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoFragment;

@Module(subcomponents =
        VipCardsPromoActivityModule_VipCardsPromoFragment.VipCardsPromoFragmentSubcomponent.class)
public abstract class VipCardsPromoActivityModule_VipCardsPromoFragment {
    /**
     * Bindings marked FragmentScope are held once per subcomponent instance, so they live as long
     * as the injector built for that fragment.
     */
    @FragmentScope
    @Subcomponent(modules = VipCardsPromoFragmentModule.class)
    public interface VipCardsPromoFragmentSubcomponent
            extends AndroidInjector<VipCardsPromoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VipCardsPromoFragment> {
        }
    }
}
