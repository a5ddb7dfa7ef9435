/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting ChargedAccountFragment.
 * ChargedAccountFragmentModule supplies the subcomponent's own bindings, and any other
 * dependencies resolve from the parent component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.ChargedAccountFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.topup.ChargedAccountFragment;

@dagger.Module(subcomponents = ChargeAccountActivityModule_ChargedFragment.ChargedAccountFragmentSubcomponent.class)
public abstract class ChargeAccountActivityModule_ChargedFragment {

  @FragmentScope
  @dagger.Subcomponent(modules = ChargedAccountFragmentModule.class)
  public interface ChargedAccountFragmentSubcomponent
      extends AndroidInjector<ChargedAccountFragment> {
    /**
     * Seeded with the ChargedAccountFragment instance, so scoped bindings last as long as that
     * subcomponent does.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChargedAccountFragment> {}
  }
}
