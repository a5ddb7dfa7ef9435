/*
 * Registers an injector for AccountThemeFragment: the @Binds method puts the fragment
 * subcomponent's builder into Dagger's map of injector factories under the fragment's class, where
 * Android injection looks it up when the fragment asks to be injected.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.settings.AccountThemeFragment;

@Module(subcomponents = AccountThemeActivityModule_AccountThemeFragment.AccountThemeFragmentSubcomponent.class)
public abstract class AccountThemeActivityModule_AccountThemeFragment {
  private AccountThemeActivityModule_AccountThemeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountThemeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountThemeFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface AccountThemeFragmentSubcomponent extends AndroidInjector<AccountThemeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountThemeFragment> {}
  }
}
