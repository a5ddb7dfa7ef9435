/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting AccountFragment.
 * AccountFragmentModule adds that subcomponent's own bindings. A parent component that includes
 * this module can build the subcomponent for a given AccountFragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.AccountFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.account.AccountFragment;

@dagger.Module(subcomponents = AccountActivityModule_AccountFragment.AccountFragmentSubcomponent.class)
public abstract class AccountActivityModule_AccountFragment {

  @FragmentScope
  @dagger.Subcomponent(modules = AccountFragmentModule.class)
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    /**
     * The builder takes the fragment instance as its seed, so FragmentScope bindings last only as
     * long as the subcomponent built for that instance.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountFragment> {}
  }
}
