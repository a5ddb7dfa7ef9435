/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * ChargeAccountShowcaseFragment. ChargeAccountFragmentShowcaseModule provides its own bindings;
 * the parent component that includes this module must cover the rest.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.ChargeAccountFragmentShowcaseModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.topup.ChargeAccountShowcaseFragment;

@dagger.Module(subcomponents = ChargeAccountActivityModule_Fragment.ChargeAccountShowcaseFragmentSubcomponent.class)
public abstract class ChargeAccountActivityModule_Fragment {

  @FragmentScope
  @dagger.Subcomponent(modules = ChargeAccountFragmentShowcaseModule.class)
  public interface ChargeAccountShowcaseFragmentSubcomponent
      extends AndroidInjector<ChargeAccountShowcaseFragment> {
    /**
     * Each ChargeAccountShowcaseFragment instance passed as the seed gets its own subcomponent and
     * its own FragmentScope objects.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChargeAccountShowcaseFragment> {}
  }
}
