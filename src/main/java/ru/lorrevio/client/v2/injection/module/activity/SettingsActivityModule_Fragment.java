/*
 * Adds SettingsFragment to the class-keyed injector map. Injecting it builds a FragmentScope
 * subcomponent with SettingsFragmentModule and the fragment seeded as a binding.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.SettingsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.settings.SettingsFragment;

@Module(subcomponents = SettingsActivityModule_Fragment.SettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_Fragment {
  private SettingsActivityModule_Fragment() {}

  /**
   * The key is SettingsFragment's exact class, so a subclass would find no factory in the
   * dispatching lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SettingsFragmentModule.class)
  @FragmentScope
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    /**
     * The builder's create seeds the fragment instance and then builds a new subcomponent, so
     * scoped bindings start fresh for each injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
