/*
 * Registers PasswordChangeSettingsFragment with Dagger Android. The class-keyed entry holds a
 * builder for a fragment-scoped subcomponent that installs PasswordChangeSettingsFragmentModule.
 * The subcomponent becomes a child of the component installing this module and injects the
 * fragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.PasswordChangeSettingsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.settings.PasswordChangeSettingsFragment;

@Module(subcomponents = PasswordChangeSettingsActivityModule_Fragment.PasswordChangeSettingsFragmentSubcomponent.class)
public abstract class PasswordChangeSettingsActivityModule_Fragment {
  private PasswordChangeSettingsActivityModule_Fragment() {}

  /**
   * Without this entry, injecting PasswordChangeSettingsFragment through a dispatching injector
   * would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordChangeSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordChangeSettingsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = PasswordChangeSettingsFragmentModule.class)
  @FragmentScope
  public interface PasswordChangeSettingsFragmentSubcomponent extends AndroidInjector<PasswordChangeSettingsFragment> {
    /**
     * The seeded fragment can be used by PasswordChangeSettingsFragmentModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasswordChangeSettingsFragment> {}
  }
}
